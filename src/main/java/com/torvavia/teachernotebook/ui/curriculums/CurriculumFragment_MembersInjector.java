/*
 * Injects a CurriculumFactory into a CurriculumFragment. injectMembers fetches a factory from the
 * stored provider and hands it to the static injectFactory, which performs the assignment on its
 * own for callers that already hold a factory.
 */
package com.torvavia.teachernotebook.ui.curriculums;

import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumFragment_MembersInjector implements MembersInjector<CurriculumFragment> {
  private final Provider<CurriculumFactory> factoryProvider;

  public CurriculumFragment_MembersInjector(Provider<CurriculumFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CurriculumFragment> create(
      Provider<CurriculumFactory> factoryProvider) {
    return new CurriculumFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CurriculumFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CurriculumFragment instance, CurriculumFactory factory) {
    // Overwrites any factory already present, so injecting twice leaves the second one in place.
    instance.factory = factory;
  }
}
