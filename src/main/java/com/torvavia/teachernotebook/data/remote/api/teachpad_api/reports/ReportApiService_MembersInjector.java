/*
 * Fills the api field of a ReportApiService that was built elsewhere. The stored Provider is asked
 * for a ReportApi only when injectMembers runs, and injectApi writes the value into the instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing ReportApiService. It does not construct the
 * instance.
 */
public final class ReportApiService_MembersInjector implements MembersInjector<ReportApiService> {
  private final Provider<ReportApi> apiProvider;

  public ReportApiService_MembersInjector(Provider<ReportApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ReportApiService> create(Provider<ReportApi> apiProvider) {
    return new ReportApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ReportApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. It can also be called alone to set a
   * chosen api.
   */
  public static void injectApi(ReportApiService instance, ReportApi api) {
    instance.api = api;
  }
}
