/*
 * Adapts StudentApiModule.providesStudentApiService to Dagger's Factory interface, so a component
 * can obtain a StudentApiService on demand through get.
 */
package com.torvavia.teachernotebook.di.remote.student;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentApiModule_ProvidesStudentApiServiceFactory implements Factory<StudentApiService> {
  private final StudentApiModule module;

  public StudentApiModule_ProvidesStudentApiServiceFactory(StudentApiModule module) {
    this.module = module;
  }

  @Override
  public StudentApiService get() {
    // Each call goes back to the module, so two get calls yield two services unless the factory is
    // wrapped in DoubleCheck.
    return providesStudentApiService(module);
  }

  public static StudentApiModule_ProvidesStudentApiServiceFactory create(StudentApiModule module) {
    return new StudentApiModule_ProvidesStudentApiServiceFactory(module);
  }

  public static StudentApiService providesStudentApiService(StudentApiModule instance) {
    // This is static so the module method can be called without a factory instance; a null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesStudentApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
