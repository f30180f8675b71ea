/*
 * Turns PreferencesHelperModule.providesSharedPreferences into a Factory. On each get() it fetches
 * the Application from its provider and passes it to the module. The factory caches nothing
 * itself; in DaggerPreferencesHelperComponent it sits inside DoubleCheck, so the module runs once
 * per component.
 */
package com.torvavia.teachernotebook.di.remote.preferences_helper;

import android.app.Application;

import com.torvavia.teachernotebook.util.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreferencesHelperModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferencesHelper> {
  private final PreferencesHelperModule module;

  // Source of the Application argument, read again on every get().
  private final Provider<Application> applicationProvider;

  public PreferencesHelperModule_ProvidesSharedPreferencesFactory(PreferencesHelperModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // The Application is resolved before the module call, so a failing Application provider stops
    // creation here.
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static PreferencesHelperModule_ProvidesSharedPreferencesFactory create(
      PreferencesHelperModule module, Provider<Application> applicationProvider) {
    return new PreferencesHelperModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  // Static entry that also lets callers pass an Application directly. A null helper from the
  // module causes a NullPointerException with the message below.
  public static SharedPreferencesHelper providesSharedPreferences(PreferencesHelperModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
