/*
 * Produces a Context for StudentListModule bindings. get() looks up the Application from its
 * Provider and passes it with the module to the static helper. The helper calls providesContext
 * and returns the result only if it is non-null.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Context factory for StudentListModule. Application is taken from its Provider on every get(), not when
 * the factory is built.
 */
public final class StudentListModule_ProvidesContextFactory implements Factory<Context> {
  private final StudentListModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Only the two references are stored. The Provider is not called, so the Application binding is
   * first needed at get().
   */
  public StudentListModule_ProvidesContextFactory(StudentListModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static StudentListModule_ProvidesContextFactory create(StudentListModule module,
      Provider<Application> applicationProvider) {
    // Behaves the same as the constructor and does not check either argument.
    return new StudentListModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(StudentListModule instance, Application application) {
    // Can be called directly with an Application, skipping the Provider. A null Context from the
    // module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
