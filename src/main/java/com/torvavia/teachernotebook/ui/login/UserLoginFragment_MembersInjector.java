/*
 * Fills UserLoginFragment's UserLoginFactory field for Dagger: the provider supplied through the
 * constructor or create() is kept, and every injectMembers call draws one factory from it and
 * hands it to the static injectFactory, which sets the field directly.
 */
package com.torvavia.teachernotebook.ui.login;

import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserLoginFragment's factory field, which must stay reachable from this package.
 */
public final class UserLoginFragment_MembersInjector implements MembersInjector<UserLoginFragment> {
  private final Provider<UserLoginFactory> factoryProvider;

  public UserLoginFragment_MembersInjector(Provider<UserLoginFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserLoginFragment> create(Provider<UserLoginFactory> factoryProvider) {
    return new UserLoginFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserLoginFragment instance) {
    // A fresh get() on each injection; whether the same factory comes back depends on the
    // provider's binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserLoginFragment instance, UserLoginFactory factory) {
    instance.factory = factory;
  }
}
