/*
 * Supplies a DeviceApiService with its DeviceApi: injectMembers gets one from the stored Provider
 * and injectApi assigns it to the instance's api field.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceApiService_MembersInjector implements MembersInjector<DeviceApiService> {
  private final Provider<DeviceApi> apiProvider;

  public DeviceApiService_MembersInjector(Provider<DeviceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DeviceApiService> create(Provider<DeviceApi> apiProvider) {
    return new DeviceApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DeviceApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(DeviceApiService instance, DeviceApi api) {
    // The field is written directly, so it must stay accessible from this package.
    instance.api = api;
  }
}
