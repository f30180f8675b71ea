/*
 * Builds MainActivityFactory objects for Dagger from a Context and a user repository. The
 * providers saved by the constructor or create are resolved only when get() is called, once each.
 * newInstance passes the values to the constructor, so no instance is reused by this class.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityFactory_Factory implements Factory<MainActivityFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepositoryRemote> repositoryUserProvider;

  public MainActivityFactory_Factory(Provider<Context> contextProvider,
      Provider<UserRepositoryRemote> repositoryUserProvider) {
    this.contextProvider = contextProvider;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public MainActivityFactory get() {
    // Nothing is cached between calls, so repeated get() calls produce separate objects.
    return newInstance(contextProvider.get(), repositoryUserProvider.get());
  }

  public static MainActivityFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserRepositoryRemote> repositoryUserProvider) {
    return new MainActivityFactory_Factory(contextProvider, repositoryUserProvider);
  }

  public static MainActivityFactory newInstance(Context context,
      UserRepositoryRemote repositoryUser) {
    return new MainActivityFactory(context, repositoryUser);
  }
}
