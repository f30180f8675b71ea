/*
 * Builds the object graph used to inject AppBillingFragment. The Application flows from AppModule
 * into a Context, and that Context together with a UserRepositoryRemote feeds a single
 * AppBillingFactory, which inject() stores on the fragment. All providers are DoubleCheck-wrapped,
 * so each object is created on first request and then shared for the lifetime of this component;
 * each new component from the Builder starts with a fresh set.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.AppBillingFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.AppBillingFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.AppBillingModule;
import com.torvavia.teachernotebook.di.viewmodel.module.AppBillingModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.AppBillingModule_ProvidesUserRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;
import com.torvavia.teachernotebook.ui.app_billing.AppBillingFragment;
import com.torvavia.teachernotebook.ui.app_billing.AppBillingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppBillingComponent implements AppBillingComponent {
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<UserRepositoryRemote> providesUserRepositoryRemoteProvider;

  private Provider<AppBillingFactory> appBillingFactoryProvider;

  private DaggerAppBillingComponent(AppModule appModuleParam, AppBillingModule appBillingModuleParam) {
    initialize(appModuleParam, appBillingModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment follows dependency order. providesContextProvider reads the Application provider
  // field, and appBillingFactoryProvider reads the Context and repository fields, so each must
  // already be set when passed to create().
  private void initialize(final AppModule appModuleParam,
      final AppBillingModule appBillingModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    this.providesContextProvider = DoubleCheck.provider(AppBillingModule_ProvidesContextFactory.create(appBillingModuleParam, providesApplication$app_releaseProvider));
    // The user repository comes from AppBillingModule alone and, unlike Context, does not depend
    // on the Application.
    this.providesUserRepositoryRemoteProvider = DoubleCheck.provider(AppBillingModule_ProvidesUserRepositoryRemoteFactory.create(appBillingModuleParam));
    this.appBillingFactoryProvider = DoubleCheck.provider(AppBillingFactory_Factory.create(providesContextProvider, providesUserRepositoryRemoteProvider));
  }

  @Override
  public void inject(AppBillingFragment target) {
    injectAppBillingFragment(target);
  }

  @CanIgnoreReturnValue
  private AppBillingFragment injectAppBillingFragment(AppBillingFragment instance) {
    // get() on the memoized provider builds the factory only on the first injection and reuses it
    // afterwards.
    AppBillingFragment_MembersInjector.injectFactory(instance, appBillingFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private AppBillingModule appBillingModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appBillingModule(AppBillingModule appBillingModule) {
      this.appBillingModule = Preconditions.checkNotNull(appBillingModule);
      return this;
    }

    public AppBillingComponent build() {
      // Throws IllegalStateException if appModule() was never called; AppBillingModule instead
      // gets a default below.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (appBillingModule == null) {
        this.appBillingModule = new AppBillingModule();
      }
      return new DaggerAppBillingComponent(appModule, appBillingModule);
    }
  }
}
