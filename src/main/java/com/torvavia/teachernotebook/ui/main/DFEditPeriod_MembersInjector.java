/*
 * Fills DFEditPeriod's SchoolInfoFactory field for Dagger: the provider from the constructor or
 * create() is stored, and every injectMembers call obtains one factory from it and hands it to the
 * static injectFactory, which writes the field.
 */
package com.torvavia.teachernotebook.ui.main;

import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DFEditPeriod's factory field, which must stay reachable from this package.
 */
public final class DFEditPeriod_MembersInjector implements MembersInjector<DFEditPeriod> {
  private final Provider<SchoolInfoFactory> factoryProvider;

  public DFEditPeriod_MembersInjector(Provider<SchoolInfoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFEditPeriod> create(Provider<SchoolInfoFactory> factoryProvider) {
    return new DFEditPeriod_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFEditPeriod instance) {
    // get() is called on every injection, so whether the factory is shared depends on the
    // provider's binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFEditPeriod instance, SchoolInfoFactory factory) {
    instance.factory = factory;
  }
}
