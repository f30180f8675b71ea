/*
 * Turns AddLessonTimeTableModule's providesContext(Application) into a Dagger Factory of Context.
 * get() first resolves the Application from its provider. It then passes the Application and the
 * module to the static providesContext(), which calls the module method and fails fast on a null
 * result.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLessonTimeTableModule_ProvidesContextFactory implements Factory<Context> {
  private final AddLessonTimeTableModule module;

  private final Provider<Application> applicationProvider;

  public AddLessonTimeTableModule_ProvidesContextFactory(AddLessonTimeTableModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static AddLessonTimeTableModule_ProvidesContextFactory create(AddLessonTimeTableModule module,
      Provider<Application> applicationProvider) {
    return new AddLessonTimeTableModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(AddLessonTimeTableModule instance, Application application) {
    // A null Context from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
