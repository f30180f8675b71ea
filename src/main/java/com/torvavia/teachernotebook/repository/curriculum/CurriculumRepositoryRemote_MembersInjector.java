/*
 * Gives a CurriculumRepositoryRemote its CurriculumApiService by writing the apiService field from
 * a Provider, as Dagger's MembersInjector interface requires.
 */
package com.torvavia.teachernotebook.repository.curriculum;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumRepositoryRemote_MembersInjector implements MembersInjector<CurriculumRepositoryRemote> {
  private final Provider<CurriculumApiService> apiServiceProvider;

  public CurriculumRepositoryRemote_MembersInjector(
      Provider<CurriculumApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<CurriculumRepositoryRemote> create(
      Provider<CurriculumApiService> apiServiceProvider) {
    return new CurriculumRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CurriculumRepositoryRemote instance) {
    // The provider is queried at injection time, not at construction, so each injected instance
    // gets whatever get returns then.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(CurriculumRepositoryRemote instance,
      CurriculumApiService apiService) {
    instance.apiService = apiService;
  }
}
