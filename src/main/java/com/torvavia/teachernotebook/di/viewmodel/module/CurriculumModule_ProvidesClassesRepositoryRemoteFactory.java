/*
 * Exposes CurriculumModule's providesClassesRepositoryRemote() to Dagger as a Factory of
 * ClassesRepositoryRemote. The module is kept from construction, and each get() calls its method
 * again through the static helper.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumModule_ProvidesClassesRepositoryRemoteFactory implements Factory<ClassesRepositoryRemote> {
  private final CurriculumModule module;

  public CurriculumModule_ProvidesClassesRepositoryRemoteFactory(CurriculumModule module) {
    this.module = module;
  }

  @Override
  public ClassesRepositoryRemote get() {
    return providesClassesRepositoryRemote(module);
  }

  public static CurriculumModule_ProvidesClassesRepositoryRemoteFactory create(
      CurriculumModule module) {
    return new CurriculumModule_ProvidesClassesRepositoryRemoteFactory(module);
  }

  public static ClassesRepositoryRemote providesClassesRepositoryRemote(CurriculumModule instance) {
    // A null result from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesClassesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
