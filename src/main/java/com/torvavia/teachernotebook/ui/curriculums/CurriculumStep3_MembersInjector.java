/*
 * Injects a CurriculumFactory into a CurriculumStep3 fragment. injectMembers takes one factory
 * from the stored provider per call and passes it to injectFactory, which assigns it to the
 * fragment's factory field.
 */
package com.torvavia.teachernotebook.ui.curriculums;

import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumStep3_MembersInjector implements MembersInjector<CurriculumStep3> {
  private final Provider<CurriculumFactory> factoryProvider;

  public CurriculumStep3_MembersInjector(Provider<CurriculumFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CurriculumStep3> create(Provider<CurriculumFactory> factoryProvider) {
    return new CurriculumStep3_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CurriculumStep3 instance) {
    // The factory must be in place before the fragment first uses its factory field, because
    // nothing else fills it.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CurriculumStep3 instance, CurriculumFactory factory) {
    instance.factory = factory;
  }
}
