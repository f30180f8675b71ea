/*
 * Sets the api field of a SchoolApiService: injectMembers asks the stored Provider for a SchoolApi
 * and passes it to injectApi, which assigns it.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.school;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolApiService_MembersInjector implements MembersInjector<SchoolApiService> {
  private final Provider<SchoolApi> apiProvider;

  public SchoolApiService_MembersInjector(Provider<SchoolApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SchoolApiService> create(Provider<SchoolApi> apiProvider) {
    return new SchoolApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SchoolApiService instance) {
    // get() runs on each call, so whether repeated injections share one SchoolApi depends on the
    // provider's scope.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(SchoolApiService instance, SchoolApi api) {
    instance.api = api;
  }
}
