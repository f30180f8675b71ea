/*
 * Injects a FormApiService from a Provider into the apiService field of a FormRepositoryRemote,
 * implementing Dagger's MembersInjector.
 */
package com.torvavia.teachernotebook.repository.form;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormRepositoryRemote_MembersInjector implements MembersInjector<FormRepositoryRemote> {
  private final Provider<FormApiService> apiServiceProvider;

  public FormRepositoryRemote_MembersInjector(
      Provider<FormApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FormRepositoryRemote> create(
      Provider<FormApiService> apiServiceProvider) {
    return new FormRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(FormRepositoryRemote instance) {
    // The service is fetched from the provider only when an instance is injected, once per call.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Plain field assignment, usable without the provider; the field must not be private.
   */
  public static void injectApiService(FormRepositoryRemote instance, FormApiService apiService) {
    instance.apiService = apiService;
  }
}
