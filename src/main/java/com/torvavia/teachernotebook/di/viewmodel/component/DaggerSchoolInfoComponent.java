/*
 * Builds one SchoolInfoFactory per component and hands it to MainFragment and five other fragment
 * types through their inject methods. The Builder collects a required AppModule and an optional
 * SchoolInfoModule, then the private constructor runs initialize once to chain the providers. The
 * application provider feeds the context provider, which in turn feeds the Room timetable
 * repository and the factory itself, along with four remote repositories. Every provider is
 * wrapped in DoubleCheck, so each dependency is created on first get and then reused for the life
 * of this component.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.SchoolInfoModule;
import com.torvavia.teachernotebook.di.viewmodel.module.SchoolInfoModule_ProvidesClassesRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.SchoolInfoModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.SchoolInfoModule_ProvidesPeriodRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.SchoolInfoModule_ProvidesSchoolRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.SchoolInfoModule_ProvidesTimeTableRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.SchoolInfoModule_ProvidesTimeTableRepositoryRoomFactory;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote;
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom;
import com.torvavia.teachernotebook.ui.main.DFCreateClass;
import com.torvavia.teachernotebook.ui.main.DFCreateClass_MembersInjector;
import com.torvavia.teachernotebook.ui.main.DFCreateSchool;
import com.torvavia.teachernotebook.ui.main.DFCreateSchool_MembersInjector;
import com.torvavia.teachernotebook.ui.main.DFEditClass;
import com.torvavia.teachernotebook.ui.main.DFEditClass_MembersInjector;
import com.torvavia.teachernotebook.ui.main.DFEditPeriod;
import com.torvavia.teachernotebook.ui.main.DFEditPeriod_MembersInjector;
import com.torvavia.teachernotebook.ui.main.DFEditSchool;
import com.torvavia.teachernotebook.ui.main.DFEditSchool_MembersInjector;
import com.torvavia.teachernotebook.ui.main.MainFragment;
import com.torvavia.teachernotebook.ui.main.MainFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSchoolInfoComponent implements SchoolInfoComponent {
  // Each provider field is assigned once, in initialize, and is not null after the constructor
  // returns.
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<SchoolRepositoryRemote> providesSchoolRepositoryRemoteProvider;

  private Provider<PeriodRepositoryRemote> providesPeriodRepositoryRemoteProvider;

  private Provider<ClassesRepositoryRemote> providesClassesRepositoryRemoteProvider;

  private Provider<TimeTableRepositoryRemote> providesTimeTableRepositoryRemoteProvider;

  private Provider<TimeTableRepositoryRoom> providesTimeTableRepositoryRoomProvider;

  // Top of the graph, and the only provider read outside initialize: every private inject helper
  // calls get on it.
  private Provider<SchoolInfoFactory> schoolInfoFactoryProvider;

  // Private so instances come only from Builder.build, which makes sure neither module is null
  // here.
  private DaggerSchoolInfoComponent(AppModule appModuleParam,
      SchoolInfoModule schoolInfoModuleParam) {

    initialize(appModuleParam, schoolInfoModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call receives the current value of the provider fields passed to
  // it. The application provider must be set before the context provider, and the context provider
  // before the Room repository and factory providers. Moving a line earlier would pass null into
  // the chain.
  private void initialize(final AppModule appModuleParam,
      final SchoolInfoModule schoolInfoModuleParam) {
    // DoubleCheck.provider memoizes the wrapped provider, so the first get creates the value and
    // every later get on this component returns that same instance.
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    this.providesContextProvider = DoubleCheck.provider(SchoolInfoModule_ProvidesContextFactory.create(schoolInfoModuleParam, providesApplication$app_releaseProvider));
    this.providesSchoolRepositoryRemoteProvider = DoubleCheck.provider(SchoolInfoModule_ProvidesSchoolRepositoryRemoteFactory.create(schoolInfoModuleParam));
    this.providesPeriodRepositoryRemoteProvider = DoubleCheck.provider(SchoolInfoModule_ProvidesPeriodRepositoryRemoteFactory.create(schoolInfoModuleParam));
    this.providesClassesRepositoryRemoteProvider = DoubleCheck.provider(SchoolInfoModule_ProvidesClassesRepositoryRemoteFactory.create(schoolInfoModuleParam));
    this.providesTimeTableRepositoryRemoteProvider = DoubleCheck.provider(SchoolInfoModule_ProvidesTimeTableRepositoryRemoteFactory.create(schoolInfoModuleParam));
    // Unlike the remote repositories, the Room repository takes the context provider, so it
    // depends on the application chain above.
    this.providesTimeTableRepositoryRoomProvider = DoubleCheck.provider(SchoolInfoModule_ProvidesTimeTableRepositoryRoomFactory.create(schoolInfoModuleParam, providesContextProvider));
    // The factory receives six providers rather than built objects, so no repository or context is
    // created until the first injection asks for the factory.
    this.schoolInfoFactoryProvider = DoubleCheck.provider(SchoolInfoFactory_Factory.create(providesContextProvider, providesSchoolRepositoryRemoteProvider, providesPeriodRepositoryRemoteProvider, providesClassesRepositoryRemoteProvider, providesTimeTableRepositoryRemoteProvider, providesTimeTableRepositoryRoomProvider));
  }

  // Each public inject override only delegates to a private helper of the matching type.
  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void inject(DFCreateClass dfCreateClass) {
    injectDFCreateClass(dfCreateClass);
  }

  @Override
  public void inject(DFCreateSchool dfCreateSchool) {
    injectDFCreateSchool(dfCreateSchool);
  }

  @Override
  public void inject(DFEditClass dfEditClass) {
    injectDFEditClass(dfEditClass);
  }

  @Override
  public void inject(DFEditPeriod dfEditPeriod) {
    injectDFEditPeriod(dfEditPeriod);
  }

  @Override
  public void inject(DFEditSchool dfEditSchool) {
    injectDFEditSchool(dfEditSchool);
  }

  // Because schoolInfoFactoryProvider is DoubleCheck-wrapped, the first injection into any of the
  // six fragment types builds the factory, and later injections into any of them get that same
  // instance. A second component built from the builder has its own providers and so its own
  // factory.
  @CanIgnoreReturnValue
  private MainFragment injectMainFragment(MainFragment instance) {
    MainFragment_MembersInjector.injectFactory(instance, schoolInfoFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFCreateClass injectDFCreateClass(DFCreateClass instance) {
    DFCreateClass_MembersInjector.injectFactory(instance, schoolInfoFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFCreateSchool injectDFCreateSchool(DFCreateSchool instance) {
    DFCreateSchool_MembersInjector.injectFactory(instance, schoolInfoFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFEditClass injectDFEditClass(DFEditClass instance) {
    DFEditClass_MembersInjector.injectFactory(instance, schoolInfoFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFEditPeriod injectDFEditPeriod(DFEditPeriod instance) {
    DFEditPeriod_MembersInjector.injectFactory(instance, schoolInfoFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFEditSchool injectDFEditSchool(DFEditSchool instance) {
    DFEditSchool_MembersInjector.injectFactory(instance, schoolInfoFactoryProvider.get());
    return instance;
  }

  // Collects the modules for one component; setters can be called in any order before build.
  public static final class Builder {
    private AppModule appModule;

    private SchoolInfoModule schoolInfoModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once, so a null module fails here rather than
     * later inside build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder schoolInfoModule(SchoolInfoModule schoolInfoModule) {
      this.schoolInfoModule = Preconditions.checkNotNull(schoolInfoModule);
      return this;
    }

    /**
     * AppModule has no default: checkBuilderRequirement throws IllegalStateException if appModule
     * was never set. A missing SchoolInfoModule is replaced by a no-argument instance kept in the
     * builder, so repeated build calls on one builder share that module object.
     */
    public SchoolInfoComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (schoolInfoModule == null) {
        this.schoolInfoModule = new SchoolInfoModule();
      }
      return new DaggerSchoolInfoComponent(appModule, schoolInfoModule);
    }
  }
}
