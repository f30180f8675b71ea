/*
 * Sets a StudentListFragment's non-private factory field from a Provider of StudentListFactory
 * when injectMembers runs; the static injectFactory does the bare assignment for callers that
 * already hold a factory.
 */
package com.torvavia.teachernotebook.ui.forms.student_list;

import com.torvavia.teachernotebook.di.viewmodel.factory.StudentListFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentListFragment_MembersInjector implements MembersInjector<StudentListFragment> {
  private final Provider<StudentListFactory> factoryProvider;

  public StudentListFragment_MembersInjector(Provider<StudentListFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StudentListFragment> create(
      Provider<StudentListFactory> factoryProvider) {
    return new StudentListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(StudentListFragment instance) {
    // Each injectMembers call fetches a factory from the provider and overwrites whatever the
    // fragment's field held before.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StudentListFragment instance, StudentListFactory factory) {
    instance.factory = factory;
  }
}
