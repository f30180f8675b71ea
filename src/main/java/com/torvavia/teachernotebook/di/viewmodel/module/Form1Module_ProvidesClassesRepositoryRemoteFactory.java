/*
 * Gives Dagger a ClassesRepositoryRemote taken from a Form1Module. get() and the static helper
 * share a single call into the module's providesClassesRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form1Module_ProvidesClassesRepositoryRemoteFactory implements Factory<ClassesRepositoryRemote> {
  private final Form1Module module;

  public Form1Module_ProvidesClassesRepositoryRemoteFactory(Form1Module module) {
    this.module = module;
  }

  @Override
  public ClassesRepositoryRemote get() {
    return providesClassesRepositoryRemote(module);
  }

  public static Form1Module_ProvidesClassesRepositoryRemoteFactory create(Form1Module module) {
    return new Form1Module_ProvidesClassesRepositoryRemoteFactory(module);
  }

  public static ClassesRepositoryRemote providesClassesRepositoryRemote(Form1Module instance) {
    // The module is invoked on every call because no instance is kept here. A null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesClassesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
