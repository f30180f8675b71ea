/*
 * Supplies StudentFactory instances to Dagger from four javax.inject Providers: a Context plus
 * student, classes and lesson remote repositories. get() resolves the providers and delegates to
 * the static newInstance(), which calls the StudentFactory constructor in the same order. create()
 * is the static way to bundle the providers into this Factory.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentFactory_Factory implements Factory<StudentFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StudentRepositoryRemote> remoteStudentsProvider;

  private final Provider<ClassesRepositoryRemote> remoteClassesProvider;

  private final Provider<LessonRepositoryRemote> remoteLessonProvider;

  public StudentFactory_Factory(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<LessonRepositoryRemote> remoteLessonProvider) {
    this.contextProvider = contextProvider;
    this.remoteStudentsProvider = remoteStudentsProvider;
    this.remoteClassesProvider = remoteClassesProvider;
    this.remoteLessonProvider = remoteLessonProvider;
  }

  @Override
  public StudentFactory get() {
    // Asks all four providers again on each call instead of caching. Repeated get() calls
    // therefore share dependency objects only if the providers themselves return the same ones.
    return newInstance(contextProvider.get(), remoteStudentsProvider.get(), remoteClassesProvider.get(), remoteLessonProvider.get());
  }

  public static StudentFactory_Factory create(Provider<Context> contextProvider,
      Provider<StudentRepositoryRemote> remoteStudentsProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<LessonRepositoryRemote> remoteLessonProvider) {
    return new StudentFactory_Factory(contextProvider, remoteStudentsProvider, remoteClassesProvider, remoteLessonProvider);
  }

  /**
   * Performs no null checks, and each argument reaches the StudentFactory constructor exactly as
   * given.
   */
  public static StudentFactory newInstance(Context context,
      StudentRepositoryRemote remoteStudents, ClassesRepositoryRemote remoteClasses,
      LessonRepositoryRemote remoteLesson) {
    return new StudentFactory(context, remoteStudents, remoteClasses, remoteLesson);
  }
}
