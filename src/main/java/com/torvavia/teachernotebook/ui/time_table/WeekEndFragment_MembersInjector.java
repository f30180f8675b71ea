/*
 * Gives a WeekEndFragment its WeekDayFactory. injectMembers takes one factory from the Provider on
 * each call, and injectFactory writes it directly into the fragment's factory field.
 */
package com.torvavia.teachernotebook.ui.time_table;

import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekEndFragment_MembersInjector implements MembersInjector<WeekEndFragment> {
  private final Provider<WeekDayFactory> factoryProvider;

  public WeekEndFragment_MembersInjector(Provider<WeekDayFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WeekEndFragment> create(Provider<WeekDayFactory> factoryProvider) {
    return new WeekEndFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WeekEndFragment instance) {
    // get() runs per injection. Whether fragments share a factory depends on the Provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WeekEndFragment instance, WeekDayFactory factory) {
    // This is a direct field write, so the fragment's factory field cannot be private.
    instance.factory = factory;
  }
}
