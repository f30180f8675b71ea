/*
 * Fills DFEditClass's SchoolInfoFactory field for Dagger: the provider given through the
 * constructor or create() is held, and each injectMembers call draws one factory from it and
 * passes it to the static injectFactory, which sets the field.
 */
package com.torvavia.teachernotebook.ui.main;

import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DFEditClass's factory field, which must stay reachable from this package.
 */
public final class DFEditClass_MembersInjector implements MembersInjector<DFEditClass> {
  private final Provider<SchoolInfoFactory> factoryProvider;

  public DFEditClass_MembersInjector(Provider<SchoolInfoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFEditClass> create(Provider<SchoolInfoFactory> factoryProvider) {
    return new DFEditClass_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFEditClass instance) {
    // A new get() per injection; whether instances share the factory follows from the provider's
    // binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFEditClass instance, SchoolInfoFactory factory) {
    instance.factory = factory;
  }
}
