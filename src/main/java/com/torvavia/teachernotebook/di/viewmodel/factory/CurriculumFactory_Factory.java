/*
 * Builds CurriculumFactory objects for Dagger from a Context and three repositories, for
 * curriculum, classes and lessons. The constructor or create stores the four providers untouched.
 * They are resolved only when get() runs, once each per call. newInstance then passes the values
 * to the constructor in the same order. Each call yields a new object, and whether repository
 * instances repeat across calls depends on their provider bindings.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurriculumFactory_Factory implements Factory<CurriculumFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CurriculumRepositoryRemote> remoteCurriculumProvider;

  private final Provider<ClassesRepositoryRemote> remoteClassesProvider;

  private final Provider<LessonRepositoryRemote> remoteLessonProvider;

  public CurriculumFactory_Factory(Provider<Context> contextProvider,
      Provider<CurriculumRepositoryRemote> remoteCurriculumProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<LessonRepositoryRemote> remoteLessonProvider) {
    this.contextProvider = contextProvider;
    this.remoteCurriculumProvider = remoteCurriculumProvider;
    this.remoteClassesProvider = remoteClassesProvider;
    this.remoteLessonProvider = remoteLessonProvider;
  }

  @Override
  public CurriculumFactory get() {
    // The four values are fetched left to right, so providers with side effects run in the order
    // context, curriculum, classes, lessons.
    return newInstance(contextProvider.get(), remoteCurriculumProvider.get(), remoteClassesProvider.get(), remoteLessonProvider.get());
  }

  public static CurriculumFactory_Factory create(Provider<Context> contextProvider,
      Provider<CurriculumRepositoryRemote> remoteCurriculumProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<LessonRepositoryRemote> remoteLessonProvider) {
    return new CurriculumFactory_Factory(contextProvider, remoteCurriculumProvider, remoteClassesProvider, remoteLessonProvider);
  }

  /**
   * Parameter order matches the constructor exactly. Since all four types differ, a wrong order
   * fails to compile rather than mixing up repositories.
   */
  public static CurriculumFactory newInstance(Context context,
      CurriculumRepositoryRemote remoteCurriculum, ClassesRepositoryRemote remoteClasses,
      LessonRepositoryRemote remoteLesson) {
    return new CurriculumFactory(context, remoteCurriculum, remoteClasses, remoteLesson);
  }
}
