/*
 * Supplies a Form2TitlesRepositoryRemote by delegating to the Form2Module in its field. get()
 * forwards to the static helper, and the helper calls the module's
 * providesForm2TitlesRepositoryRemote, so construction stays in the module.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form2Module_ProvidesForm2TitlesRepositoryRemoteFactory implements Factory<Form2TitlesRepositoryRemote> {
  private final Form2Module module;

  public Form2Module_ProvidesForm2TitlesRepositoryRemoteFactory(Form2Module module) {
    this.module = module;
  }

  @Override
  public Form2TitlesRepositoryRemote get() {
    return providesForm2TitlesRepositoryRemote(module);
  }

  public static Form2Module_ProvidesForm2TitlesRepositoryRemoteFactory create(Form2Module module) {
    return new Form2Module_ProvidesForm2TitlesRepositoryRemoteFactory(module);
  }

  public static Form2TitlesRepositoryRemote providesForm2TitlesRepositoryRemote(Form2Module instance) {
    // Nothing is stored by this factory, so each request invokes the module again. A null return
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesForm2TitlesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
