/*
 * Supplies a Form1ValueRepositoryRemote by delegating to the Form1Module it holds. get() and the
 * static helper both end in the module's providesForm1ValueRepositoryRemote, which decides how the
 * repository is made.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form1Module_ProvidesForm1ValueRepositoryRemoteFactory implements Factory<Form1ValueRepositoryRemote> {
  private final Form1Module module;

  public Form1Module_ProvidesForm1ValueRepositoryRemoteFactory(Form1Module module) {
    this.module = module;
  }

  @Override
  public Form1ValueRepositoryRemote get() {
    return providesForm1ValueRepositoryRemote(module);
  }

  public static Form1Module_ProvidesForm1ValueRepositoryRemoteFactory create(Form1Module module) {
    return new Form1Module_ProvidesForm1ValueRepositoryRemoteFactory(module);
  }

  public static Form1ValueRepositoryRemote providesForm1ValueRepositoryRemote(Form1Module instance) {
    // Each call goes back to the module because this class stores no result. A null result throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesForm1ValueRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
