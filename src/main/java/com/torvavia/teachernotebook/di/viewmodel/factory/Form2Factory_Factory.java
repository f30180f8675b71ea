/*
 * Builds Form2Factory objects for Dagger from a Context, a student repository, two Form2
 * repositories for titles and values, and a random-student repository. The constructor and create
 * only record the five providers. get() resolves each provider exactly once per call, in field
 * order, and passes the five results to newInstance. newInstance forwards them unchanged to the
 * constructor. No object is cached, so every get() returns a new one, and whether the repositories
 * are shared between such objects is decided by their provider bindings.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote;
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote;
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Form2Factory_Factory implements Factory<Form2Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<StudentRepositoryRemote> remoteStudentsProvider;

  /**
   * Titles and values have distinct repository types, so swapping these two providers would fail
   * to compile.
   */
  private final Provider<Form2TitlesRepositoryRemote> remoteForm2TitlesProvider;

  private final Provider<Form2ValueRepositoryRemote> remoteForm2ValuesProvider;

  private final Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider;

  public Form2Factory_Factory(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider,
      Provider<Form2TitlesRepositoryRemote> remoteForm2TitlesProvider,
      Provider<Form2ValueRepositoryRemote> remoteForm2ValuesProvider,
      Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider) {
    this.contextProvider = contextProvider;
    this.remoteStudentsProvider = remoteStudentsProvider;
    this.remoteForm2TitlesProvider = remoteForm2TitlesProvider;
    this.remoteForm2ValuesProvider = remoteForm2ValuesProvider;
    this.remoteRandomStudentProvider = remoteRandomStudentProvider;
  }

  @Override
  public Form2Factory get() {
    // Five lookups happen on every call. A provider that builds a new object on each get()
    // therefore creates one new dependency per Form2Factory.
    return newInstance(contextProvider.get(), remoteStudentsProvider.get(), remoteForm2TitlesProvider.get(), remoteForm2ValuesProvider.get(), remoteRandomStudentProvider.get());
  }

  public static Form2Factory_Factory create(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider,
      Provider<Form2TitlesRepositoryRemote> remoteForm2TitlesProvider,
      Provider<Form2ValueRepositoryRemote> remoteForm2ValuesProvider,
      Provider<RandomStudentRepositoryRemote> remoteRandomStudentProvider) {
    return new Form2Factory_Factory(contextProvider, remoteStudentsProvider, remoteForm2TitlesProvider, remoteForm2ValuesProvider, remoteRandomStudentProvider);
  }

  /**
   * Argument order mirrors the constructor: context, students, titles, values, random students.
   */
  public static Form2Factory newInstance(Context context, StudentRepositoryRemote remoteStudents,
      Form2TitlesRepositoryRemote remoteForm2Titles,
      Form2ValueRepositoryRemote remoteForm2Values,
      RandomStudentRepositoryRemote remoteRandomStudent) {
    return new Form2Factory(context, remoteStudents, remoteForm2Titles, remoteForm2Values, remoteRandomStudent);
  }
}
