/*
 * Wires the login and account-recovery screens to one shared UserLoginFactory. Builder collects an
 * AppModule, which is required, and a UserLoginModule, which gets a default when absent, then
 * hands both to the constructor. initialize turns the modules into memoizing providers, going from
 * Application to Context and, alongside it, the user and device remote repositories, up to the
 * factory. Each public inject overload passes the screen to a private helper that stores the
 * factory in it. Because DoubleCheck wraps every provider, all screens injected by the same
 * component instance share one factory and one set of repositories, while a separately built
 * component gets its own.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.UserLoginFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.UserLoginModule;
import com.torvavia.teachernotebook.di.viewmodel.module.UserLoginModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.UserLoginModule_ProvidesDeviceRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.UserLoginModule_ProvidesUserRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;
import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote;
import com.torvavia.teachernotebook.ui.login.DFCreateDefaultUser;
import com.torvavia.teachernotebook.ui.login.DFCreateDefaultUser_MembersInjector;
import com.torvavia.teachernotebook.ui.login.ForgotStep1;
import com.torvavia.teachernotebook.ui.login.ForgotStep1_MembersInjector;
import com.torvavia.teachernotebook.ui.login.ForgotStep2;
import com.torvavia.teachernotebook.ui.login.ForgotStep2_MembersInjector;
import com.torvavia.teachernotebook.ui.login.ForgotStep3;
import com.torvavia.teachernotebook.ui.login.ForgotStep3_MembersInjector;
import com.torvavia.teachernotebook.ui.login.SyncActivity;
import com.torvavia.teachernotebook.ui.login.SyncActivity_MembersInjector;
import com.torvavia.teachernotebook.ui.login.UserLoginFragment;
import com.torvavia.teachernotebook.ui.login.UserLoginFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.login.UserSignUpFragment;
import com.torvavia.teachernotebook.ui.login.UserSignUpFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.start_activity.StartActivity;
import com.torvavia.teachernotebook.ui.start_activity.StartActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUserLoginComponent implements UserLoginComponent {
  // Memoized Application taken from AppModule; its only consumer is providesContextProvider.
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<UserRepositoryRemote> providesUserRepositoryRemoteProvider;

  private Provider<DeviceRepositoryRemote> providesDeviceRepositoryRemoteProvider;

  // Provider read by every inject helper; its first get() builds the factory from the context and
  // repository providers, and later calls return that same instance.
  private Provider<UserLoginFactory> userLoginFactoryProvider;

  // Private, so instances come only from Builder.build(), which has already checked appModule and
  // filled in userLoginModule.
  private DaggerUserLoginComponent(AppModule appModuleParam,
      UserLoginModule userLoginModuleParam) {

    initialize(appModuleParam, userLoginModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("KotlinInternal")
  private void initialize(final AppModule appModuleParam,
      final UserLoginModule userLoginModuleParam) {
    // Creation order matters: each create call captures the provider field as it is at that
    // moment, so moving the context line above this one would pass a null Application provider.
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    this.providesContextProvider = DoubleCheck.provider(UserLoginModule_ProvidesContextFactory.create(userLoginModuleParam, providesApplication$app_releaseProvider));
    // The two repository providers depend on the module alone, so their order relative to each
    // other and to Context is free.
    this.providesUserRepositoryRemoteProvider = DoubleCheck.provider(UserLoginModule_ProvidesUserRepositoryRemoteFactory.create(userLoginModuleParam));
    this.providesDeviceRepositoryRemoteProvider = DoubleCheck.provider(UserLoginModule_ProvidesDeviceRepositoryRemoteFactory.create(userLoginModuleParam));
    // Must come last because it captures all three providers it needs.
    this.userLoginFactoryProvider = DoubleCheck.provider(UserLoginFactory_Factory.create(providesContextProvider, providesUserRepositoryRemoteProvider, providesDeviceRepositoryRemoteProvider));
  }

  @CanIgnoreReturnValue
  private DFCreateDefaultUser injectDFCreateDefaultUser(DFCreateDefaultUser instance) {
    // Nothing is built until this get(): the first injected screen triggers creation of Context,
    // Application and both repositories through the factory, and later injections reuse them.
    DFCreateDefaultUser_MembersInjector.injectFactory(instance, userLoginFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgotStep1 injectForgotStep1(ForgotStep1 instance) {
    ForgotStep1_MembersInjector.injectFactory(instance, userLoginFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgotStep2 injectForgotStep2(ForgotStep2 instance) {
    ForgotStep2_MembersInjector.injectFactory(instance, userLoginFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgotStep3 injectForgotStep3(ForgotStep3 instance) {
    ForgotStep3_MembersInjector.injectFactory(instance, userLoginFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private StartActivity injectStartActivity(StartActivity instance) {
    StartActivity_MembersInjector.injectFactory(instance, userLoginFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SyncActivity injectSyncActivity(SyncActivity instance) {
    SyncActivity_MembersInjector.injectFactory(instance, userLoginFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserLoginFragment injectUserLoginFragment(UserLoginFragment instance) {
    UserLoginFragment_MembersInjector.injectFactory(instance, userLoginFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserSignUpFragment injectUserSignUpFragment(UserSignUpFragment instance) {
    UserSignUpFragment_MembersInjector.injectFactory(instance, userLoginFactoryProvider.get());
    return instance;
  }

  // The helper's returned instance is dropped, which @CanIgnoreReturnValue permits.
  @Override
  public void inject(DFCreateDefaultUser dfCreateDefaultUser) {
    injectDFCreateDefaultUser(dfCreateDefaultUser);
  }

  @Override
  public void inject(UserSignUpFragment userSignUpFragment) {
    injectUserSignUpFragment(userSignUpFragment);
  }

  @Override
  public void inject(UserLoginFragment userLoginFragment) {
    injectUserLoginFragment(userLoginFragment);
  }

  @Override
  public void inject(ForgotStep1 forgotStep1) {
    injectForgotStep1(forgotStep1);
  }

  @Override
  public void inject(ForgotStep3 forgotStep3) {
    injectForgotStep3(forgotStep3);
  }

  @Override
  public void inject(StartActivity startActivity) {
    injectStartActivity(startActivity);
  }

  @Override
  public void inject(SyncActivity syncActivity) {
    injectSyncActivity(syncActivity);
  }

  @Override
  public void inject(ForgotStep2 forgotStep2) {
    injectForgotStep2(forgotStep2);
  }

  public static final class Builder {
    private AppModule appModule;

    private UserLoginModule userLoginModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, so build() never sees an
      // explicitly passed null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder userLoginModule(UserLoginModule userLoginModule) {
      this.userLoginModule = Preconditions.checkNotNull(userLoginModule);
      return this;
    }

    public UserLoginComponent build() {
      // AppModule has no default; build() throws IllegalStateException naming AppModule if
      // appModule(...) was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // UserLoginModule is optional: when unset, a new no-argument instance is used, so two builds
      // without it get distinct modules.
      if (userLoginModule == null) {
        this.userLoginModule = new UserLoginModule();
      }
      return new DaggerUserLoginComponent(appModule, userLoginModule);
    }
  }
}
