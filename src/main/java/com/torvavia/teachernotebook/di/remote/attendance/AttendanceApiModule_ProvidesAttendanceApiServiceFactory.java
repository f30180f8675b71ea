/*
 * Supplies AttendanceApiService instances by calling providesAttendanceApiService on the module it
 * was created with. get() does no caching of its own: every call reaches the module.
 * DaggerAttendanceApiComponent wraps this factory in DoubleCheck so one instance is shared.
 */
package com.torvavia.teachernotebook.di.remote.attendance;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AttendanceApiService} instances.
 */
public final class AttendanceApiModule_ProvidesAttendanceApiServiceFactory implements Factory<AttendanceApiService> {
  private final AttendanceApiModule module;

  public AttendanceApiModule_ProvidesAttendanceApiServiceFactory(AttendanceApiModule module) {
    this.module = module;
  }

  @Override
  public AttendanceApiService get() {
    return providesAttendanceApiService(module);
  }

  public static AttendanceApiModule_ProvidesAttendanceApiServiceFactory create(
      AttendanceApiModule module) {
    // Static entry point the component uses to build the factory around its module.
    return new AttendanceApiModule_ProvidesAttendanceApiServiceFactory(module);
  }

  /**
   * Proxies {@link AttendanceApiModule#providesAttendanceApiService()}.
   */
  public static AttendanceApiService providesAttendanceApiService(AttendanceApiModule instance) {
    // Checked so that a module method returning null fails here with a clear message rather than
    // at the place the service is used.
    return Preconditions.checkNotNull(instance.providesAttendanceApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
