/*
 * Supplies a StudentRepositoryRemote by delegating to the DynamicFormModule it was built with.
 * get() uses the same static helper that callers holding only a module instance can use directly.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicFormModule_ProvidesStudentRepositoryRemoteFactory implements Factory<StudentRepositoryRemote> {
  private final DynamicFormModule module;

  public DynamicFormModule_ProvidesStudentRepositoryRemoteFactory(DynamicFormModule module) {
    this.module = module;
  }

  @Override
  public StudentRepositoryRemote get() {
    return providesStudentRepositoryRemote(module);
  }

  public static DynamicFormModule_ProvidesStudentRepositoryRemoteFactory create(
      DynamicFormModule module) {
    return new DynamicFormModule_ProvidesStudentRepositoryRemoteFactory(module);
  }

  public static StudentRepositoryRemote providesStudentRepositoryRemote(DynamicFormModule instance) {
    // The module is asked on each call, since no result is stored here. A null result fails with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
