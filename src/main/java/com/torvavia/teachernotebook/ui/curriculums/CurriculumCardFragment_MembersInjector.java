/*
 * Fills the factory field of a CurriculumCardFragment with a CurriculumFactory from a provider
 * held since construction. create is a static shortcut for the constructor, injectMembers asks the
 * provider once per call, and injectFactory does the field write itself.
 */
package com.torvavia.teachernotebook.ui.curriculums;

import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumCardFragment_MembersInjector implements MembersInjector<CurriculumCardFragment> {
  private final Provider<CurriculumFactory> factoryProvider;

  public CurriculumCardFragment_MembersInjector(Provider<CurriculumFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CurriculumCardFragment> create(
      Provider<CurriculumFactory> factoryProvider) {
    return new CurriculumCardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CurriculumCardFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CurriculumCardFragment instance, CurriculumFactory factory) {
    // The write is direct with no setter, so the fragment's factory field must stay visible to
    // this package.
    instance.factory = factory;
  }
}
