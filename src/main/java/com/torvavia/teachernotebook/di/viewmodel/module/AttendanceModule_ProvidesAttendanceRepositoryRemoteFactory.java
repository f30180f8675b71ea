/*
 * Wraps AttendanceModule's providesAttendanceRepositoryRemote() as a Dagger Factory. The module is
 * held from construction and called anew on each get() through the static helper.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceModule_ProvidesAttendanceRepositoryRemoteFactory implements Factory<AttendanceRepositoryRemote> {
  private final AttendanceModule module;

  public AttendanceModule_ProvidesAttendanceRepositoryRemoteFactory(AttendanceModule module) {
    this.module = module;
  }

  @Override
  public AttendanceRepositoryRemote get() {
    return providesAttendanceRepositoryRemote(module);
  }

  public static AttendanceModule_ProvidesAttendanceRepositoryRemoteFactory create(
      AttendanceModule module) {
    return new AttendanceModule_ProvidesAttendanceRepositoryRemoteFactory(module);
  }

  public static AttendanceRepositoryRemote providesAttendanceRepositoryRemote(
      AttendanceModule instance) {
    // A null result is not passed on. Instead, checkNotNull throws a NullPointerException with
    // this message, so any injection that needs this repository fails at that point.
    return Preconditions.checkNotNull(instance.providesAttendanceRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
