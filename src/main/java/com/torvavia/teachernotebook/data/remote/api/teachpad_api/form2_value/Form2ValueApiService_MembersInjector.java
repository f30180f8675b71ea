/*
 * Fills the api field of a Form2ValueApiService that was built elsewhere. The stored Provider is
 * asked for a Form2ValueApi on each injectMembers call, and injectApi writes that value into the
 * instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing Form2ValueApiService. It does not construct the
 * instance.
 */
public final class Form2ValueApiService_MembersInjector implements MembersInjector<Form2ValueApiService> {
  private final Provider<Form2ValueApi> apiProvider;

  public Form2ValueApiService_MembersInjector(Provider<Form2ValueApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form2ValueApiService> create(Provider<Form2ValueApi> apiProvider) {
    return new Form2ValueApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form2ValueApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. This static method can also be called
   * on its own to set a chosen api.
   */
  public static void injectApi(Form2ValueApiService instance, Form2ValueApi api) {
    instance.api = api;
  }
}
