/*
 * Fills the api field of an AttendanceApiService that was built elsewhere. The constructor or
 * create keeps a Provider, and each injectMembers call asks it for an AttendanceApi at that moment
 * and hands the result to injectApi.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing AttendanceApiService. It does not construct the
 * instance.
 */
public final class AttendanceApiService_MembersInjector implements MembersInjector<AttendanceApiService> {
  private final Provider<AttendanceApi> apiProvider;

  public AttendanceApiService_MembersInjector(Provider<AttendanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AttendanceApiService> create(Provider<AttendanceApi> apiProvider) {
    return new AttendanceApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AttendanceApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. A caller can also use this static
   * method alone to set a chosen api without any provider.
   */
  public static void injectApi(AttendanceApiService instance, AttendanceApi api) {
    instance.api = api;
  }
}
