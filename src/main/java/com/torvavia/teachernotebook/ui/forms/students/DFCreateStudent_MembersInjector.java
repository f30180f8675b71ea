/*
 * Fills the factory field of a DFCreateStudent with a StudentFactory taken from the Provider
 * passed to the constructor or to create.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFCreateStudent_MembersInjector implements MembersInjector<DFCreateStudent> {
  private final Provider<StudentFactory> factoryProvider;

  public DFCreateStudent_MembersInjector(Provider<StudentFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFCreateStudent> create(Provider<StudentFactory> factoryProvider) {
    return new DFCreateStudent_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFCreateStudent instance) {
    // Calls get() on every injection, so each instance receives whatever the Provider returns at
    // that moment, whether shared or new.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFCreateStudent instance, StudentFactory factory) {
    instance.factory = factory;
  }
}
