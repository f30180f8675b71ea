/*
 * Fills DFCreateClass's SchoolInfoFactory field for Dagger: the provider from the constructor or
 * create() is stored, and each injectMembers call takes one factory from it and passes it to the
 * static injectFactory, which writes the field directly.
 */
package com.torvavia.teachernotebook.ui.main;

import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DFCreateClass's factory field, which must stay reachable from this package.
 */
public final class DFCreateClass_MembersInjector implements MembersInjector<DFCreateClass> {
  private final Provider<SchoolInfoFactory> factoryProvider;

  public DFCreateClass_MembersInjector(Provider<SchoolInfoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFCreateClass> create(Provider<SchoolInfoFactory> factoryProvider) {
    return new DFCreateClass_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFCreateClass instance) {
    // get() runs per injection; whether the factory is shared depends on how the provider is
    // bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFCreateClass instance, SchoolInfoFactory factory) {
    instance.factory = factory;
  }
}
