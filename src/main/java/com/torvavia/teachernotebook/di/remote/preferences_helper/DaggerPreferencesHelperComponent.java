/*
 * Builds a SharedPreferencesHelper from the Application and injects it into HeaderInterceptor
 * objects. The Application comes from a caller-supplied AppModule, which build() requires, while
 * PreferencesHelperModule gets a default when absent. initialize chains the two providers: the
 * helper's factory receives the Application provider, so the first helper request also triggers
 * the first Application lookup. Both providers are wrapped in DoubleCheck, so one component hands
 * the same helper to every interceptor it injects.
 */
package com.torvavia.teachernotebook.di.remote.preferences_helper;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.util.HeaderInterceptor;
import com.torvavia.teachernotebook.util.HeaderInterceptor_MembersInjector;
import com.torvavia.teachernotebook.util.SharedPreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPreferencesHelperComponent implements PreferencesHelperComponent {
  /**
   * Cached Application; it must be assigned before the helper provider, which captures this field.
   */
  private Provider<Application> providesApplication$app_releaseProvider;

  /**
   * Cached helper given to each injected HeaderInterceptor.
   */
  private Provider<SharedPreferencesHelper> providesSharedPreferencesProvider;

  private DaggerPreferencesHelperComponent(AppModule appModuleParam,
      PreferencesHelperModule preferencesHelperModuleParam) {

    initialize(appModuleParam, preferencesHelperModuleParam);

  }

  /**
   * There is no create() shortcut because an AppModule must be supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final PreferencesHelperModule preferencesHelperModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    // This line must follow the previous one: the helper factory is given the Application provider
    // field, which would still be null if the order were swapped.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(PreferencesHelperModule_ProvidesSharedPreferencesFactory.create(preferencesHelperModuleParam, providesApplication$app_releaseProvider));
  }

  @Override
  public void inject(HeaderInterceptor headerInterceptor) {
    injectHeaderInterceptor(headerInterceptor);
  }

  @CanIgnoreReturnValue
  private HeaderInterceptor injectHeaderInterceptor(HeaderInterceptor instance) {
    // Calling get() here builds the helper on the first injection only; later interceptors share
    // it.
    HeaderInterceptor_MembersInjector.injectPreferencesHelper(instance, providesSharedPreferencesProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private PreferencesHelperModule preferencesHelperModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder preferencesHelperModule(PreferencesHelperModule preferencesHelperModule) {
      this.preferencesHelperModule = Preconditions.checkNotNull(preferencesHelperModule);
      return this;
    }

    public PreferencesHelperComponent build() {
      // Throws IllegalStateException naming AppModule when appModule(...) was never called. Unlike
      // PreferencesHelperModule, it has no default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (preferencesHelperModule == null) {
        this.preferencesHelperModule = new PreferencesHelperModule();
      }
      return new DaggerPreferencesHelperComponent(appModule, preferencesHelperModule);
    }
  }
}
