/*
 * Supplies AttendanceFragment and DFAttendanceStudentDetail with the same AttendanceFactory. That
 * factory is built from a Context derived from the Application, plus the attendance and student
 * remote repositories. The Builder requires an AppModule and defaults the AttendanceModule, the
 * constructor wires memoizing DoubleCheck providers, and each inject() overload pulls the factory
 * and sets it on its target. Since the factory provider caches its first result, both screens
 * injected from one component instance receive one shared factory object, while separately built
 * components each create their own.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.AttendanceFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.AttendanceFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.AttendanceModule;
import com.torvavia.teachernotebook.di.viewmodel.module.AttendanceModule_ProvidesAttendanceRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.AttendanceModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.AttendanceModule_ProvidesStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;
import com.torvavia.teachernotebook.ui.forms.attendance.AttendanceFragment;
import com.torvavia.teachernotebook.ui.forms.attendance.AttendanceFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.attendance.DFAttendanceStudentDetail;
import com.torvavia.teachernotebook.ui.forms.attendance.DFAttendanceStudentDetail_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAttendanceComponent implements AttendanceComponent {
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<AttendanceRepositoryRemote> providesAttendanceRepositoryRemoteProvider;

  private Provider<StudentRepositoryRemote> providesStudentRepositoryRemoteProvider;

  private Provider<AttendanceFactory> attendanceFactoryProvider;

  private DaggerAttendanceComponent(AppModule appModuleParam,
      AttendanceModule attendanceModuleParam) {
    initialize(appModuleParam, attendanceModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are created in dependency order so that every provider handed to a create() call is
  // already assigned; moving the factory line up would capture null fields.
  private void initialize(final AppModule appModuleParam,
      final AttendanceModule attendanceModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    // Context depends on the Application provider, so the Application is obtained through
    // AppModule only when a Context is first needed.
    this.providesContextProvider = DoubleCheck.provider(AttendanceModule_ProvidesContextFactory.create(attendanceModuleParam, providesApplication$app_releaseProvider));
    this.providesAttendanceRepositoryRemoteProvider = DoubleCheck.provider(AttendanceModule_ProvidesAttendanceRepositoryRemoteFactory.create(attendanceModuleParam));
    this.providesStudentRepositoryRemoteProvider = DoubleCheck.provider(AttendanceModule_ProvidesStudentRepositoryRemoteFactory.create(attendanceModuleParam));
    // None of these providers run yet; the chain resolves lazily on the first call to
    // attendanceFactoryProvider.get().
    this.attendanceFactoryProvider = DoubleCheck.provider(AttendanceFactory_Factory.create(providesContextProvider, providesAttendanceRepositoryRemoteProvider, providesStudentRepositoryRemoteProvider));
  }

  @Override
  public void inject(AttendanceFragment target) {
    injectAttendanceFragment(target);
  }

  @Override
  public void inject(DFAttendanceStudentDetail target) {
    injectDFAttendanceStudentDetail(target);
  }

  @CanIgnoreReturnValue
  private AttendanceFragment injectAttendanceFragment(AttendanceFragment instance) {
    // The first injection through this component builds the factory and its dependencies; later
    // injections reuse it.
    AttendanceFragment_MembersInjector.injectFactory(instance, attendanceFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFAttendanceStudentDetail injectDFAttendanceStudentDetail(
      DFAttendanceStudentDetail instance) {
    // Returns the same instance given to AttendanceFragment if that fragment was injected earlier
    // from this component.
    DFAttendanceStudentDetail_MembersInjector.injectFactory(instance, attendanceFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private AttendanceModule attendanceModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder attendanceModule(AttendanceModule attendanceModule) {
      this.attendanceModule = Preconditions.checkNotNull(attendanceModule);
      return this;
    }

    public AttendanceComponent build() {
      // A missing appModule throws IllegalStateException; there is no fallback for it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A caller-supplied AttendanceModule wins; otherwise a new one is made with its no-argument
      // constructor.
      if (attendanceModule == null) {
        this.attendanceModule = new AttendanceModule();
      }
      return new DaggerAttendanceComponent(appModule, attendanceModule);
    }
  }
}
