/*
 * Supplies a DeviceRepositoryRemote by delegating to
 * UserLoginModule.providesDeviceRepositoryRemote on every get() call. The only state is the module
 * reference. The module's result is checked and a null makes the call fail instead of being
 * injected.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLoginModule_ProvidesDeviceRepositoryRemoteFactory implements Factory<DeviceRepositoryRemote> {
  private final UserLoginModule module;

  public UserLoginModule_ProvidesDeviceRepositoryRemoteFactory(UserLoginModule module) {
    this.module = module;
  }

  @Override
  public DeviceRepositoryRemote get() {
    return providesDeviceRepositoryRemote(module);
  }

  /**
   * Builds a new factory for the given module; callers may hold several without them interfering.
   */
  public static UserLoginModule_ProvidesDeviceRepositoryRemoteFactory create(UserLoginModule module) {
    return new UserLoginModule_ProvidesDeviceRepositoryRemoteFactory(module);
  }

  /**
   * Usable without a factory instance and throws NullPointerException with the message on a null
   * result.
   */
  public static DeviceRepositoryRemote providesDeviceRepositoryRemote(UserLoginModule instance) {
    return Preconditions.checkNotNull(instance.providesDeviceRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
