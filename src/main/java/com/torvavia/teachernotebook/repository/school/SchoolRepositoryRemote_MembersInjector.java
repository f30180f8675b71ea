/*
 * Gives an already built SchoolRepositoryRemote its SchoolApiService. The injector keeps a
 * Provider from construction, draws a service from it in injectMembers and hands that to the
 * static injectApiService, the one place the field is assigned.
 */
package com.torvavia.teachernotebook.repository.school;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing SchoolRepositoryRemote. It does not construct the
 * instance.
 */
public final class SchoolRepositoryRemote_MembersInjector implements MembersInjector<SchoolRepositoryRemote> {
  private final Provider<SchoolApiService> apiServiceProvider;

  public SchoolRepositoryRemote_MembersInjector(Provider<SchoolApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SchoolRepositoryRemote> create(Provider<SchoolApiService> apiServiceProvider) {
    return new SchoolRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SchoolRepositoryRemote instance) {
    // Calling this twice replaces the first service with the result of a second get().
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(SchoolRepositoryRemote instance, SchoolApiService apiService) {
    // Needs a non-private field.
    instance.apiService = apiService;
  }
}
