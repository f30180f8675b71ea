/*
 * Hands Dagger a Form2ValueRepositoryRemote from a Form2Module. get() and the static helper both
 * lead to the module's providesForm2ValueRepositoryRemote, which decides how the repository is
 * created.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form2Module_ProvidesForm2ValueRepositoryRemoteFactory implements Factory<Form2ValueRepositoryRemote> {
  private final Form2Module module;

  public Form2Module_ProvidesForm2ValueRepositoryRemoteFactory(Form2Module module) {
    this.module = module;
  }

  @Override
  public Form2ValueRepositoryRemote get() {
    return providesForm2ValueRepositoryRemote(module);
  }

  public static Form2Module_ProvidesForm2ValueRepositoryRemoteFactory create(Form2Module module) {
    return new Form2Module_ProvidesForm2ValueRepositoryRemoteFactory(module);
  }

  public static Form2ValueRepositoryRemote providesForm2ValueRepositoryRemote(Form2Module instance) {
    // The module is asked on every call because no instance is cached here. A null result is
    // rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesForm2ValueRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
