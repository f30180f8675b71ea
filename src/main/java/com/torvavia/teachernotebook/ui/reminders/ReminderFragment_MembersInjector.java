/*
 * Hands a ReminderFactory to a ReminderFragment through Dagger: create wraps a provider, and each
 * injectMembers call takes one factory from it and stores it with injectFactory.
 */
package com.torvavia.teachernotebook.ui.reminders;

import com.torvavia.teachernotebook.di.viewmodel.factory.ReminderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderFragment_MembersInjector implements MembersInjector<ReminderFragment> {
  private final Provider<ReminderFactory> factoryProvider;

  public ReminderFragment_MembersInjector(Provider<ReminderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReminderFragment> create(
      Provider<ReminderFactory> factoryProvider) {
    return new ReminderFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReminderFragment instance) {
    // Calls get afresh on each injection, so whether fragments share a factory depends on how the
    // provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReminderFragment instance, ReminderFactory factory) {
    // A plain field write, so the fragment's factory field must stay visible to this package.
    instance.factory = factory;
  }
}
