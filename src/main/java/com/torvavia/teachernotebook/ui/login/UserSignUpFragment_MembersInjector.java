/*
 * Fills UserSignUpFragment's UserLoginFactory field for Dagger: the provider passed in through the
 * constructor or create() is held, and every injectMembers call draws a factory from it and gives
 * it to the static injectFactory, which assigns the field.
 */
package com.torvavia.teachernotebook.ui.login;

import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserSignUpFragment's factory field, which must stay reachable from this package.
 */
public final class UserSignUpFragment_MembersInjector implements MembersInjector<UserSignUpFragment> {
  private final Provider<UserLoginFactory> factoryProvider;

  public UserSignUpFragment_MembersInjector(Provider<UserLoginFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserSignUpFragment> create(Provider<UserLoginFactory> factoryProvider) {
    return new UserSignUpFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserSignUpFragment instance) {
    // The provider is consulted again on each call, so whether fragments share one factory depends
    // on its binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserSignUpFragment instance, UserLoginFactory factory) {
    instance.factory = factory;
  }
}
