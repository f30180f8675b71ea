/*
 * Fills the api field of a RandomStudentApiService that was built elsewhere. The Provider kept by
 * the constructor or create is asked for a RandomStudentApi on each injectMembers call, and
 * injectApi writes that value into the instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing RandomStudentApiService. It does not construct the
 * instance.
 */
public final class RandomStudentApiService_MembersInjector implements MembersInjector<RandomStudentApiService> {
  private final Provider<RandomStudentApi> apiProvider;

  public RandomStudentApiService_MembersInjector(Provider<RandomStudentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RandomStudentApiService> create(Provider<RandomStudentApi> apiProvider) {
    return new RandomStudentApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RandomStudentApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. This static method can also be called
   * alone to set a chosen api.
   */
  public static void injectApi(RandomStudentApiService instance, RandomStudentApi api) {
    instance.api = api;
  }
}
