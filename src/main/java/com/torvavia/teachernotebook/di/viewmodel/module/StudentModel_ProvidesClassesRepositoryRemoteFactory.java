/*
 * Produces a ClassesRepositoryRemote by delegating to StudentModel.providesClassesRepositoryRemote
 * on every get() call. It keeps only the module reference and no cached repository. It fails fast
 * if the module hands back null.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentModel_ProvidesClassesRepositoryRemoteFactory implements Factory<ClassesRepositoryRemote> {
  private final StudentModel module;

  public StudentModel_ProvidesClassesRepositoryRemoteFactory(StudentModel module) {
    this.module = module;
  }

  @Override
  public ClassesRepositoryRemote get() {
    return providesClassesRepositoryRemote(module);
  }

  /**
   * Only wraps the constructor; each call yields a new factory bound to the same module.
   */
  public static StudentModel_ProvidesClassesRepositoryRemoteFactory create(StudentModel module) {
    return new StudentModel_ProvidesClassesRepositoryRemoteFactory(module);
  }

  /**
   * A null from the module raises NullPointerException carrying the message, so a missing
   * repository surfaces here rather than at its first use.
   */
  public static ClassesRepositoryRemote providesClassesRepositoryRemote(StudentModel instance) {
    return Preconditions.checkNotNull(instance.providesClassesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
