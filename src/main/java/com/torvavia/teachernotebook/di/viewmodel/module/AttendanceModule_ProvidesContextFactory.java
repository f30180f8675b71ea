/*
 * Adapts AttendanceModule's providesContext(Application) into a Dagger Factory of Context. get()
 * resolves the Application from applicationProvider, then the static providesContext() calls the
 * module with it.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceModule_ProvidesContextFactory implements Factory<Context> {
  private final AttendanceModule module;

  /**
   * Queried on every get(), so this Factory keeps no Application of its own.
   */
  private final Provider<Application> applicationProvider;

  public AttendanceModule_ProvidesContextFactory(AttendanceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static AttendanceModule_ProvidesContextFactory create(AttendanceModule module,
      Provider<Application> applicationProvider) {
    return new AttendanceModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(AttendanceModule instance, Application application) {
    // The module's result is returned unchanged unless it is null. In that case checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
