package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing FormApiService. It does not construct the
 * instance.
 */
public final class FormApiService_MembersInjector implements MembersInjector<FormApiService> {
  private final Provider<FormApi> apiProvider;

  public FormApiService_MembersInjector(Provider<FormApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FormApiService> create(Provider<FormApi> apiProvider) {
    return new FormApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FormApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(FormApiService instance, FormApi api) {
    instance.api = api;
  }
}
