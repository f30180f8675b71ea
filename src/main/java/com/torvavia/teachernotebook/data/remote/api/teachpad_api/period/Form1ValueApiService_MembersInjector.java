/*
 * Fills the api field of a Form1ValueApiService that was built elsewhere. The stored Provider is
 * asked for a Form1ValueApi on each injectMembers call, and injectApi writes the value into the
 * instance.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.period;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form1_value.Form1ValueApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets api on an existing Form1ValueApiService. It does not construct the
 * instance.
 */
public final class Form1ValueApiService_MembersInjector implements MembersInjector<Form1ValueApiService> {
  private final Provider<Form1ValueApi> apiProvider;

  public Form1ValueApiService_MembersInjector(Provider<Form1ValueApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<Form1ValueApiService> create(Provider<Form1ValueApi> apiProvider) {
    return new Form1ValueApiService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(Form1ValueApiService instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must not be private. It can also be called on its own to set
   * a chosen api.
   */
  public static void injectApi(Form1ValueApiService instance, Form1ValueApi api) {
    instance.api = api;
  }
}
