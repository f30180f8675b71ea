/*
 * Puts an AppBillingFactory into an AppBillingFragment. The injector keeps a provider, and
 * injectMembers takes one factory from it on each call and passes that factory to injectFactory.
 * injectFactory writes it straight into the fragment's field.
 */
package com.torvavia.teachernotebook.ui.app_billing;

import com.torvavia.teachernotebook.di.viewmodel.factory.AppBillingFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBillingFragment_MembersInjector implements MembersInjector<AppBillingFragment> {
  private final Provider<AppBillingFactory> factoryProvider;

  public AppBillingFragment_MembersInjector(Provider<AppBillingFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AppBillingFragment> create(
      Provider<AppBillingFactory> factoryProvider) {
    return new AppBillingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AppBillingFragment instance) {
    // A new get() runs on every injection, so whether fragments share one factory depends on how
    // the provider was bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AppBillingFragment instance, AppBillingFactory factory) {
    instance.factory = factory;
  }
}
