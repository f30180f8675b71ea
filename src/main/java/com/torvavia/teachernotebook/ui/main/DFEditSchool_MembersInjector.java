/*
 * Fills DFEditSchool's SchoolInfoFactory field for Dagger: the provider passed to the constructor
 * or create() is kept, and each injectMembers call takes one factory from it and gives it to the
 * static injectFactory, which assigns the field directly.
 */
package com.torvavia.teachernotebook.ui.main;

import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DFEditSchool's factory field, which must stay reachable from this package.
 */
public final class DFEditSchool_MembersInjector implements MembersInjector<DFEditSchool> {
  private final Provider<SchoolInfoFactory> factoryProvider;

  public DFEditSchool_MembersInjector(Provider<SchoolInfoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFEditSchool> create(Provider<SchoolInfoFactory> factoryProvider) {
    return new DFEditSchool_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFEditSchool instance) {
    // The provider is queried per injection; sharing one factory depends on how it is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFEditSchool instance, SchoolInfoFactory factory) {
    instance.factory = factory;
  }
}
