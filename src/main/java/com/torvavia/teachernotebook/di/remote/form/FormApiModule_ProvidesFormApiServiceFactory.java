/*
 * Wraps FormApiModule's providesFormApiService method as a Factory. get delegates to the static
 * method, which creates nothing itself and only passes on what the module returns, anew on each
 * call.
 */
package com.torvavia.teachernotebook.di.remote.form;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormApiModule_ProvidesFormApiServiceFactory implements Factory<FormApiService> {
  private final FormApiModule module;

  public FormApiModule_ProvidesFormApiServiceFactory(FormApiModule module) {
    this.module = module;
  }

  @Override
  public FormApiService get() {
    return providesFormApiService(module);
  }

  public static FormApiModule_ProvidesFormApiServiceFactory create(FormApiModule module) {
    return new FormApiModule_ProvidesFormApiServiceFactory(module);
  }

  /**
   * Rejects a null result from the module with a NullPointerException carrying the message below.
   */
  public static FormApiService providesFormApiService(FormApiModule instance) {
    return Preconditions.checkNotNull(instance.providesFormApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
