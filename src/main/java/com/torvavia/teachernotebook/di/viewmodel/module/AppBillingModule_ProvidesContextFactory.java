/*
 * Makes AppBillingModule's providesContext(Application) available to Dagger as a Factory of
 * Context. The Application is resolved through its provider on every get() and passed to the
 * module method through the static providesContext().
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBillingModule_ProvidesContextFactory implements Factory<Context> {
  private final AppBillingModule module;

  /**
   * Queried on each get() rather than once, so the Application is never cached by this Factory.
   */
  private final Provider<Application> applicationProvider;

  public AppBillingModule_ProvidesContextFactory(AppBillingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static AppBillingModule_ProvidesContextFactory create(AppBillingModule module,
      Provider<Application> applicationProvider) {
    return new AppBillingModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(AppBillingModule instance, Application application) {
    // Whatever Context the module derives from the Application is returned unchanged, but a null
    // result causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
