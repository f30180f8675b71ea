/*
 * Adapts StudentApiModule.providesStudentApi to Dagger's Factory interface, so a component can ask
 * for a StudentApi through get.
 */
package com.torvavia.teachernotebook.di.remote.student;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentApiModule_ProvidesStudentApiFactory implements Factory<StudentApi> {
  private final StudentApiModule module;

  public StudentApiModule_ProvidesStudentApiFactory(StudentApiModule module) {
    this.module = module;
  }

  @Override
  public StudentApi get() {
    return providesStudentApi(module);
  }

  public static StudentApiModule_ProvidesStudentApiFactory create(StudentApiModule module) {
    return new StudentApiModule_ProvidesStudentApiFactory(module);
  }

  public static StudentApi providesStudentApi(StudentApiModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so a null never
    // reaches an injected field.
    return Preconditions.checkNotNull(instance.providesStudentApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
