/*
 * Builds Form1Factory objects for Dagger from a Context, a student repository, a Form1 value
 * repository and a random-student repository. The constructor or create keeps all four providers
 * as given. They are resolved only inside get(), once each per call and in field order.
 * newInstance then calls the constructor with the four values, so every get() produces a distinct
 * object. Sharing of repositories depends on how each provider is bound.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote;
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Form1Factory_Factory implements Factory<Form1Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<StudentRepositoryRemote> remoteStudentsProvider;

  private final Provider<Form1ValueRepositoryRemote> remoteForm1ValueProvider;

  private final Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider;

  public Form1Factory_Factory(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider,
      Provider<Form1ValueRepositoryRemote> remoteForm1ValueProvider,
      Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider) {
    this.contextProvider = contextProvider;
    this.remoteStudentsProvider = remoteStudentsProvider;
    this.remoteForm1ValueProvider = remoteForm1ValueProvider;
    this.remoteRandomStudentProvider = remoteRandomStudentProvider;
  }

  @Override
  public Form1Factory get() {
    // The two student-related repositories come from separate providers, so the plain and
    // random-student sources are bound independently.
    return newInstance(contextProvider.get(), remoteStudentsProvider.get(), remoteForm1ValueProvider.get(), remoteRandomStudentProvider.get());
  }

  public static Form1Factory_Factory create(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider,
      Provider<Form1ValueRepositoryRemote> remoteForm1ValueProvider,
      Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider) {
    return new Form1Factory_Factory(contextProvider, remoteStudentsProvider, remoteForm1ValueProvider, remoteRandomStudentProvider);
  }

  /**
   * Callers that already hold their own repository objects can use this without building any
   * provider.
   */
  public static Form1Factory newInstance(Context context, StudentRepositoryRemote remoteStudents,
      Form1ValueRepositoryRemote remoteForm1Value, RandomStudentRepositoryRemote remoteRandomStudent) {
    return new Form1Factory(context, remoteStudents, remoteForm1Value, remoteRandomStudent);
  }
}
