/*
 * Assigns apiService on a TimeTableDayRepositoryRemote that is already constructed, using a
 * TimeTableDayApiService from a Provider. injectMembers does the lookup and defers to the static
 * injectApiService, which is public so the field can also be set by hand, for instance with a
 * substitute service.
 */
package com.torvavia.teachernotebook.repository.timetableday;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing TimeTableDayRepositoryRemote. It does not construct the
 * instance.
 */
public final class TimeTableDayRepositoryRemote_MembersInjector implements MembersInjector<TimeTableDayRepositoryRemote> {
  private final Provider<TimeTableDayApiService> apiServiceProvider;

  public TimeTableDayRepositoryRemote_MembersInjector(Provider<TimeTableDayApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TimeTableDayRepositoryRemote> create(Provider<TimeTableDayApiService> apiServiceProvider) {
    return new TimeTableDayRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TimeTableDayRepositoryRemote instance) {
    // Each call performs a fresh get() on the provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(TimeTableDayRepositoryRemote instance, TimeTableDayApiService apiService) {
    // Needs apiService to be non-private.
    instance.apiService = apiService;
  }
}
