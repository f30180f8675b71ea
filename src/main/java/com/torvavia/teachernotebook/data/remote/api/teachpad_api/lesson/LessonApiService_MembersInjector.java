/*
 * Fills the api field of a LessonApiService that was built elsewhere. The stored Provider is asked
 * for a LessonApi only when injectMembers runs, and injectApi writes the value into the instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing LessonApiService. It does not construct the
 * instance.
 */
public final class LessonApiService_MembersInjector implements MembersInjector<LessonApiService> {
  private final Provider<LessonApi> apiProvider;

  public LessonApiService_MembersInjector(Provider<LessonApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LessonApiService> create(Provider<LessonApi> apiProvider) {
    return new LessonApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LessonApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. Callers can also use this method alone
   * to set a chosen api.
   */
  public static void injectApi(LessonApiService instance, LessonApi api) {
    instance.api = api;
  }
}
