/*
 * Fills ForgotStep3's UserLoginFactory field for Dagger: the provider from the constructor or
 * create() is held, and each injectMembers call fetches one factory from it and hands it to the
 * static injectFactory, which writes it into the instance.
 */
package com.torvavia.teachernotebook.ui.login;

import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ForgotStep3's factory field, which must stay reachable from this package.
 */
public final class ForgotStep3_MembersInjector implements MembersInjector<ForgotStep3> {
  private final Provider<UserLoginFactory> factoryProvider;

  public ForgotStep3_MembersInjector(Provider<UserLoginFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotStep3> create(Provider<UserLoginFactory> factoryProvider) {
    return new ForgotStep3_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotStep3 instance) {
    // The provider is asked anew on every injection; whether the factory is shared follows from
    // its binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotStep3 instance, UserLoginFactory factory) {
    instance.factory = factory;
  }
}
