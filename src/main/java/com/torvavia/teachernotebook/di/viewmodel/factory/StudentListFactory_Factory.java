/*
 * Supplies StudentListFactory instances to Dagger, built from a Context and a
 * StudentRepositoryRemote that are fetched from their Providers on every get() call. The static
 * create() wraps the two providers. The static newInstance() builds the object directly from
 * resolved values, in context-then-repository order.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentListFactory_Factory implements Factory<StudentListFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StudentRepositoryRemote> remoteStudentsProvider;

  public StudentListFactory_Factory(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider) {
    this.contextProvider = contextProvider;
    this.remoteStudentsProvider = remoteStudentsProvider;
  }

  @Override
  public StudentListFactory get() {
    // Nothing is cached, so each get() returns a new StudentListFactory.
    return newInstance(contextProvider.get(), remoteStudentsProvider.get());
  }

  public static StudentListFactory_Factory create(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider) {
    return new StudentListFactory_Factory(contextProvider, remoteStudentsProvider);
  }

  public static StudentListFactory newInstance(Context context,
      StudentRepositoryRemote remoteStudents) {
    return new StudentListFactory(context, remoteStudents);
  }
}
