/*
 * Gives a DFAddLessonTimeTable its AddLessonTimeTableFactory. injectMembers takes a factory from
 * the held Provider on each call, and injectFactory assigns it directly to the target's factory
 * field.
 */
package com.torvavia.teachernotebook.ui.time_table;

import com.torvavia.teachernotebook.di.viewmodel.factory.AddLessonTimeTableFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFAddLessonTimeTable_MembersInjector implements MembersInjector<DFAddLessonTimeTable> {
  private final Provider<AddLessonTimeTableFactory> factoryProvider;

  public DFAddLessonTimeTable_MembersInjector(Provider<AddLessonTimeTableFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFAddLessonTimeTable> create(
      Provider<AddLessonTimeTableFactory> factoryProvider) {
    return new DFAddLessonTimeTable_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFAddLessonTimeTable instance) {
    // get() runs once per injectMembers call. Whether repeated calls share one factory is decided
    // by the Provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFAddLessonTimeTable instance, AddLessonTimeTableFactory factory) {
    // This is a direct field write, so the target's factory field cannot be private.
    instance.factory = factory;
  }
}
