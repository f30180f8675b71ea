/*
 * Hands Dagger a ClassesRepositoryRemote obtained from an EokulModule. get() and the static helper
 * both lead to the module's providesClassesRepositoryRemote, so construction happens there.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EokulModule_ProvidesClassesRepositoryRemoteFactory implements Factory<ClassesRepositoryRemote> {
  private final EokulModule module;

  public EokulModule_ProvidesClassesRepositoryRemoteFactory(EokulModule module) {
    this.module = module;
  }

  @Override
  public ClassesRepositoryRemote get() {
    return providesClassesRepositoryRemote(module);
  }

  public static EokulModule_ProvidesClassesRepositoryRemoteFactory create(EokulModule module) {
    return new EokulModule_ProvidesClassesRepositoryRemoteFactory(module);
  }

  public static ClassesRepositoryRemote providesClassesRepositoryRemote(EokulModule instance) {
    // Each call invokes the module again because this class holds no instance. A null return
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesClassesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
