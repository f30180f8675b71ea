/*
 * Adapts the module's providesCurriculumApi method to Dagger's Factory interface so a component
 * can obtain a CurriculumApi. Every get call runs the module method again, so sharing a single
 * instance is up to the wrapping provider.
 */
package com.torvavia.teachernotebook.di.remote.curriculum;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumApiModule_ProvidesCurriculumApiFactory implements Factory<CurriculumApi> {
  private final CurriculumApiModule module;

  public CurriculumApiModule_ProvidesCurriculumApiFactory(CurriculumApiModule module) {
    this.module = module;
  }

  @Override
  public CurriculumApi get() {
    return providesCurriculumApi(module);
  }

  public static CurriculumApiModule_ProvidesCurriculumApiFactory create(CurriculumApiModule module) {
    return new CurriculumApiModule_ProvidesCurriculumApiFactory(module);
  }

  /**
   * Guards against a null from the module by throwing a NullPointerException with the message
   * below, so injected fields are never set to null.
   */
  public static CurriculumApi providesCurriculumApi(CurriculumApiModule instance) {
    return Preconditions.checkNotNull(instance.providesCurriculumApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
