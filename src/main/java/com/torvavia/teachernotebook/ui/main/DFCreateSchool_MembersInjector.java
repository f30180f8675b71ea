/*
 * Fills DFCreateSchool's SchoolInfoFactory field for Dagger: the provider handed to the
 * constructor or create() is kept, and each injectMembers call fetches one factory from it and
 * gives it to the static injectFactory, which assigns the field.
 */
package com.torvavia.teachernotebook.ui.main;

import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DFCreateSchool's factory field, which must stay reachable from this package.
 */
public final class DFCreateSchool_MembersInjector implements MembersInjector<DFCreateSchool> {
  private final Provider<SchoolInfoFactory> factoryProvider;

  public DFCreateSchool_MembersInjector(Provider<SchoolInfoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFCreateSchool> create(Provider<SchoolInfoFactory> factoryProvider) {
    return new DFCreateSchool_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFCreateSchool instance) {
    // The provider is asked again on every injection, so sharing a factory depends on the
    // provider's binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFCreateSchool instance, SchoolInfoFactory factory) {
    instance.factory = factory;
  }
}
