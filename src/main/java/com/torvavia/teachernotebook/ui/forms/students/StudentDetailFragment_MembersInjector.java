/*
 * Assigns a StudentFactory to the factory field of a StudentDetailFragment; each injectMembers
 * call queries the Provider given at construction, and injectFactory performs the actual
 * assignment.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDetailFragment_MembersInjector implements MembersInjector<StudentDetailFragment> {
  private final Provider<StudentFactory> factoryProvider;

  public StudentDetailFragment_MembersInjector(Provider<StudentFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StudentDetailFragment> create(
      Provider<StudentFactory> factoryProvider) {
    return new StudentDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StudentDetailFragment instance) {
    // The fragment's factory field keeps its previous value, null if never set, until this
    // assignment runs.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StudentDetailFragment instance, StudentFactory factory) {
    instance.factory = factory;
  }
}
