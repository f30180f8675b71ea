/*
 * Wraps the module's providesDeviceApiService method in a Dagger Factory so a component can supply
 * a DeviceApiService to device repositories. Without a caching wrapper, each get would produce
 * whatever the module returns on that call.
 */
package com.torvavia.teachernotebook.di.remote.device;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceApiModule_ProvidesDeviceApiServiceFactory implements Factory<DeviceApiService> {
  private final DeviceApiModule module;

  public DeviceApiModule_ProvidesDeviceApiServiceFactory(DeviceApiModule module) {
    this.module = module;
  }

  @Override
  public DeviceApiService get() {
    return providesDeviceApiService(module);
  }

  public static DeviceApiModule_ProvidesDeviceApiServiceFactory create(DeviceApiModule module) {
    return new DeviceApiModule_ProvidesDeviceApiServiceFactory(module);
  }

  /**
   * Static entry point that reaches the module directly. A null result stops with a
   * NullPointerException and the message below, instead of reaching an injected field.
   */
  public static DeviceApiService providesDeviceApiService(DeviceApiModule instance) {
    return Preconditions.checkNotNull(instance.providesDeviceApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
