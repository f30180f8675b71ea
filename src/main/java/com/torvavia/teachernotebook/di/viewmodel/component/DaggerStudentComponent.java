/*
 * Builds one StudentFactory per component and passes it to five fragment types through their
 * inject methods. The Builder takes a required AppModule and an optional StudentModel, and the
 * private constructor calls initialize once to chain the providers. The application provider feeds
 * the context provider, and the factory provider takes that context plus three remote repository
 * providers. Every provider is wrapped in DoubleCheck, so each object is created on the first get
 * and reused for the life of the component.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.StudentModel;
import com.torvavia.teachernotebook.di.viewmodel.module.StudentModel_ProvidesClassesRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.StudentModel_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.StudentModel_ProvidesLessonRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.StudentModel_ProvidesStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;
import com.torvavia.teachernotebook.ui.forms.students.DFCreateStudent;
import com.torvavia.teachernotebook.ui.forms.students.DFCreateStudent_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.students.DFEditImage;
import com.torvavia.teachernotebook.ui.forms.students.DFEditImage_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.students.DFEditStudent;
import com.torvavia.teachernotebook.ui.forms.students.DFEditStudent_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.students.StudentDetailFragment;
import com.torvavia.teachernotebook.ui.forms.students.StudentDetailFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.students.StudentGradesFragment;
import com.torvavia.teachernotebook.ui.forms.students.StudentGradesFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStudentComponent implements StudentComponent {
  // Set once in initialize and not null after construction.
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<StudentRepositoryRemote> providesStudentRepositoryRemoteProvider;

  private Provider<ClassesRepositoryRemote> providesClassesRepositoryRemoteProvider;

  private Provider<LessonRepositoryRemote> providesLessonRepositoryRemoteProvider;

  // The only provider read after initialize; all five injection helpers call get on it.
  private Provider<StudentFactory> studentFactoryProvider;

  // Only Builder.build calls this, so both modules are already non-null.
  private DaggerStudentComponent(AppModule appModuleParam, StudentModel studentModelParam) {

    initialize(appModuleParam, studentModelParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create call receives the provider fields as they are at that moment. The context provider
  // must be set after the application provider, and the factory provider after the four it takes.
  // Reordering these lines would pass a null provider.
  private void initialize(final AppModule appModuleParam, final StudentModel studentModelParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    // The context is derived from the application provider, not from the module alone, so
    // AppModule must be present.
    this.providesContextProvider = DoubleCheck.provider(StudentModel_ProvidesContextFactory.create(studentModelParam, providesApplication$app_releaseProvider));
    this.providesStudentRepositoryRemoteProvider = DoubleCheck.provider(StudentModel_ProvidesStudentRepositoryRemoteFactory.create(studentModelParam));
    this.providesClassesRepositoryRemoteProvider = DoubleCheck.provider(StudentModel_ProvidesClassesRepositoryRemoteFactory.create(studentModelParam));
    this.providesLessonRepositoryRemoteProvider = DoubleCheck.provider(StudentModel_ProvidesLessonRepositoryRemoteFactory.create(studentModelParam));
    // Providers, not instances, go into the factory, so nothing in this chain is built until the
    // first injection.
    this.studentFactoryProvider = DoubleCheck.provider(StudentFactory_Factory.create(providesContextProvider, providesStudentRepositoryRemoteProvider, providesClassesRepositoryRemoteProvider, providesLessonRepositoryRemoteProvider));
  }

  @Override
  public void inject(DFCreateStudent dfCreateStudent) {
    injectDFCreateStudent(dfCreateStudent);
  }

  @Override
  public void inject(StudentDetailFragment studentDetailFragment) {
    injectStudentDetailFragment(studentDetailFragment);
  }

  @Override
  public void inject(DFEditImage dfEditImage) {
    injectDFEditImage(dfEditImage);
  }

  @Override
  public void inject(DFEditStudent dfEditStudent) {
    injectDFEditStudent(dfEditStudent);
  }

  @Override
  public void inject(StudentGradesFragment studentGradesFragment) {
    injectStudentGradesFragment(studentGradesFragment);
  }

  // The factory provider is DoubleCheck-wrapped, so every fragment injected by this component
  // receives the same StudentFactory instance, created on the first of these calls.
  @CanIgnoreReturnValue
  private DFCreateStudent injectDFCreateStudent(DFCreateStudent instance) {
    DFCreateStudent_MembersInjector.injectFactory(instance, studentFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private StudentDetailFragment injectStudentDetailFragment(StudentDetailFragment instance) {
    StudentDetailFragment_MembersInjector.injectFactory(instance, studentFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFEditImage injectDFEditImage(DFEditImage instance) {
    DFEditImage_MembersInjector.injectFactory(instance, studentFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFEditStudent injectDFEditStudent(DFEditStudent instance) {
    DFEditStudent_MembersInjector.injectFactory(instance, studentFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private StudentGradesFragment injectStudentGradesFragment(StudentGradesFragment instance) {
    StudentGradesFragment_MembersInjector.injectFactory(instance, studentFactoryProvider.get());
    return instance;
  }

  // Gathers the modules for one component before build.
  public static final class Builder {
    private AppModule appModule;

    private StudentModel studentModel;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the setter.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder studentModel(StudentModel studentModel) {
      this.studentModel = Preconditions.checkNotNull(studentModel);
      return this;
    }

    /**
     * Without appModule, checkBuilderRequirement throws IllegalStateException. A missing
     * StudentModel becomes a new no-argument instance stored in the builder, so a second build
     * reuses it.
     */
    public StudentComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (studentModel == null) {
        this.studentModel = new StudentModel();
      }
      return new DaggerStudentComponent(appModule, studentModel);
    }
  }
}
