/*
 * Builds AttendanceFactory objects for Dagger from a Context, an attendance repository and a
 * student repository. Construction only records the three providers. get() resolves each of them
 * in declaration order and forwards the results through newInstance to the constructor. No result
 * is cached, so each get() makes a new object, while reuse of the repositories is left to their
 * bindings.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceFactory_Factory implements Factory<AttendanceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AttendanceRepositoryRemote> remoteAttendanceProvider;

  private final Provider<StudentRepositoryRemote> remoteStudentsProvider;

  public AttendanceFactory_Factory(Provider<Context> contextProvider,
      Provider<AttendanceRepositoryRemote> remoteAttendanceProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider) {
    this.contextProvider = contextProvider;
    this.remoteAttendanceProvider = remoteAttendanceProvider;
    this.remoteStudentsProvider = remoteStudentsProvider;
  }

  @Override
  public AttendanceFactory get() {
    // Because resolution happens here rather than in the constructor, a provider only has to yield
    // a usable value when an object is actually requested.
    return newInstance(contextProvider.get(), remoteAttendanceProvider.get(), remoteStudentsProvider.get());
  }

  /**
   * Same effect as calling the constructor with the same three providers.
   */
  public static AttendanceFactory_Factory create(Provider<Context> contextProvider,
      Provider<AttendanceRepositoryRemote> remoteAttendanceProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider) {
    return new AttendanceFactory_Factory(contextProvider, remoteAttendanceProvider, remoteStudentsProvider);
  }

  public static AttendanceFactory newInstance(Context context,
      AttendanceRepositoryRemote remoteAttendance, StudentRepositoryRemote remoteStudents) {
    return new AttendanceFactory(context, remoteAttendance, remoteStudents);
  }
}
