/*
 * Puts a LessonListFactory into the factory field of a DFLessonList. create wraps a Provider once,
 * and each injectMembers call takes an instance from it and passes it to the static injectFactory,
 * which writes the field.
 */
package com.torvavia.teachernotebook.ui.main;

import com.torvavia.teachernotebook.di.viewmodel.factory.LessonListFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFLessonList_MembersInjector implements MembersInjector<DFLessonList> {
  private final Provider<LessonListFactory> factoryProvider;

  public DFLessonList_MembersInjector(Provider<LessonListFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFLessonList> create(
      Provider<LessonListFactory> factoryProvider) {
    return new DFLessonList_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFLessonList instance) {
    // The provider is asked on every injection, so whether two screens share one factory depends
    // on how the provider was bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFLessonList instance, LessonListFactory factory) {
    instance.factory = factory;
  }
}
