/*
 * Injects a CurriculumFactory into a SelectLessonForCurriculum fragment. injectMembers draws one
 * factory from the provider given at construction and passes it to the static injectFactory, which
 * assigns the fragment's factory field. Callers that already hold a factory can call injectFactory
 * directly.
 */
package com.torvavia.teachernotebook.ui.curriculums;

import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLessonForCurriculum_MembersInjector implements MembersInjector<SelectLessonForCurriculum> {
  private final Provider<CurriculumFactory> factoryProvider;

  public SelectLessonForCurriculum_MembersInjector(Provider<CurriculumFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectLessonForCurriculum> create(
      Provider<CurriculumFactory> factoryProvider) {
    return new SelectLessonForCurriculum_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectLessonForCurriculum instance) {
    // The provider is asked again on every call, so repeated injections may receive different
    // factories depending on how it is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectLessonForCurriculum instance, CurriculumFactory factory) {
    instance.factory = factory;
  }
}
