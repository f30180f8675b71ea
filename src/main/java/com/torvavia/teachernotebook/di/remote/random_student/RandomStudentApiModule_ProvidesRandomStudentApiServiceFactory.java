/*
 * Exposes RandomStudentApiModule.providesRandomStudentApiService as a Factory. Each get() asks the
 * module again, and reuse of a single instance comes from the DoubleCheck wrapper in
 * DaggerRandomStudentApiComponent.
 */
package com.torvavia.teachernotebook.di.remote.random_student;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RandomStudentApiModule_ProvidesRandomStudentApiServiceFactory implements Factory<RandomStudentApiService> {
  // Module kept for the factory's lifetime and called on each get().
  private final RandomStudentApiModule module;

  public RandomStudentApiModule_ProvidesRandomStudentApiServiceFactory(
      RandomStudentApiModule module) {
    this.module = module;
  }

  @Override
  public RandomStudentApiService get() {
    // Delegates to the static method so the null check applies here too.
    return providesRandomStudentApiService(module);
  }

  public static RandomStudentApiModule_ProvidesRandomStudentApiServiceFactory create(
      RandomStudentApiModule module) {
    return new RandomStudentApiModule_ProvidesRandomStudentApiServiceFactory(module);
  }

  // Returns the module's service after checking it. A null result throws a NullPointerException
  // carrying the message below rather than reaching RandomStudentRepositoryRemote.
  public static RandomStudentApiService providesRandomStudentApiService(
      RandomStudentApiModule instance) {
    return Preconditions.checkNotNull(instance.providesRandomStudentApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
