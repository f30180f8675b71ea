/*
 * Exposes RandomStudentApiModule.providesRandomStudentApi as a Factory that calls the module on
 * every get(). Any reuse of the result depends on the caller; DaggerRandomStudentApiComponent adds
 * it with DoubleCheck.
 */
package com.torvavia.teachernotebook.di.remote.random_student;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RandomStudentApiModule_ProvidesRandomStudentApiFactory implements Factory<RandomStudentApi> {
  // Module whose method produces each RandomStudentApi.
  private final RandomStudentApiModule module;

  public RandomStudentApiModule_ProvidesRandomStudentApiFactory(RandomStudentApiModule module) {
    this.module = module;
  }

  @Override
  public RandomStudentApi get() {
    return providesRandomStudentApi(module);
  }

  // Static constructor, called from the component's initialize with the builder's module.
  public static RandomStudentApiModule_ProvidesRandomStudentApiFactory create(
      RandomStudentApiModule module) {
    return new RandomStudentApiModule_ProvidesRandomStudentApiFactory(module);
  }

  // A null from the module becomes a NullPointerException with the message below, so get() never
  // returns null.
  public static RandomStudentApi providesRandomStudentApi(RandomStudentApiModule instance) {
    return Preconditions.checkNotNull(instance.providesRandomStudentApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
