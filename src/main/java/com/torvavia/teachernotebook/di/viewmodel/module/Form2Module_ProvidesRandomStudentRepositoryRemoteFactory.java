/*
 * Provides a RandomStudentRepositoryRemote for injection by forwarding to a Form2Module. The
 * constructor only keeps the module, and get() goes through the static helper to reach
 * providesRandomStudentRepositoryRemote on it.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form2Module_ProvidesRandomStudentRepositoryRemoteFactory implements Factory<RandomStudentRepositoryRemote> {
  private final Form2Module module;

  public Form2Module_ProvidesRandomStudentRepositoryRemoteFactory(Form2Module module) {
    this.module = module;
  }

  @Override
  public RandomStudentRepositoryRemote get() {
    return providesRandomStudentRepositoryRemote(module);
  }

  public static Form2Module_ProvidesRandomStudentRepositoryRemoteFactory create(Form2Module module) {
    return new Form2Module_ProvidesRandomStudentRepositoryRemoteFactory(module);
  }

  public static RandomStudentRepositoryRemote providesRandomStudentRepositoryRemote(
      Form2Module instance) {
    // Each request calls the module again, since this class holds no result. If the module returns
    // null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.providesRandomStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
