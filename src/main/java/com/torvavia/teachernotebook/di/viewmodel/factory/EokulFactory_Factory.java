/*
 * Builds EokulFactory objects for Dagger from a Context, a classes repository and a student
 * repository. The constructor and create store the providers. get() resolves each one per call and
 * passes the values through newInstance to the constructor, so no instance is cached here.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EokulFactory_Factory implements Factory<EokulFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ClassesRepositoryRemote> remoteClassesProvider;

  private final Provider<StudentRepositoryRemote> remoteStudentsProvider;

  public EokulFactory_Factory(Provider<Context> contextProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider) {
    this.contextProvider = contextProvider;
    this.remoteClassesProvider = remoteClassesProvider;
    this.remoteStudentsProvider = remoteStudentsProvider;
  }

  @Override
  public EokulFactory get() {
    // Classes are resolved before students, matching the constructor's parameter order. Both are
    // fetched anew on every call, subject to their bindings.
    return newInstance(contextProvider.get(), remoteClassesProvider.get(), remoteStudentsProvider.get());
  }

  public static EokulFactory_Factory create(Provider<Context> contextProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider) {
    return new EokulFactory_Factory(contextProvider, remoteClassesProvider, remoteStudentsProvider);
  }

  /**
   * Usable directly with ready-made values, bypassing providers entirely.
   */
  public static EokulFactory newInstance(Context context, ClassesRepositoryRemote remoteClasses,
      StudentRepositoryRemote remoteStudents) {
    return new EokulFactory(context, remoteClasses, remoteStudents);
  }
}
