/*
 * Fills the deviceApiService field of a DeviceRepositoryRemote from a Dagger Provider. The
 * injector keeps the provider, and each injectMembers call asks it for an instance and hands that
 * to the static helper. The helper assigns the field directly, so the field must be reachable from
 * this package.
 */
package com.torvavia.teachernotebook.repository.user_device;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRepositoryRemote_MembersInjector implements MembersInjector<DeviceRepositoryRemote> {
  private final Provider<DeviceApiService> deviceApiServiceProvider;

  public DeviceRepositoryRemote_MembersInjector(Provider<DeviceApiService> deviceApiServiceProvider) {
    this.deviceApiServiceProvider = deviceApiServiceProvider;
  }

  public static MembersInjector<DeviceRepositoryRemote> create(
      Provider<DeviceApiService> deviceApiServiceProvider) {
    return new DeviceRepositoryRemote_MembersInjector(deviceApiServiceProvider);
  }

  @Override
  public void injectMembers(DeviceRepositoryRemote instance) {
    injectDeviceApiService(instance, deviceApiServiceProvider.get());
  }

  public static void injectDeviceApiService(DeviceRepositoryRemote instance,
      DeviceApiService deviceApiService) {
    // Overwrites any value already in the field, and a null argument is stored as given.
    instance.deviceApiService = deviceApiService;
  }
}
