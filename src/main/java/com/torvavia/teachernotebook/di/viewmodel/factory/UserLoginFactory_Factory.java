/*
 * Supplies UserLoginFactory instances to Dagger from three javax.inject Providers: a Context, a
 * user repository and a device repository. get() resolves them in that order and passes the
 * results to the static newInstance(), which calls the UserLoginFactory constructor. create() is
 * the static way to bundle the providers into this Factory.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;
import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginFactory_Factory implements Factory<UserLoginFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepositoryRemote> repositoryUserProvider;

  private final Provider<DeviceRepositoryRemote> repositoryDeviceProvider;

  public UserLoginFactory_Factory(Provider<Context> contextProvider,
      Provider<UserRepositoryRemote> repositoryUserProvider,
      Provider<DeviceRepositoryRemote> repositoryDeviceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryUserProvider = repositoryUserProvider;
    this.repositoryDeviceProvider = repositoryDeviceProvider;
  }

  @Override
  public UserLoginFactory get() {
    // Each call builds a new UserLoginFactory from freshly requested dependencies. Whether those
    // dependencies are shared across calls is decided by the providers.
    return newInstance(contextProvider.get(), repositoryUserProvider.get(), repositoryDeviceProvider.get());
  }

  public static UserLoginFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserRepositoryRemote> repositoryUserProvider,
      Provider<DeviceRepositoryRemote> repositoryDeviceProvider) {
    return new UserLoginFactory_Factory(contextProvider, repositoryUserProvider, repositoryDeviceProvider);
  }

  public static UserLoginFactory newInstance(Context context,
      UserRepositoryRemote repositoryUser, DeviceRepositoryRemote repositoryDevice) {
    return new UserLoginFactory(context, repositoryUser, repositoryDevice);
  }
}
