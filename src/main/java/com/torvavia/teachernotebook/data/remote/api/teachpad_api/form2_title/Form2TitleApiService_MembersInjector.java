/*
 * Fills the api field of a Form2TitleApiService that was built elsewhere. The stored Provider is
 * asked for a Form2TitleApi on each injectMembers call, and injectApi writes the value into the
 * instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing Form2TitleApiService. It does not construct the
 * instance.
 */
public final class Form2TitleApiService_MembersInjector implements MembersInjector<Form2TitleApiService> {
  private final Provider<Form2TitleApi> apiProvider;

  public Form2TitleApiService_MembersInjector(Provider<Form2TitleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form2TitleApiService> create(Provider<Form2TitleApi> apiProvider) {
    return new Form2TitleApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form2TitleApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. This static method can also be called
   * on its own to set a chosen api.
   */
  public static void injectApi(Form2TitleApiService instance, Form2TitleApi api) {
    instance.api = api;
  }
}
