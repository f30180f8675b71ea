/*
 * Builds a Context for injection from a Form1Module and a Provider of the Application. On each
 * get(), the Application is fetched from the provider and passed to the module's providesContext
 * to obtain the Context.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Form1Module_ProvidesContextFactory implements Factory<Context> {
  private final Form1Module module;

  private final Provider<Application> applicationProvider;

  public Form1Module_ProvidesContextFactory(Form1Module module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is looked up on every get(), before the module runs, so the module works on
    // a resolved instance rather than the provider.
    return providesContext(module, applicationProvider.get());
  }

  public static Form1Module_ProvidesContextFactory create(Form1Module module,
      Provider<Application> applicationProvider) {
    return new Form1Module_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(Form1Module instance, Application application) {
    // Throws a NullPointerException with this message when the module returns null for the given
    // Application.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
