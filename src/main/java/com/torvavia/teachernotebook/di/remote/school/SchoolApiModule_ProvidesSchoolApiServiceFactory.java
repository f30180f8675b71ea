/*
 * Adapts SchoolApiModule.providesSchoolApiService to Dagger's Factory interface for the module
 * given to create. Each get calls the static providesSchoolApiService, which runs the module
 * method again and throws NullPointerException on a null result. Caching comes only from wrapping
 * this factory in DoubleCheck, as the component does.
 */
package com.torvavia.teachernotebook.di.remote.school;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolApiModule_ProvidesSchoolApiServiceFactory implements Factory<SchoolApiService> {
  private final SchoolApiModule module;

  public SchoolApiModule_ProvidesSchoolApiServiceFactory(SchoolApiModule module) {
    this.module = module;
  }

  public static SchoolApiModule_ProvidesSchoolApiServiceFactory create(SchoolApiModule module) {
    return new SchoolApiModule_ProvidesSchoolApiServiceFactory(module);
  }

  public static SchoolApiService providesSchoolApiService(SchoolApiModule instance) {
    return Preconditions.checkNotNull(instance.providesSchoolApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SchoolApiService get() {
    return providesSchoolApiService(module);
  }
}
