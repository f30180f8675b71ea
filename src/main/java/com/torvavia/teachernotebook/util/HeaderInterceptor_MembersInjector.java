/*
 * Assigns a SharedPreferencesHelper to the preferencesHelper field of an already built
 * HeaderInterceptor. create wraps a Provider, and injectMembers calls its get() on each run and
 * hands the result to the static injectPreferencesHelper, which does the field write.
 */
package com.torvavia.teachernotebook.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderInterceptor_MembersInjector implements MembersInjector<HeaderInterceptor> {
  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  public HeaderInterceptor_MembersInjector(
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HeaderInterceptor> create(
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    return new HeaderInterceptor_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HeaderInterceptor instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Usable without a Provider; it stores whatever it is given, null included.
   */
  public static void injectPreferencesHelper(HeaderInterceptor instance,
      SharedPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
