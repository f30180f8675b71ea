/*
 * Supplies five report fragments with one shared ReportFactory built from the application context
 * and a ReportApiService. After the Builder checks for an AppModule and defaults the ReportModule,
 * initialize links DoubleCheck providers: the Application feeds the Context, and the Context plus
 * the API service feed the factory provider. Most inject overloads forward to a matching private
 * method, which takes the factory from that provider and hands it to the fragment's members
 * injector. Because the provider caches its first result, every fragment injected through one
 * component instance receives the same factory object, whatever the fragment's type.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.ReportModule;
import com.torvavia.teachernotebook.di.viewmodel.module.ReportModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.ReportModule_ProvidesReportApiServiceFactory;
import com.torvavia.teachernotebook.ui.reports.ReportFragmentMain;
import com.torvavia.teachernotebook.ui.reports.attendance.CreateAttendanceReportsFragment;
import com.torvavia.teachernotebook.ui.reports.attendance.CreateAttendanceReportsFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.reports.attendance.ReportAttendanceFragment;
import com.torvavia.teachernotebook.ui.reports.attendance.ReportAttendanceFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.reports.forms.CreateReportFormFragment;
import com.torvavia.teachernotebook.ui.reports.forms.CreateReportFormFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.reports.forms.DFReportFormFragment;
import com.torvavia.teachernotebook.ui.reports.forms.DFReportFormFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.reports.forms.ReportFormsFragment;
import com.torvavia.teachernotebook.ui.reports.forms.ReportFormsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {

    /**
     * These fields are filled once by initialize. Afterwards only reportFactoryProvider is read,
     * by the private injection methods.
     */
    private Provider<Context> providesContextProvider;
    private Provider<Application> providesApplication$app_releaseProvider;
    private Provider<ReportApiService> providesReportApiServiceProvider;
    private Provider<ReportFactory> reportFactoryProvider;

    private DaggerReportComponent(AppModule appModuleParam, ReportModule reportModuleParam) {
        initialize(appModuleParam, reportModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The API service provider depends only on the module. The factory provider needs both it and
     * the Context provider, so it must be assigned last or it would receive null.
     */
    private void initialize(final AppModule appModuleParam, final ReportModule reportModuleParam) {
        this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
        this.providesContextProvider = DoubleCheck.provider(ReportModule_ProvidesContextFactory.create(reportModuleParam, providesApplication$app_releaseProvider));
        this.providesReportApiServiceProvider = DoubleCheck.provider(ReportModule_ProvidesReportApiServiceFactory.create(reportModuleParam));
        this.reportFactoryProvider = DoubleCheck.provider(ReportFactory_Factory.create(providesContextProvider, providesReportApiServiceProvider));
    }

    /**
     * Java picks among these inject overloads by the argument's compile-time type.
     */
    @Override
    public void inject(CreateAttendanceReportsFragment createAttendanceReportsFragment){
        injectCreateAttendanceReportsFragment(createAttendanceReportsFragment);
    }

    @Override
    public void inject(ReportAttendanceFragment reportAttendanceFragment){
        injectReportAttendanceFragment(reportAttendanceFragment);
    }

    @Override
    public void inject(CreateReportFormFragment createReportFormFragment){
        injectCreateReportFormFragment(createReportFormFragment);
    }

    @Override
    public void inject(DFReportFormFragment dfReportFormFragment){
        injectDFReportFormFragment(dfReportFormFragment);
    }

    @Override
    public void inject(ReportFormsFragment reportFormsFragment){
        injectReportFormsFragment(reportFormsFragment);
    }


    @Override
    public void inject(ReportFragmentMain reportFragmentMain){}

    @CanIgnoreReturnValue
    private CreateAttendanceReportsFragment injectCreateAttendanceReportsFragment(CreateAttendanceReportsFragment instance){
        // For example, injecting a CreateAttendanceReportsFragment and then a ReportFormsFragment
        // through the same component makes the first get() build the factory and the second return
        // that same instance.
        CreateAttendanceReportsFragment_MembersInjector.injectFactory(instance, reportFactoryProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ReportAttendanceFragment injectReportAttendanceFragment(ReportAttendanceFragment instance){
        ReportAttendanceFragment_MembersInjector.injectFactory(instance, reportFactoryProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private CreateReportFormFragment injectCreateReportFormFragment(CreateReportFormFragment instance){
        CreateReportFormFragment_MembersInjector.injectFactory(instance, reportFactoryProvider.get());
        return instance;
    }


    @CanIgnoreReturnValue
    private DFReportFormFragment injectDFReportFormFragment(DFReportFormFragment instance){
        // Only the factory is set on each fragment; these methods inject no other member.
        DFReportFormFragment_MembersInjector.injectFactory(instance, reportFactoryProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ReportFormsFragment injectReportFormsFragment(ReportFormsFragment instance){
        ReportFormsFragment_MembersInjector.injectFactory(instance, reportFactoryProvider.get());
        return instance;
    }


    public static final class Builder {
        private AppModule appModuleParam;
        private ReportModule reportModuleParam;

        private Builder() {}

        public ReportComponent build() {
            // build() throws an IllegalStateException when appModule(...) was never called.
            // ReportModule needs no such check, because a new one is made when it is absent.
            Preconditions.checkBuilderRequirement(appModuleParam, AppModule.class);
            if (reportModuleParam == null) {
                this.reportModuleParam = new ReportModule();
            }
            return new DaggerReportComponent(appModuleParam, reportModuleParam);
        }

        public Builder appModule(AppModule appModuleParam) {
            // A null module is rejected here with a NullPointerException.
            this.appModuleParam = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        public Builder reportModule(ReportModule reportModuleParam) {
            // An explicitly supplied ReportModule takes precedence over the default built in
            // build().
            this.reportModuleParam = Preconditions.checkNotNull(reportModuleParam);
            return this;
        }
    }
}
