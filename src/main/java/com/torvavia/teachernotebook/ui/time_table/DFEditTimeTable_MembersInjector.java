/*
 * Gives a DFEditTimeTable its WeekDayFactory. injectMembers takes one factory from the Provider on
 * each call, and injectFactory assigns it directly to the target's factory field.
 */
package com.torvavia.teachernotebook.ui.time_table;

import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFEditTimeTable_MembersInjector implements MembersInjector<DFEditTimeTable> {
  private final Provider<WeekDayFactory> factoryProvider;

  public DFEditTimeTable_MembersInjector(Provider<WeekDayFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFEditTimeTable> create(Provider<WeekDayFactory> factoryProvider) {
    return new DFEditTimeTable_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFEditTimeTable instance) {
    // get() runs per injection. Whether instances share a factory depends on the Provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFEditTimeTable instance, WeekDayFactory factory) {
    // This is a direct field write, so the target's factory field cannot be private.
    instance.factory = factory;
  }
}
