/*
 * Resolves a StudentRepositoryRemote through StudentModel.providesStudentRepositoryRemote each
 * time get() is invoked. Only the module is held, so whether the same repository object comes back
 * on each call is up to the module. A null result stops with an error.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentModel_ProvidesStudentRepositoryRemoteFactory implements Factory<StudentRepositoryRemote> {
  private final StudentModel module;

  public StudentModel_ProvidesStudentRepositoryRemoteFactory(StudentModel module) {
    this.module = module;
  }

  @Override
  public StudentRepositoryRemote get() {
    return providesStudentRepositoryRemote(module);
  }

  /**
   * Plain wrapper over the constructor, so the module passed in is the one every get() uses.
   */
  public static StudentModel_ProvidesStudentRepositoryRemoteFactory create(StudentModel module) {
    return new StudentModel_ProvidesStudentRepositoryRemoteFactory(module);
  }

  /**
   * Throws NullPointerException with the message if the module gives null.
   */
  public static StudentRepositoryRemote providesStudentRepositoryRemote(StudentModel instance) {
    return Preconditions.checkNotNull(instance.providesStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
