/*
 * Supplies DFCreateDefaultUser with a UserLoginFactory after the dialog exists. injectMembers
 * takes a factory from the stored Provider and passes it to the static injectFactory, which does
 * the assignment and can be called directly.
 */
package com.torvavia.teachernotebook.ui.login;

import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DFCreateDefaultUser's factory field, which must stay reachable from this package.
 */
public final class DFCreateDefaultUser_MembersInjector implements MembersInjector<DFCreateDefaultUser> {
  private final Provider<UserLoginFactory> factoryProvider;

  public DFCreateDefaultUser_MembersInjector(Provider<UserLoginFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFCreateDefaultUser> create(Provider<UserLoginFactory> factoryProvider) {
    return new DFCreateDefaultUser_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFCreateDefaultUser instance) {
    // Each call asks the provider again; its scope decides whether factories are shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFCreateDefaultUser instance, UserLoginFactory factory) {
    instance.factory = factory;
  }
}
