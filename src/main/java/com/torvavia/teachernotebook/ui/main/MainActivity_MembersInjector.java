/*
 * Puts a MainActivityFactory into the factory field of a MainActivity. The injector keeps one
 * Provider from create, and injectMembers takes a fresh get() result from it each time and hands
 * it to the static injectFactory for the field write.
 */
package com.torvavia.teachernotebook.ui.main;

import com.torvavia.teachernotebook.di.viewmodel.factory.MainActivityFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityFactory> factoryProvider;

  public MainActivity_MembersInjector(Provider<MainActivityFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityFactory> factoryProvider) {
    return new MainActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Because get() runs per call, injecting the same activity twice may overwrite the field with
    // a different factory instance.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MainActivity instance, MainActivityFactory factory) {
    instance.factory = factory;
  }
}
