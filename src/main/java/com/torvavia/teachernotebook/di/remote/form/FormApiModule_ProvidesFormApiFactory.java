/*
 * Wraps FormApiModule's providesFormApi method as a Factory, so a container can request a FormApi
 * through get. get calls the module each time, with no caching.
 */
package com.torvavia.teachernotebook.di.remote.form;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormApiModule_ProvidesFormApiFactory implements Factory<FormApi> {
  private final FormApiModule module;

  public FormApiModule_ProvidesFormApiFactory(FormApiModule module) {
    this.module = module;
  }

  @Override
  public FormApi get() {
    return providesFormApi(module);
  }

  public static FormApiModule_ProvidesFormApiFactory create(FormApiModule module) {
    return new FormApiModule_ProvidesFormApiFactory(module);
  }

  /**
   * A null FormApi from the module throws NullPointerException instead of being returned.
   */
  public static FormApi providesFormApi(FormApiModule instance) {
    return Preconditions.checkNotNull(instance.providesFormApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
