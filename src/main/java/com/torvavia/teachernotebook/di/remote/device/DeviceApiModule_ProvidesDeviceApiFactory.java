/*
 * Presents the module's providesDeviceApi method as a Dagger Factory of DeviceApi. A component
 * calls get whenever it needs the value, and each call asks the module again.
 */
package com.torvavia.teachernotebook.di.remote.device;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceApiModule_ProvidesDeviceApiFactory implements Factory<DeviceApi> {
  private final DeviceApiModule module;

  public DeviceApiModule_ProvidesDeviceApiFactory(DeviceApiModule module) {
    this.module = module;
  }

  @Override
  public DeviceApi get() {
    return providesDeviceApi(module);
  }

  public static DeviceApiModule_ProvidesDeviceApiFactory create(DeviceApiModule module) {
    return new DeviceApiModule_ProvidesDeviceApiFactory(module);
  }

  /**
   * A null from the module triggers a NullPointerException with the message below, so the caller
   * never receives null.
   */
  public static DeviceApi providesDeviceApi(DeviceApiModule instance) {
    return Preconditions.checkNotNull(instance.providesDeviceApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
