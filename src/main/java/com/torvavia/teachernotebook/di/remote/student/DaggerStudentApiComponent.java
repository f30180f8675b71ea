/*
 * Wires the student remote classes together. A component built from a StudentApiModule keeps one
 * StudentApi and one StudentApiService, each created lazily. It puts the StudentApi into any
 * StudentApiService passed to inject, and the StudentApiService into any StudentRepositoryRemote
 * passed to inject. Obtain a component through Builder or create.
 */
package com.torvavia.teachernotebook.di.remote.student;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentApiComponent implements StudentApiComponent {
  /**
   * DoubleCheck means the module method runs only on the first get, and every later inject on this
   * component reuses that same StudentApi.
   */
  private Provider<StudentApi> providesStudentApiProvider;

  private Provider<StudentApiService> providesStudentApiServiceProvider;

  /**
   * Only Builder.build calls this, and build has already replaced a missing module with a default
   * one, so the parameter is never null here.
   */
  private DaggerStudentApiComponent(StudentApiModule studentApiModuleParam) {

    initialize(studentApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static StudentApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final StudentApiModule studentApiModuleParam) {
    // Both factories share the one module passed in, and nothing is created yet. For example, a
    // component that never has inject called on it never calls the module at all.
    this.providesStudentApiProvider = DoubleCheck.provider(StudentApiModule_ProvidesStudentApiFactory.create(studentApiModuleParam));
    this.providesStudentApiServiceProvider = DoubleCheck.provider(StudentApiModule_ProvidesStudentApiServiceFactory.create(studentApiModuleParam));
  }

  @CanIgnoreReturnValue
  private StudentApiService injectStudentApiService(StudentApiService instance) {
    // The first call creates the StudentApi, so a failure or a null result inside the module
    // surfaces from inject rather than from build.
    StudentApiService_MembersInjector.injectApi(instance, providesStudentApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private StudentRepositoryRemote injectStudentRepositoryRemote(StudentRepositoryRemote instance) {
    StudentRepositoryRemote_MembersInjector.injectApiService(instance, providesStudentApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(StudentApiService studentApiService) {
    injectStudentApiService(studentApiService);
  }

  @Override
  public void inject(StudentRepositoryRemote studentRepositoryRemote) {
    injectStudentRepositoryRemote(studentRepositoryRemote);
  }

  public static final class Builder {
    private StudentApiModule studentApiModule;

    private Builder() {
    }

    public StudentApiComponent build() {
      // If studentApiModule was never called, a default-constructed module is used, which is why
      // create() behaves exactly like builder().build().
      if (studentApiModule == null) {
        this.studentApiModule = new StudentApiModule();
      }
      return new DaggerStudentApiComponent(studentApiModule);
    }

    public Builder studentApiModule(StudentApiModule studentApiModule) {
      // A null module is rejected here with a NullPointerException instead of failing later in
      // build.
      this.studentApiModule = Preconditions.checkNotNull(studentApiModule);
      return this;
    }
  }
}
