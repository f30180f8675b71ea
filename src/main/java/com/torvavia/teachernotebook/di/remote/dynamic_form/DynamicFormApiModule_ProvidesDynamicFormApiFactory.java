/*
 * Adapts DynamicFormApiModule's providesDynamicFormApi method to the Factory interface, so a
 * container can ask for a DynamicFormApi through get. Nothing is cached here, so each get calls
 * the module again.
 */
package com.torvavia.teachernotebook.di.remote.dynamic_form;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicFormApiModule_ProvidesDynamicFormApiFactory implements Factory<DynamicFormApi> {
  private final DynamicFormApiModule module;

  public DynamicFormApiModule_ProvidesDynamicFormApiFactory(DynamicFormApiModule module) {
    this.module = module;
  }

  @Override
  public DynamicFormApi get() {
    return providesDynamicFormApi(module);
  }

  public static DynamicFormApiModule_ProvidesDynamicFormApiFactory create(DynamicFormApiModule module) {
    return new DynamicFormApiModule_ProvidesDynamicFormApiFactory(module);
  }

  /**
   * Fails fast with NullPointerException if the module returns null, rather than letting null
   * reach an injected field.
   */
  public static DynamicFormApi providesDynamicFormApi(DynamicFormApiModule instance) {
    return Preconditions.checkNotNull(instance.providesDynamicFormApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
