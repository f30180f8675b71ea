/*
 * Sets apiService on a ReminderRepositoryRemote instance that was constructed elsewhere. Each
 * injectMembers call gets a ReminderApiService from the Provider given to create or the
 * constructor and passes it to injectApiService, which performs the field write and is public so
 * the service can be supplied without a provider.
 */
package com.torvavia.teachernotebook.repository.reminder;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing ReminderRepositoryRemote. It does not construct the
 * instance.
 */
public final class ReminderRepositoryRemote_MembersInjector implements MembersInjector<ReminderRepositoryRemote> {
  private final Provider<ReminderApiService> apiServiceProvider;

  public ReminderRepositoryRemote_MembersInjector(Provider<ReminderApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ReminderRepositoryRemote> create(Provider<ReminderApiService> apiServiceProvider) {
    return new ReminderRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ReminderRepositoryRemote instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(ReminderRepositoryRemote instance, ReminderApiService apiService) {
    // apiService must not be private for this to compile.
    instance.apiService = apiService;
  }
}
