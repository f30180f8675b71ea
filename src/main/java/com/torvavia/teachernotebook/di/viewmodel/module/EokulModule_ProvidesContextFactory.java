/*
 * Yields a Context for injection from an EokulModule and a Provider of the Application. Each get()
 * resolves the Application from its provider and hands it to the module's providesContext, which
 * returns the Context.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EokulModule_ProvidesContextFactory implements Factory<Context> {
  private final EokulModule module;

  private final Provider<Application> applicationProvider;

  public EokulModule_ProvidesContextFactory(EokulModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider is queried on every get(), before the module is called, so a fresh lookup
    // happens for each request.
    return providesContext(module, applicationProvider.get());
  }

  public static EokulModule_ProvidesContextFactory create(EokulModule module,
      Provider<Application> applicationProvider) {
    return new EokulModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(EokulModule instance, Application application) {
    // If the module turns the Application into null, checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
