/*
 * Sets the apiService field of an AttendanceRepositoryRemote to an AttendanceApiService taken from
 * a Provider, following Dagger's MembersInjector contract.
 */
package com.torvavia.teachernotebook.repository.attendance;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceRepositoryRemote_MembersInjector implements MembersInjector<AttendanceRepositoryRemote> {
  private final Provider<AttendanceApiService> apiServiceProvider;

  public AttendanceRepositoryRemote_MembersInjector(
      Provider<AttendanceApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AttendanceRepositoryRemote> create(
      Provider<AttendanceApiService> apiServiceProvider) {
    return new AttendanceRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(AttendanceRepositoryRemote instance) {
    // Asks the provider for a value on every call; whether that is a new or shared service depends
    // on how it is bound.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so callers can assign a service directly without a provider.
   */
  public static void injectApiService(AttendanceRepositoryRemote instance,
      AttendanceApiService apiService) {
    instance.apiService = apiService;
  }
}
