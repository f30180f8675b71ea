/*
 * Gives an existing Form2ValueRepositoryRemote its apiService. The create factory wraps a
 * Provider, and each injectMembers call asks it for a service before passing that to the static
 * injectApiService, which can be called directly to supply a service without a provider.
 */
package com.torvavia.teachernotebook.repository.form2value;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing Form2ValueRepositoryRemote. It does not construct the
 * instance.
 */
public final class Form2ValueRepositoryRemote_MembersInjector implements MembersInjector<Form2ValueRepositoryRemote> {
  private final Provider<Form2ValueApiService> apiServiceProvider;

  public Form2ValueRepositoryRemote_MembersInjector(Provider<Form2ValueApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<Form2ValueRepositoryRemote> create(Provider<Form2ValueApiService> apiServiceProvider) {
    return new Form2ValueRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(Form2ValueRepositoryRemote instance) {
    // The provider's scope decides whether repeated injections share one service.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(Form2ValueRepositoryRemote instance, Form2ValueApiService apiService) {
    // Writes the field directly, so it must not be private.
    instance.apiService = apiService;
  }
}
