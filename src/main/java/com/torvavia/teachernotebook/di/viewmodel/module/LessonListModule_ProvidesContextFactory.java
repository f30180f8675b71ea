/*
 * Produces a Context for the LessonListModule bindings. The module's providesContext receives the
 * Application taken from the Provider and returns the Context. The static helper performs that
 * call plus a null check, so get() is just a Provider lookup followed by the helper.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Context factory for LessonListModule. Application is taken from its Provider on every get(), not when
 * the factory is built.
 */
public final class LessonListModule_ProvidesContextFactory implements Factory<Context> {
  private final LessonListModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor only records both references. A missing Application binding shows up only when
   * get() first runs.
   */
  public LessonListModule_ProvidesContextFactory(LessonListModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It exists so callers can build the factory without
   * naming the class's constructor.
   */
  public static LessonListModule_ProvidesContextFactory create(LessonListModule module,
      Provider<Application> applicationProvider) {
    return new LessonListModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(LessonListModule instance, Application application) {
    // Rejects a null Context with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
