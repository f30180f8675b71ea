/*
 * Hands Dagger a Form2ValueRepositoryRemote obtained from a Form1Module rather than from
 * Form2Module. get() forwards to the static helper, which calls the module's
 * providesForm2ValueRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form1Module_ProvidesForm2ValueRepositoryRemoteFactory implements Factory<Form2ValueRepositoryRemote> {
  private final Form1Module module;

  public Form1Module_ProvidesForm2ValueRepositoryRemoteFactory(Form1Module module) {
    this.module = module;
  }

  @Override
  public Form2ValueRepositoryRemote get() {
    return providesForm2ValueRepositoryRemote(module);
  }

  public static Form1Module_ProvidesForm2ValueRepositoryRemoteFactory create(Form1Module module) {
    return new Form1Module_ProvidesForm2ValueRepositoryRemoteFactory(module);
  }

  public static Form2ValueRepositoryRemote providesForm2ValueRepositoryRemote(Form1Module instance) {
    // No instance is cached, so every request asks the module again. If it returns null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesForm2ValueRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
