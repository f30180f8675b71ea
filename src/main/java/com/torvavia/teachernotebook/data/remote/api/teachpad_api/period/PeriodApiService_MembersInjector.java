/*
 * Fills the api field of a PeriodApiService that was built elsewhere. The stored Provider is asked
 * for a PeriodApi only when injectMembers runs, and injectApi writes the value into the instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.period;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing PeriodApiService. It does not construct the
 * instance.
 */
public final class PeriodApiService_MembersInjector implements MembersInjector<PeriodApiService> {
  private final Provider<PeriodApi> apiProvider;

  public PeriodApiService_MembersInjector(Provider<PeriodApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PeriodApiService> create(Provider<PeriodApi> apiProvider) {
    return new PeriodApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PeriodApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. Callers can also use this method alone
   * to set a chosen api.
   */
  public static void injectApi(PeriodApiService instance, PeriodApi api) {
    instance.api = api;
  }
}
