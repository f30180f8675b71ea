/*
 * Puts a StudentApiService into the apiService field of a StudentRepositoryRemote that exists
 * already. injectMembers reads the service from the Provider stored at construction and calls the
 * static injectApiService, which can also be used directly when a specific service should be set.
 */
package com.torvavia.teachernotebook.repository.student;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing StudentRepositoryRemote. It does not construct the
 * instance.
 */
public final class StudentRepositoryRemote_MembersInjector implements MembersInjector<StudentRepositoryRemote> {
  private final Provider<StudentApiService> apiServiceProvider;

  public StudentRepositoryRemote_MembersInjector(Provider<StudentApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StudentRepositoryRemote> create(Provider<StudentApiService> apiServiceProvider) {
    return new StudentRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StudentRepositoryRemote instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(StudentRepositoryRemote instance, StudentApiService apiService) {
    // The repository's apiService has to stay non-private, since this writes it directly.
    instance.apiService = apiService;
  }
}
