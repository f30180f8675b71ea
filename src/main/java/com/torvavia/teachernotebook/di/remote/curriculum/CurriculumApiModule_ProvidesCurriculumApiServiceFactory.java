/*
 * Exposes the module's providesCurriculumApiService method as a Dagger Factory of
 * CurriculumApiService. A component uses it when filling the service field of curriculum
 * repositories, and each get call goes back to the module.
 */
package com.torvavia.teachernotebook.di.remote.curriculum;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumApiModule_ProvidesCurriculumApiServiceFactory implements Factory<CurriculumApiService> {
  private final CurriculumApiModule module;

  public CurriculumApiModule_ProvidesCurriculumApiServiceFactory(CurriculumApiModule module) {
    this.module = module;
  }

  @Override
  public CurriculumApiService get() {
    return providesCurriculumApiService(module);
  }

  public static CurriculumApiModule_ProvidesCurriculumApiServiceFactory create(
      CurriculumApiModule module) {
    return new CurriculumApiModule_ProvidesCurriculumApiServiceFactory(module);
  }

  /**
   * Static so that callers holding a module can get the value without building a factory. A null
   * from the module becomes a NullPointerException with the message below.
   */
  public static CurriculumApiService providesCurriculumApiService(CurriculumApiModule instance) {
    return Preconditions.checkNotNull(instance.providesCurriculumApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
