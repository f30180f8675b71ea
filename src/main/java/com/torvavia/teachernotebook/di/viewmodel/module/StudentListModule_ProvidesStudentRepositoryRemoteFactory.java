/*
 * Supplies a StudentRepositoryRemote on request by calling StudentListModule's
 * providesStudentRepositoryRemote method each time get() runs. This class stores no repository of
 * its own, so any reuse across calls depends on the module. A null result is turned into an
 * immediate error instead of being passed on.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentListModule_ProvidesStudentRepositoryRemoteFactory implements Factory<StudentRepositoryRemote> {
  private final StudentListModule module;

  /**
   * The module is stored as given and used by every later get(); it is not checked for null here.
   */
  public StudentListModule_ProvidesStudentRepositoryRemoteFactory(StudentListModule module) {
    this.module = module;
  }

  @Override
  public StudentRepositoryRemote get() {
    return providesStudentRepositoryRemote(module);
  }

  public static StudentListModule_ProvidesStudentRepositoryRemoteFactory create(StudentListModule module) {
    return new StudentListModule_ProvidesStudentRepositoryRemoteFactory(module);
  }

  /**
   * Static so that callers holding only the module can get a repository without building a
   * factory; it throws NullPointerException with the message below if the module returns null.
   */
  public static StudentRepositoryRemote providesStudentRepositoryRemote(StudentListModule instance) {
    return Preconditions.checkNotNull(instance.providesStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
