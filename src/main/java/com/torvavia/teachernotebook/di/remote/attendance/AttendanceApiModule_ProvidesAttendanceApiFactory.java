/*
 * Supplies AttendanceApi instances from an AttendanceApiModule to the Dagger graph. Each get()
 * calls the module method again. Caching comes only from the provider that wraps this factory,
 * such as the DoubleCheck in DaggerAttendanceApiComponent.
 */
package com.torvavia.teachernotebook.di.remote.attendance;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link AttendanceApi} instances.
 */
public final class AttendanceApiModule_ProvidesAttendanceApiFactory implements Factory<AttendanceApi> {
  private final AttendanceApiModule module;

  public AttendanceApiModule_ProvidesAttendanceApiFactory(AttendanceApiModule module) {
    this.module = module;
  }

  @Override
  public AttendanceApi get() {
    return providesAttendanceApi(module);
  }

  public static AttendanceApiModule_ProvidesAttendanceApiFactory create(AttendanceApiModule module) {
    return new AttendanceApiModule_ProvidesAttendanceApiFactory(module);
  }

  /**
   * Proxies {@link AttendanceApiModule#providesAttendanceApi()}.
   */
  public static AttendanceApi providesAttendanceApi(AttendanceApiModule instance) {
    // A null from the module becomes a NullPointerException with this message here, instead of
    // being passed on to an injection target.
    return Preconditions.checkNotNull(instance.providesAttendanceApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
