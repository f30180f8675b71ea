/*
 * Gives Dagger a DynamicFormApiService by asking the DynamicFormModule held in the field. get()
 * and the static helper share one path into the module's providesDynamicFormApiService method.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicFormModule_ProvidesDynamicFormApiServiceFactory implements Factory<DynamicFormApiService> {
  private final DynamicFormModule module;

  public DynamicFormModule_ProvidesDynamicFormApiServiceFactory(DynamicFormModule module) {
    this.module = module;
  }

  @Override
  public DynamicFormApiService get() {
    return providesDynamicFormApiService(module);
  }

  public static DynamicFormModule_ProvidesDynamicFormApiServiceFactory create(
      DynamicFormModule module) {
    return new DynamicFormModule_ProvidesDynamicFormApiServiceFactory(module);
  }

  public static DynamicFormApiService providesDynamicFormApiService(DynamicFormModule instance) {
    // No instance is stored by this factory, so each call goes back to the module. A null service
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesDynamicFormApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
