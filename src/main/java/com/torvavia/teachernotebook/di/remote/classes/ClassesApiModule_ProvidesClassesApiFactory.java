/*
 * Turns the module's providesClassesApi method into a Dagger Factory for ClassesApi, so a
 * component can ask for that object whenever it needs one. Each get call goes back to the module,
 * and any caching is left to whatever wraps this factory.
 */
package com.torvavia.teachernotebook.di.remote.classes;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.classes.ClassesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassesApiModule_ProvidesClassesApiFactory implements Factory<ClassesApi> {
  private final ClassesApiModule module;

  public ClassesApiModule_ProvidesClassesApiFactory(ClassesApiModule module) {
    this.module = module;
  }

  @Override
  public ClassesApi get() {
    return providesClassesApi(module);
  }

  public static ClassesApiModule_ProvidesClassesApiFactory create(ClassesApiModule module) {
    return new ClassesApiModule_ProvidesClassesApiFactory(module);
  }

  /**
   * If the module returns null, this call throws a NullPointerException carrying the message
   * below, so no null ever reaches an injected field.
   */
  public static ClassesApi providesClassesApi(ClassesApiModule instance) {
    return Preconditions.checkNotNull(instance.providesClassesApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
