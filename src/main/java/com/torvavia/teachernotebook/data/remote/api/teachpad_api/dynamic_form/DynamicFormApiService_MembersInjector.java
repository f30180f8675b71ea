/*
 * Fills the api field of a DynamicFormApiService that was built elsewhere. The Provider kept by
 * the constructor or create is asked for a DynamicFormApi only when injectMembers runs, and the
 * value is passed on to injectApi.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing DynamicFormApiService. It does not construct the
 * instance.
 */
public final class DynamicFormApiService_MembersInjector implements MembersInjector<DynamicFormApiService> {
  private final Provider<DynamicFormApi> apiProvider;

  public DynamicFormApiService_MembersInjector(Provider<DynamicFormApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DynamicFormApiService> create(Provider<DynamicFormApi> apiProvider) {
    return new DynamicFormApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DynamicFormApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. Callers may also use this static method
   * alone to set a chosen api without any provider.
   */
  public static void injectApi(DynamicFormApiService instance, DynamicFormApi api) {
    instance.api = api;
  }
}
