/*
 * Gives SchoolInfoModule bindings their Context. get() fetches the Application from the Provider
 * and passes it, with the module, to the static helper. The helper calls providesContext and
 * accepts only a non-null result.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Context factory for SchoolInfoModule. Application is taken from its Provider on every get(), not when
 * the factory is built.
 */
public final class SchoolInfoModule_ProvidesContextFactory implements Factory<Context> {
  private final SchoolInfoModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor stores the references only, so the Application binding need not be resolvable
   * until get() is called.
   */
  public SchoolInfoModule_ProvidesContextFactory(SchoolInfoModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static SchoolInfoModule_ProvidesContextFactory create(SchoolInfoModule module,
      Provider<Application> applicationProvider) {
    // Matches the constructor exactly and performs no extra validation.
    return new SchoolInfoModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(SchoolInfoModule instance, Application application) {
    // Usable directly when an Application is already available. A null Context from the module
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
