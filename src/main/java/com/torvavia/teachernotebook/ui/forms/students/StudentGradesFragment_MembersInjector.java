/*
 * Supplies a StudentGradesFragment with a StudentFactory by storing one from the held Provider
 * into the fragment's factory field whenever injectMembers runs.
 */
package com.torvavia.teachernotebook.ui.forms.students;

import com.torvavia.teachernotebook.di.viewmodel.factory.StudentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentGradesFragment_MembersInjector implements MembersInjector<StudentGradesFragment> {
  private final Provider<StudentFactory> factoryProvider;

  public StudentGradesFragment_MembersInjector(Provider<StudentFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StudentGradesFragment> create(
      Provider<StudentFactory> factoryProvider) {
    return new StudentGradesFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StudentGradesFragment instance) {
    // The factory comes from a new get() call each time, so injecting the same fragment again may
    // replace its factory if the Provider hands out new objects.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StudentGradesFragment instance, StudentFactory factory) {
    instance.factory = factory;
  }
}
