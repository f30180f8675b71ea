/*
 * Injects a StudentFactory into a DFEditImage by assigning its factory field directly, which needs
 * that field to be visible from this package.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFEditImage_MembersInjector implements MembersInjector<DFEditImage> {
  private final Provider<StudentFactory> factoryProvider;

  public DFEditImage_MembersInjector(Provider<StudentFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFEditImage> create(Provider<StudentFactory> factoryProvider) {
    return new DFEditImage_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFEditImage instance) {
    // Each call fetches from the Provider anew and routes the result through the static
    // injectFactory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFEditImage instance, StudentFactory factory) {
    instance.factory = factory;
  }
}
