/*
 * Adapts DynamicFormApiModule's providesDynamicFormApiService method to the Factory interface. get
 * delegates to the static providesDynamicFormApiService, which a caller can also use directly with
 * any module instance. No result is cached, so each call asks the module afresh.
 */
package com.torvavia.teachernotebook.di.remote.dynamic_form;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicFormApiModule_ProvidesDynamicFormApiServiceFactory implements Factory<DynamicFormApiService> {
  private final DynamicFormApiModule module;

  public DynamicFormApiModule_ProvidesDynamicFormApiServiceFactory(DynamicFormApiModule module) {
    this.module = module;
  }

  @Override
  public DynamicFormApiService get() {
    return providesDynamicFormApiService(module);
  }

  public static DynamicFormApiModule_ProvidesDynamicFormApiServiceFactory create(
      DynamicFormApiModule module) {
    return new DynamicFormApiModule_ProvidesDynamicFormApiServiceFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException here, with the given message.
   */
  public static DynamicFormApiService providesDynamicFormApiService(DynamicFormApiModule instance) {
    return Preconditions.checkNotNull(instance.providesDynamicFormApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
