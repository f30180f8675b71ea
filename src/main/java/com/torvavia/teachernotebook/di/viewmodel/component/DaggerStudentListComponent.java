/*
 * Builds a StudentListFactory from a context and a remote student repository and injects it into
 * StudentListFragment, the only injection target. The Builder requires an AppModule and creates a
 * StudentListModule when none is given. Providers are chained in initialize, the context coming
 * from the application provider. Every provider is DoubleCheck-wrapped, so each object is made
 * once per component on first use.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentListFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentListFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.StudentListModule;
import com.torvavia.teachernotebook.di.viewmodel.module.StudentListModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.StudentListModule_ProvidesStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;
import com.torvavia.teachernotebook.ui.forms.student_list.StudentListFragment;
import com.torvavia.teachernotebook.ui.forms.student_list.StudentListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudentListComponent implements StudentListComponent {
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<StudentRepositoryRemote> providesStudentRepositoryRemoteProvider;

  // Read by the injection helper; every get on one component returns the same factory.
  private Provider<StudentListFactory> studentListFactoryProvider;

  // Reached only through Builder.build, which has already checked or filled in both modules.
  private DaggerStudentListComponent(AppModule appModuleParam,
      StudentListModule studentListModuleParam) {

    initialize(appModuleParam, studentListModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // The application provider must be assigned before the context provider, and both repository
  // inputs before the factory provider. Each create call takes the field value as it stands, so a
  // reordered line would pass null.
  private void initialize(final AppModule appModuleParam,
      final StudentListModule studentListModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    this.providesContextProvider = DoubleCheck.provider(StudentListModule_ProvidesContextFactory.create(studentListModuleParam, providesApplication$app_releaseProvider));
    this.providesStudentRepositoryRemoteProvider = DoubleCheck.provider(StudentListModule_ProvidesStudentRepositoryRemoteFactory.create(studentListModuleParam));
    this.studentListFactoryProvider = DoubleCheck.provider(StudentListFactory_Factory.create(providesContextProvider, providesStudentRepositoryRemoteProvider));
  }

  @Override
  public void inject(StudentListFragment studentListFragment) {
    injectStudentListFragment(studentListFragment);
  }

  // Injecting several StudentListFragment instances through one component gives them all the same
  // StudentListFactory; a new component gives a new one.
  @CanIgnoreReturnValue
  private StudentListFragment injectStudentListFragment(StudentListFragment instance) {
    StudentListFragment_MembersInjector.injectFactory(instance, studentListFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private StudentListModule studentListModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder studentListModule(StudentListModule studentListModule) {
      this.studentListModule = Preconditions.checkNotNull(studentListModule);
      return this;
    }

    /**
     * A missing appModule makes checkBuilderRequirement throw IllegalStateException, while a
     * missing studentListModule gets a no-argument default that stays in the builder for later
     * build calls.
     */
    public StudentListComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (studentListModule == null) {
        this.studentListModule = new StudentListModule();
      }
      return new DaggerStudentListComponent(appModule, studentListModule);
    }
  }
}
