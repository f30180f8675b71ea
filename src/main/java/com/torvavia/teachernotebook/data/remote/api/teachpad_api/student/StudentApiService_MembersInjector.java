/*
 * Fills a StudentApiService's api field: injectMembers queries the stored Provider<StudentApi> and
 * assigns the result via injectApi.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.student;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentApiService_MembersInjector implements MembersInjector<StudentApiService> {
  private final Provider<StudentApi> apiProvider;

  public StudentApiService_MembersInjector(Provider<StudentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<StudentApiService> create(Provider<StudentApi> apiProvider) {
    return new StudentApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(StudentApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(StudentApiService instance, StudentApi api) {
    // Assigns the field directly, so api must not be private. Callers that already hold a
    // StudentApi can use this without a provider.
    instance.api = api;
  }
}
