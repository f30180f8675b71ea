/*
 * Builds AppBillingFactory objects for Dagger from a Context and a user repository. The providers
 * stored by the constructor or create are resolved only inside get(), once each per call. The two
 * values go through newInstance to the constructor, so every get() returns a fresh object.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBillingFactory_Factory implements Factory<AppBillingFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepositoryRemote> repositoryUserProvider;

  public AppBillingFactory_Factory(Provider<Context> contextProvider,
      Provider<UserRepositoryRemote> repositoryUserProvider) {
    this.contextProvider = contextProvider;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public AppBillingFactory get() {
    return newInstance(contextProvider.get(), repositoryUserProvider.get());
  }

  public static AppBillingFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserRepositoryRemote> repositoryUserProvider) {
    return new AppBillingFactory_Factory(contextProvider, repositoryUserProvider);
  }

  /**
   * Lets callers that already hold both values build the object without any provider.
   */
  public static AppBillingFactory newInstance(Context context,
      UserRepositoryRemote repositoryUser) {
    return new AppBillingFactory(context, repositoryUser);
  }
}
