/*
 * Fills in the apiService of a PeriodRepositoryRemote that is already constructed. injectMembers
 * pulls a PeriodApiService from the stored Provider and delegates to the static injectApiService;
 * nothing else on the instance is touched.
 */
package com.torvavia.teachernotebook.repository.period;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing PeriodRepositoryRemote. It does not construct the
 * instance.
 */
public final class PeriodRepositoryRemote_MembersInjector implements MembersInjector<PeriodRepositoryRemote> {
  /**
   * Held for the injector's lifetime; get() runs once per injectMembers call.
   */
  private final Provider<PeriodApiService> apiServiceProvider;

  public PeriodRepositoryRemote_MembersInjector(Provider<PeriodApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PeriodRepositoryRemote> create(Provider<PeriodApiService> apiServiceProvider) {
    return new PeriodRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PeriodRepositoryRemote instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PeriodRepositoryRemote instance, PeriodApiService apiService) {
    // Requires apiService to be a non-private field of the repository.
    instance.apiService = apiService;
  }
}
