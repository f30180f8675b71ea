/*
 * Injects a TimeTableApi into a TimeTableApiService's api field, taking the value from the
 * Provider given to create or the constructor each time injectMembers runs.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeTableApiService_MembersInjector implements MembersInjector<TimeTableApiService> {
  private final Provider<TimeTableApi> apiProvider;

  public TimeTableApiService_MembersInjector(Provider<TimeTableApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TimeTableApiService> create(Provider<TimeTableApi> apiProvider) {
    return new TimeTableApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TimeTableApiService instance) {
    // The provider is consulted on every call, so injecting twice may assign a different
    // TimeTableApi unless the provider is scoped.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(TimeTableApiService instance, TimeTableApi api) {
    instance.api = api;
  }
}
