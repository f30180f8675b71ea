/*
 * Provides a RandomStudentRepositoryRemote for injection by forwarding to a DynamicFormModule. The
 * constructor only stores the module, and get() routes through the static helper, which calls
 * providesRandomStudentRepositoryRemote on it.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicFormModule_ProvidesRandomStudentRepositoryRemoteFactory implements Factory<RandomStudentRepositoryRemote> {
  private final DynamicFormModule module;

  public DynamicFormModule_ProvidesRandomStudentRepositoryRemoteFactory(DynamicFormModule module) {
    this.module = module;
  }

  @Override
  public RandomStudentRepositoryRemote get() {
    return providesRandomStudentRepositoryRemote(module);
  }

  public static DynamicFormModule_ProvidesRandomStudentRepositoryRemoteFactory create(
      DynamicFormModule module) {
    return new DynamicFormModule_ProvidesRandomStudentRepositoryRemoteFactory(module);
  }

  public static RandomStudentRepositoryRemote providesRandomStudentRepositoryRemote(
      DynamicFormModule instance) {
    // Every request reaches the module again, because nothing is cached in this class. If the
    // module returns null, a NullPointerException carrying this message is thrown.
    return Preconditions.checkNotNull(instance.providesRandomStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
