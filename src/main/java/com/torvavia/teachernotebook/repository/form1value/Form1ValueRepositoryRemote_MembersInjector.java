/*
 * Fills in a Form1ValueRepositoryRemote that some other code has already created. On each
 * injectMembers call, injectMembers asks the Provider for a Form1ValueApiService and passes it to
 * the static injectApiService, which assigns it to the instance's apiService field.
 */
package com.torvavia.teachernotebook.repository.form1value;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.Form1ValueApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing Form1ValueRepositoryRemote. It does not construct the
 * instance.
 */
public final class Form1ValueRepositoryRemote_MembersInjector implements MembersInjector<Form1ValueRepositoryRemote> {
  /**
   * Resolved on each injectMembers call, not at construction.
   */
  private final Provider<Form1ValueApiService> apiServiceProvider;

  public Form1ValueRepositoryRemote_MembersInjector(Provider<Form1ValueApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<Form1ValueRepositoryRemote> create(Provider<Form1ValueApiService> apiServiceProvider) {
    return new Form1ValueRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(Form1ValueRepositoryRemote instance) {
    // Every call performs a fresh Provider lookup. Injecting the same instance twice therefore
    // assigns the service again, and it may be a different object depending on the binding.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(Form1ValueRepositoryRemote instance, Form1ValueApiService apiService) {
    // A plain field write with no null check, so whatever the Provider returned, null included, is
    // stored as is.
    instance.apiService = apiService;
  }
}
