/*
 * Completes a LessonRepositoryRemote created outside this class by storing a LessonApiService in
 * its apiService field. The service comes from the Provider held since construction and is fetched
 * once per injectMembers call, while injectApiService lets code pass a service straight in.
 */
package com.torvavia.teachernotebook.repository.lesson;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing LessonRepositoryRemote. It does not construct the
 * instance.
 */
public final class LessonRepositoryRemote_MembersInjector implements MembersInjector<LessonRepositoryRemote> {
  private final Provider<LessonApiService> apiServiceProvider;

  public LessonRepositoryRemote_MembersInjector(Provider<LessonApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LessonRepositoryRemote> create(Provider<LessonApiService> apiServiceProvider) {
    return new LessonRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LessonRepositoryRemote instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(LessonRepositoryRemote instance, LessonApiService apiService) {
    // Direct assignment, so the repository must keep apiService non-private and visible from here.
    instance.apiService = apiService;
  }
}
