/*
 * Produces a Context for Dagger from two inputs: a DynamicFormModule and a Provider of the
 * Application. On each get(), the Application is pulled from its provider and passed to the
 * module's providesContext, which turns it into the Context.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicFormModule_ProvidesContextFactory implements Factory<Context> {
  private final DynamicFormModule module;

  private final Provider<Application> applicationProvider;

  public DynamicFormModule_ProvidesContextFactory(DynamicFormModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application provider is read on every get(), before the module runs, so the module
    // receives a concrete Application rather than the provider.
    return providesContext(module, applicationProvider.get());
  }

  public static DynamicFormModule_ProvidesContextFactory create(DynamicFormModule module,
      Provider<Application> applicationProvider) {
    return new DynamicFormModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(DynamicFormModule instance, Application application) {
    // Throws a NullPointerException with this message if the module maps the Application to null.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
