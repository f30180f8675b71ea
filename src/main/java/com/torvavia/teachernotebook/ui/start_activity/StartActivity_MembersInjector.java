/*
 * Gives a StartActivity its UserLoginFactory. injectMembers takes one factory from the held
 * Provider and passes it to injectFactory, which assigns it straight to the activity's factory
 * field.
 */
package com.torvavia.teachernotebook.ui.start_activity;

import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<UserLoginFactory> factoryProvider;

  public StartActivity_MembersInjector(Provider<UserLoginFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StartActivity> create(Provider<UserLoginFactory> factoryProvider) {
    return new StartActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // Each injection calls get() again. Whether that returns a new factory or a shared one depends
    // on the Provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StartActivity instance, UserLoginFactory factory) {
    // This is a direct field write, so the activity's factory field cannot be private.
    instance.factory = factory;
  }
}
