/*
 * Writes a TimeTableDayApi into a TimeTableDayApiService's api field; injectMembers takes the
 * value from the stored provider and passes it to the static injectApi.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeTableDayApiService_MembersInjector implements MembersInjector<TimeTableDayApiService> {
  private final Provider<TimeTableDayApi> apiProvider;

  public TimeTableDayApiService_MembersInjector(Provider<TimeTableDayApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TimeTableDayApiService> create(
      Provider<TimeTableDayApi> apiProvider) {
    return new TimeTableDayApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TimeTableDayApiService instance) {
    // No check is made on the provider's result, so whatever it returns, null included, is stored
    // as is.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(TimeTableDayApiService instance, TimeTableDayApi api) {
    instance.api = api;
  }
}
