/*
 * Exposes AttendanceModule's providesStudentRepositoryRemote() to Dagger as a Factory of
 * StudentRepositoryRemote. get() forwards to a static helper that can be called without a Factory
 * instance.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceModule_ProvidesStudentRepositoryRemoteFactory implements Factory<StudentRepositoryRemote> {
  private final AttendanceModule module;

  public AttendanceModule_ProvidesStudentRepositoryRemoteFactory(AttendanceModule module) {
    this.module = module;
  }

  @Override
  public StudentRepositoryRemote get() {
    return providesStudentRepositoryRemote(module);
  }

  public static AttendanceModule_ProvidesStudentRepositoryRemoteFactory create(
      AttendanceModule module) {
    return new AttendanceModule_ProvidesStudentRepositoryRemoteFactory(module);
  }

  public static StudentRepositoryRemote providesStudentRepositoryRemote(AttendanceModule instance) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.providesStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
