/*
 * Builds FormsFactory objects for Dagger from a Context and repositories for classes, lessons and
 * forms. The constructor or create stores the providers, and they are only resolved in get(), each
 * once per call. newInstance then calls the constructor with the resolved values, so every get()
 * returns a separate object.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormsFactory_Factory implements Factory<FormsFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ClassesRepositoryRemote> remoteClassesProvider;

  private final Provider<LessonRepositoryRemote> remoteLessonProvider;

  private final Provider<FormRepositoryRemote> remoteFormProvider;

  public FormsFactory_Factory(Provider<Context> contextProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<LessonRepositoryRemote> remoteLessonProvider,
      Provider<FormRepositoryRemote> remoteFormProvider) {
    this.contextProvider = contextProvider;
    this.remoteClassesProvider = remoteClassesProvider;
    this.remoteLessonProvider = remoteLessonProvider;
    this.remoteFormProvider = remoteFormProvider;
  }

  @Override
  public FormsFactory get() {
    // Resolution order is context, classes, lessons, forms. The order matters only if a provider
    // has side effects when asked.
    return newInstance(contextProvider.get(), remoteClassesProvider.get(), remoteLessonProvider.get(), remoteFormProvider.get());
  }

  public static FormsFactory_Factory create(Provider<Context> contextProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<LessonRepositoryRemote> remoteLessonProvider,
      Provider<FormRepositoryRemote> remoteFormProvider) {
    return new FormsFactory_Factory(contextProvider, remoteClassesProvider, remoteLessonProvider, remoteFormProvider);
  }

  /**
   * Lets callers construct the object from values they already hold, with no provider involved.
   */
  public static FormsFactory newInstance(Context context, ClassesRepositoryRemote remoteClasses,
      LessonRepositoryRemote remoteLesson, FormRepositoryRemote remoteForm) {
    return new FormsFactory(context, remoteClasses, remoteLesson, remoteForm);
  }
}
