/*
 * Provides a SelectClassForCurriculum instance with a CurriculumFactory. The provider is fixed at
 * construction, and create is equivalent to calling the constructor. injectMembers asks the
 * provider for one factory per call, and injectFactory performs the plain field assignment.
 */
package com.torvavia.teachernotebook.ui.curriculums;

import com.torvavia.teachernotebook.di.viewmodel.factory.CurriculumFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectClassForCurriculum_MembersInjector implements MembersInjector<SelectClassForCurriculum> {
  private final Provider<CurriculumFactory> factoryProvider;

  public SelectClassForCurriculum_MembersInjector(Provider<CurriculumFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectClassForCurriculum> create(
      Provider<CurriculumFactory> factoryProvider) {
    return new SelectClassForCurriculum_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectClassForCurriculum instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectClassForCurriculum instance, CurriculumFactory factory) {
    // Direct field access means the target field cannot be private; any factory already there is
    // replaced.
    instance.factory = factory;
  }
}
