/*
 * Exposes SchoolApiModule.providesSchoolApi as a Dagger Factory tied to one module. get does no
 * caching and calls the module method on every call. A null return throws NullPointerException
 * with the message below rather than reaching an injected field.
 */
package com.torvavia.teachernotebook.di.remote.school;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolApiModule_ProvidesSchoolApiFactory implements Factory<SchoolApi> {
  private final SchoolApiModule module;

  public SchoolApiModule_ProvidesSchoolApiFactory(SchoolApiModule module) {
    this.module = module;
  }

  public static SchoolApiModule_ProvidesSchoolApiFactory create(SchoolApiModule module) {
    return new SchoolApiModule_ProvidesSchoolApiFactory(module);
  }

  public static SchoolApi providesSchoolApi(SchoolApiModule instance) {
    return Preconditions.checkNotNull(instance.providesSchoolApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SchoolApi get() {
    return providesSchoolApi(module);
  }
}
