/*
 * Provides a RandomStudentRepositoryRemote for injection by forwarding to a Form1Module. The
 * constructor only stores the module, and get() reaches the module's
 * providesRandomStudentRepositoryRemote through the static helper.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form1Module_ProvidesRandomStudentRepositoryRemoteFactory implements Factory<RandomStudentRepositoryRemote> {
  private final Form1Module module;

  public Form1Module_ProvidesRandomStudentRepositoryRemoteFactory(Form1Module module) {
    this.module = module;
  }

  @Override
  public RandomStudentRepositoryRemote get() {
    return providesRandomStudentRepositoryRemote(module);
  }

  public static Form1Module_ProvidesRandomStudentRepositoryRemoteFactory create(Form1Module module) {
    return new Form1Module_ProvidesRandomStudentRepositoryRemoteFactory(module);
  }

  public static RandomStudentRepositoryRemote providesRandomStudentRepositoryRemote(
      Form1Module instance) {
    // The module is called again on each request because nothing is kept in this factory. A null
    // return fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesRandomStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
