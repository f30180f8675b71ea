/*
 * Builds LessonListFactory objects for Dagger from a Context and a lesson repository. get()
 * resolves the two stored providers on each call and passes the values through newInstance to the
 * constructor, so each call returns a new object.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonListFactory_Factory implements Factory<LessonListFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LessonRepositoryRemote> remoteLessonProvider;

  public LessonListFactory_Factory(Provider<Context> contextProvider,
      Provider<LessonRepositoryRemote> remoteLessonProvider) {
    this.contextProvider = contextProvider;
    this.remoteLessonProvider = remoteLessonProvider;
  }

  @Override
  public LessonListFactory get() {
    return newInstance(contextProvider.get(), remoteLessonProvider.get());
  }

  /**
   * Same result as the constructor: it takes the providers and resolves nothing yet.
   */
  public static LessonListFactory_Factory create(Provider<Context> contextProvider,
      Provider<LessonRepositoryRemote> remoteLessonProvider) {
    return new LessonListFactory_Factory(contextProvider, remoteLessonProvider);
  }

  public static LessonListFactory newInstance(Context context,
      LessonRepositoryRemote remoteLesson) {
    return new LessonListFactory(context, remoteLesson);
  }
}
