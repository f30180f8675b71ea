/*
 * Fills SyncActivity's UserLoginFactory field for Dagger: the provider given to the constructor or
 * create() is stored, and each injectMembers call obtains one factory from it and passes it to the
 * static injectFactory, which assigns the field.
 */
package com.torvavia.teachernotebook.ui.login;

import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SyncActivity's factory field, which must stay reachable from this package.
 */
public final class SyncActivity_MembersInjector implements MembersInjector<SyncActivity> {
  private final Provider<UserLoginFactory> factoryProvider;

  public SyncActivity_MembersInjector(Provider<UserLoginFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SyncActivity> create(Provider<UserLoginFactory> factoryProvider) {
    return new SyncActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SyncActivity instance) {
    // get() runs per injection, so sharing one factory across activities depends on the provider's
    // binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SyncActivity instance, UserLoginFactory factory) {
    instance.factory = factory;
  }
}
