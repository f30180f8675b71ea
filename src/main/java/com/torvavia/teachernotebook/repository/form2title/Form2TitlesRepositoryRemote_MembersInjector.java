/*
 * Sets the apiService field on a Form2TitlesRepositoryRemote built elsewhere, using a service
 * drawn from a Provider. injectMembers fetches the service and hands it to the static
 * injectApiService, which a component or a test can also call with a service of its own.
 */
package com.torvavia.teachernotebook.repository.form2title;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets apiService on an existing Form2TitlesRepositoryRemote. It does not construct the
 * instance.
 */
public final class Form2TitlesRepositoryRemote_MembersInjector implements MembersInjector<Form2TitlesRepositoryRemote> {
  private final Provider<Form2TitleApiService> apiServiceProvider;

  public Form2TitlesRepositoryRemote_MembersInjector(Provider<Form2TitleApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<Form2TitlesRepositoryRemote> create(Provider<Form2TitleApiService> apiServiceProvider) {
    return new Form2TitlesRepositoryRemote_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(Form2TitlesRepositoryRemote instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(Form2TitlesRepositoryRemote instance, Form2TitleApiService apiService) {
    // A plain field write, so apiService can't be private in the repository.
    instance.apiService = apiService;
  }
}
