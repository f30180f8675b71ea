/*
 * Adapts AppModule's Application provider method to Dagger's Factory interface: get() and the
 * static helper both call the module directly, with no caching, and turn a null return into a
 * NullPointerException carrying the message below.
 */
package com.torvavia.teachernotebook.di.viewmodel;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesApplication$app_releaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplication$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication$app_release(module);
  }

  public static AppModule_ProvidesApplication$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesApplication$app_releaseFactory(module);
  }

  // Shared by get() and by callers that hold only a module; any reuse of the result is left to
  // wrappers such as DoubleCheck.
  public static Application providesApplication$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesApplication$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
