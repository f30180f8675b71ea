/*
 * Injects a TimeTableApiService into a TimeTableRepositoryRemote that was created without it.
 * create and the constructor take the Provider; injectMembers asks it for a service and passes the
 * pair to injectApiService, which assigns apiService and nothing else.
 */
package com.torvavia.teachernotebook.repository.timetable;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing TimeTableRepositoryRemote. It does not construct the
 * instance.
 */
public final class TimeTableRepositoryRemote_MembersInjector implements MembersInjector<TimeTableRepositoryRemote> {
  /**
   * Final, so the same provider serves every injection this injector performs.
   */
  private final Provider<TimeTableApiService> apiServiceProvider;

  public TimeTableRepositoryRemote_MembersInjector(Provider<TimeTableApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TimeTableRepositoryRemote> create(Provider<TimeTableApiService> apiServiceProvider) {
    return new TimeTableRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TimeTableRepositoryRemote instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(TimeTableRepositoryRemote instance, TimeTableApiService apiService) {
    // Only works while apiService is non-private.
    instance.apiService = apiService;
  }
}
