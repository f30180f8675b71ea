/*
 * Builds DynamicFormFactory objects for Dagger from a Context, a student repository, a
 * DynamicFormApiService and a random-student repository. Each provider is stored at construction
 * and resolved only inside get(). Each get() asks all four providers once, in field order, and
 * hands the values to newInstance, which calls the constructor. Every call therefore returns a
 * separate object.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService;
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicFormFactory_Factory implements Factory<DynamicFormFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StudentRepositoryRemote> remoteStudentsProvider;

  /**
   * The only dependency here whose type is an API service rather than a repository, yet it is
   * resolved lazily like the others.
   */
  private final Provider<DynamicFormApiService> dynamicApiProvider;

  private final Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider;

  public DynamicFormFactory_Factory(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider,
      Provider<DynamicFormApiService> dynamicApiProvider,
      Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider) {
    this.contextProvider = contextProvider;
    this.remoteStudentsProvider = remoteStudentsProvider;
    this.dynamicApiProvider = dynamicApiProvider;
    this.remoteRandomStudentProvider = remoteRandomStudentProvider;
  }

  @Override
  public DynamicFormFactory get() {
    // A NullPointerException here means one of the four providers was passed as null, since the
    // constructor does not check them.
    return newInstance(contextProvider.get(), remoteStudentsProvider.get(), dynamicApiProvider.get(), remoteRandomStudentProvider.get());
  }

  public static DynamicFormFactory_Factory create(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider,
      Provider<DynamicFormApiService> dynamicApiProvider,
      Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider) {
    return new DynamicFormFactory_Factory(contextProvider, remoteStudentsProvider, dynamicApiProvider, remoteRandomStudentProvider);
  }

  public static DynamicFormFactory newInstance(Context context,
      StudentRepositoryRemote remoteStudents, DynamicFormApiService dynamicApi,
      RandomStudentRepositoryRemote remoteRandomStudent) {
    return new DynamicFormFactory(context, remoteStudents, dynamicApi, remoteRandomStudent);
  }
}
