/*
 * Fills the apiService field of a ClassesRepositoryRemote with a ClassesApiService obtained from a
 * Provider, for Dagger member injection.
 */
package com.torvavia.teachernotebook.repository.classes;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassesRepositoryRemote_MembersInjector implements MembersInjector<ClassesRepositoryRemote> {
  private final Provider<ClassesApiService> apiServiceProvider;

  public ClassesRepositoryRemote_MembersInjector(
      Provider<ClassesApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ClassesRepositoryRemote> create(
      Provider<ClassesApiService> apiServiceProvider) {
    return new ClassesRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ClassesRepositoryRemote instance) {
    // Each injection calls get again, so the instance received follows the provider's binding
    // scope.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, so apiService must be reachable from this package.
   */
  public static void injectApiService(ClassesRepositoryRemote instance,
      ClassesApiService apiService) {
    instance.apiService = apiService;
  }
}
