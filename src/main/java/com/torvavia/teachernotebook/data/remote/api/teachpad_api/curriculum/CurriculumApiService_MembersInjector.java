/*
 * Fills the api field of a CurriculumApiService that was built elsewhere. The Provider kept by the
 * constructor or create is asked for a CurriculumApi on each injectMembers call, and that value
 * goes through injectApi.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing CurriculumApiService. It does not construct the
 * instance.
 */
public final class CurriculumApiService_MembersInjector implements MembersInjector<CurriculumApiService> {
  private final Provider<CurriculumApi> apiProvider;

  public CurriculumApiService_MembersInjector(Provider<CurriculumApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CurriculumApiService> create(Provider<CurriculumApi> apiProvider) {
    return new CurriculumApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CurriculumApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. This static method can also be called
   * alone to set a chosen api.
   */
  public static void injectApi(CurriculumApiService instance, CurriculumApi api) {
    instance.api = api;
  }
}
