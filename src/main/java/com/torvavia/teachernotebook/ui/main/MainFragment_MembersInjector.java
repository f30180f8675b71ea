/*
 * Puts a SchoolInfoFactory into the factory field of a MainFragment. create stores the Provider,
 * and each injectMembers call pulls one factory from it and passes it to the static injectFactory,
 * which can also be called directly with a ready factory.
 */
package com.torvavia.teachernotebook.ui.main;

import com.torvavia.teachernotebook.di.viewmodel.factory.SchoolInfoFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<SchoolInfoFactory> factoryProvider;

  public MainFragment_MembersInjector(Provider<SchoolInfoFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<SchoolInfoFactory> factoryProvider) {
    return new MainFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each injection makes its own provider call, so the field holds whatever that provider
    // returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MainFragment instance, SchoolInfoFactory factory) {
    instance.factory = factory;
  }
}
