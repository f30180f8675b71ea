/*
 * Produces a Context for the week-day graph. On each get() it first asks applicationProvider for
 * an Application, then passes that to WeekDayModule.providesContext, which picks the Context.
 * Nothing is cached here, and a null Context is turned into an exception.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekDayModule_ProvidesContextFactory implements Factory<Context> {
  private final WeekDayModule module;

  /**
   * Looked up only inside get(), so constructing the factory does not require an Application to
   * exist yet.
   */
  private final Provider<Application> applicationProvider;

  public WeekDayModule_ProvidesContextFactory(WeekDayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application has to be fetched before the module call, since that method needs it as
    // input.
    return providesContext(module, applicationProvider.get());
  }

  public static WeekDayModule_ProvidesContextFactory create(WeekDayModule module,
      Provider<Application> applicationProvider) {
    return new WeekDayModule_ProvidesContextFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the message when the module returns null.
   */
  public static Context providesContext(WeekDayModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
