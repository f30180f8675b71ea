/*
 * Exposes the module's providesSchoolApiService method as a Dagger Factory that yields a
 * ClassesApiService for a component to hand out during injection. The module is asked again on
 * every get call.
 */
package com.torvavia.teachernotebook.di.remote.classes;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassesApiModule_ProvidesSchoolApiServiceFactory implements Factory<ClassesApiService> {
  private final ClassesApiModule module;

  public ClassesApiModule_ProvidesSchoolApiServiceFactory(ClassesApiModule module) {
    this.module = module;
  }

  @Override
  public ClassesApiService get() {
    return providesSchoolApiService(module);
  }

  public static ClassesApiModule_ProvidesSchoolApiServiceFactory create(ClassesApiModule module) {
    return new ClassesApiModule_ProvidesSchoolApiServiceFactory(module);
  }

  /**
   * The module method is named providesSchoolApiService, but the value it returns is the
   * ClassesApiService. A null result stops here with a NullPointerException and the message below.
   */
  public static ClassesApiService providesSchoolApiService(ClassesApiModule instance) {
    return Preconditions.checkNotNull(instance.providesSchoolApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
