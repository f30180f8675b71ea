/*
 * Fills ForgotStep2's UserLoginFactory field for Dagger: the provider given at construction or
 * through create() is kept, and each injectMembers call takes one factory from it and passes it to
 * the static injectFactory, which assigns the field directly.
 */
package com.torvavia.teachernotebook.ui.login;

import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ForgotStep2's factory field, which must stay reachable from this package.
 */
public final class ForgotStep2_MembersInjector implements MembersInjector<ForgotStep2> {
  private final Provider<UserLoginFactory> factoryProvider;

  public ForgotStep2_MembersInjector(Provider<UserLoginFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotStep2> create(Provider<UserLoginFactory> factoryProvider) {
    return new ForgotStep2_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotStep2 instance) {
    // Calls get() again on every injection, so whether instances share a factory depends on how
    // the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotStep2 instance, UserLoginFactory factory) {
    instance.factory = factory;
  }
}
