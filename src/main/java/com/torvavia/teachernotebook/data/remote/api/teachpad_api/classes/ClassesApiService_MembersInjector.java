/*
 * Fills the api field of a ClassesApiService that was built elsewhere. The stored Provider is only
 * asked for a ClassesApi when injectMembers runs, and the result goes through injectApi.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing ClassesApiService. It does not construct the
 * instance.
 */
public final class ClassesApiService_MembersInjector implements MembersInjector<ClassesApiService> {
  private final Provider<ClassesApi> apiProvider;

  public ClassesApiService_MembersInjector(Provider<ClassesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ClassesApiService> create(Provider<ClassesApi> apiProvider) {
    return new ClassesApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ClassesApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. Callers can also use this method on its
   * own to set a given api without a provider.
   */
  public static void injectApi(ClassesApiService instance, ClassesApi api) {
    instance.api = api;
  }
}
