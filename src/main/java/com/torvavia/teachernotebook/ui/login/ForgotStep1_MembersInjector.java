/*
 * Gives an existing ForgotStep1 its UserLoginFactory. The Provider passed to create is queried in
 * every injectMembers call, and the result goes to injectFactory, the single place the field is
 * written.
 */
package com.torvavia.teachernotebook.ui.login;

import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ForgotStep1's factory field, which must stay reachable from this package.
 */
public final class ForgotStep1_MembersInjector implements MembersInjector<ForgotStep1> {
  /**
   * Kept final for all injections.
   */
  private final Provider<UserLoginFactory> factoryProvider;

  public ForgotStep1_MembersInjector(Provider<UserLoginFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotStep1> create(Provider<UserLoginFactory> factoryProvider) {
    return new ForgotStep1_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotStep1 instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotStep1 instance, UserLoginFactory factory) {
    // Overwrites any factory the screen held before.
    instance.factory = factory;
  }
}
