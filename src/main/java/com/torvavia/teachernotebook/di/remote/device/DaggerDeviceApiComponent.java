/*
 * Assembles the object graph for user devices in the remote layer. The Builder provides a
 * DeviceApiModule, or makes one if none was set, and the constructor wraps the module's DeviceApi
 * and DeviceApiService factories in caching providers. Calling inject on a DeviceApiService sets
 * its DeviceApi, and calling inject on a DeviceRepositoryRemote sets its DeviceApiService. Each
 * component instance creates each of these two objects once and reuses it.
 */
package com.torvavia.teachernotebook.di.remote.device;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.user_device.DeviceApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote;
import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceApiComponent implements DeviceApiComponent {
  private Provider<DeviceApi> providesDeviceApiProvider;

  private Provider<DeviceApiService> providesDeviceApiServiceProvider;

  private DaggerDeviceApiComponent(DeviceApiModule deviceApiModuleParam) {
    initialize(deviceApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static DeviceApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final DeviceApiModule deviceApiModuleParam) {
    // Wrapped in DoubleCheck, each factory's first result is remembered, so all injections through
    // this component share a single DeviceApi and a single DeviceApiService.
    this.providesDeviceApiProvider = DoubleCheck.provider(DeviceApiModule_ProvidesDeviceApiFactory.create(deviceApiModuleParam));
    this.providesDeviceApiServiceProvider = DoubleCheck.provider(DeviceApiModule_ProvidesDeviceApiServiceFactory.create(deviceApiModuleParam));
  }

  @Override
  public void inject(DeviceApiService deviceApiService) {
    injectDeviceApiService(deviceApiService);
  }

  @Override
  public void inject(DeviceRepositoryRemote deviceRepositoryRemote) {
    injectDeviceRepositoryRemote(deviceRepositoryRemote);
  }

  @CanIgnoreReturnValue
  private DeviceApiService injectDeviceApiService(DeviceApiService instance) {
    // The provider calls the module on its first use only and returns the cached DeviceApi
    // afterwards.
    DeviceApiService_MembersInjector.injectApi(instance, providesDeviceApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeviceRepositoryRemote injectDeviceRepositoryRemote(DeviceRepositoryRemote instance) {
    // The repository's field is set through injectDeviceApiService with the shared service. This
    // method does not inject that service's own DeviceApi.
    DeviceRepositoryRemote_MembersInjector.injectDeviceApiService(instance, providesDeviceApiServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private DeviceApiModule deviceApiModule;

    private Builder() {
    }

    public DeviceApiComponent build() {
      // If no module was supplied, a new DeviceApiModule is used, making create() equivalent to
      // builder().build().
      if (deviceApiModule == null) {
        this.deviceApiModule = new DeviceApiModule();
      }
      return new DaggerDeviceApiComponent(deviceApiModule);
    }

    public Builder deviceApiModule(DeviceApiModule deviceApiModule) {
      // A null argument throws a NullPointerException here, so build never sees a module that was
      // set to null.
      this.deviceApiModule = Preconditions.checkNotNull(deviceApiModule);
      return this;
    }
  }
}
