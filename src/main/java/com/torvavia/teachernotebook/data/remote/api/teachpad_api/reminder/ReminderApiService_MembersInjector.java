/*
 * Fills the api field of a ReminderApiService that was built elsewhere. The stored Provider is
 * asked for a ReminderApi only when injectMembers runs, and injectApi writes the value into the
 * instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing ReminderApiService. It does not construct the
 * instance.
 */
public final class ReminderApiService_MembersInjector implements MembersInjector<ReminderApiService> {
  private final Provider<ReminderApi> apiProvider;

  public ReminderApiService_MembersInjector(Provider<ReminderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ReminderApiService> create(Provider<ReminderApi> apiProvider) {
    return new ReminderApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ReminderApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. Callers can also use this method alone
   * to set a chosen api.
   */
  public static void injectApi(ReminderApiService instance, ReminderApi api) {
    instance.api = api;
  }
}
