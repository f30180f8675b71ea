/*
 * Lets the dependency graph ask FormsModule for a ClassesRepositoryRemote on demand. get() and the
 * public static helper run the same null check, so code holding only a module instance can call
 * the helper directly.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ClassesRepositoryRemote from FormsModule, with no caching in this class.
 */
public final class FormsModule_ProvidesClassesRepositoryRemoteFactory implements Factory<ClassesRepositoryRemote> {
  /**
   * The module whose provider method runs on every get(). It is set once and never replaced.
   */
  private final FormsModule module;

  public FormsModule_ProvidesClassesRepositoryRemoteFactory(FormsModule module) {
    this.module = module;
  }

  @Override
  public ClassesRepositoryRemote get() {
    // Nothing is kept between calls, so whether the repository instance is shared depends entirely
    // on the module method.
    return providesClassesRepositoryRemote(module);
  }

  public static FormsModule_ProvidesClassesRepositoryRemoteFactory create(FormsModule module) {
    return new FormsModule_ProvidesClassesRepositoryRemoteFactory(module);
  }

  public static ClassesRepositoryRemote providesClassesRepositoryRemote(FormsModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // null never reaches the consumer.
    return Preconditions.checkNotNull(instance.providesClassesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
