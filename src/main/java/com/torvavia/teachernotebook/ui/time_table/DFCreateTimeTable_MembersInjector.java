/*
 * Gives a DFCreateTimeTable its WeekDayFactory. injectMembers takes one factory from the Provider
 * per call, and injectFactory writes it directly into the target's factory field.
 */
package com.torvavia.teachernotebook.ui.time_table;

import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFCreateTimeTable_MembersInjector implements MembersInjector<DFCreateTimeTable> {
  private final Provider<WeekDayFactory> factoryProvider;

  public DFCreateTimeTable_MembersInjector(Provider<WeekDayFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFCreateTimeTable> create(
      Provider<WeekDayFactory> factoryProvider) {
    return new DFCreateTimeTable_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFCreateTimeTable instance) {
    // get() is called on every injection. Whether the factory is shared depends on the Provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFCreateTimeTable instance, WeekDayFactory factory) {
    // This is a direct field write, so the target's factory field cannot be private.
    instance.factory = factory;
  }
}
