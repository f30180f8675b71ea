/*
 * Gives a DFEditStudent its StudentFactory: create wraps the Provider in an injector, and
 * injectMembers pulls one factory from it and stores it in the instance's factory field.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFEditStudent_MembersInjector implements MembersInjector<DFEditStudent> {
  private final Provider<StudentFactory> factoryProvider;

  public DFEditStudent_MembersInjector(Provider<StudentFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFEditStudent> create(Provider<StudentFactory> factoryProvider) {
    return new DFEditStudent_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFEditStudent instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFEditStudent instance, StudentFactory factory) {
    // Static, so a caller that already holds a factory can inject it without going through a
    // Provider.
    instance.factory = factory;
  }
}
