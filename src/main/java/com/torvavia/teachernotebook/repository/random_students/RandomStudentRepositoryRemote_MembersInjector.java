/*
 * Stores a RandomStudentApiService in the apiService field of a RandomStudentRepositoryRemote that
 * already exists. The factory method create wraps a Provider; injectMembers then obtains the
 * service from it and forwards both objects to injectApiService, the static setter that does the
 * only write.
 */
package com.torvavia.teachernotebook.repository.random_students;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing RandomStudentRepositoryRemote. It does not construct the
 * instance.
 */
public final class RandomStudentRepositoryRemote_MembersInjector implements MembersInjector<RandomStudentRepositoryRemote> {
  private final Provider<RandomStudentApiService> apiServiceProvider;

  public RandomStudentRepositoryRemote_MembersInjector(Provider<RandomStudentApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<RandomStudentRepositoryRemote> create(Provider<RandomStudentApiService> apiServiceProvider) {
    return new RandomStudentRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(RandomStudentRepositoryRemote instance) {
    // Any earlier value of apiService is overwritten on each call.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(RandomStudentRepositoryRemote instance, RandomStudentApiService apiService) {
    // Field access needs apiService to be non-private.
    instance.apiService = apiService;
  }
}
