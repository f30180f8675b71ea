/*
 * Adapts CurriculumModule's providesContext(Application) into a Dagger Factory of Context. get()
 * resolves the Application from its provider and passes it, together with the module, to the
 * static providesContext().
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurriculumModule_ProvidesContextFactory implements Factory<Context> {
  private final CurriculumModule module;

  /**
   * Asked on each get() call, so the Application is never stored by this Factory.
   */
  private final Provider<Application> applicationProvider;

  public CurriculumModule_ProvidesContextFactory(CurriculumModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static CurriculumModule_ProvidesContextFactory create(CurriculumModule module,
      Provider<Application> applicationProvider) {
    return new CurriculumModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(CurriculumModule instance, Application application) {
    // The module's Context is returned as is unless it is null, in which case checkNotNull throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
