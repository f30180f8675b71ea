/*
 * Lets the graph request ClassesRepositoryRemote from SchoolInfoModule. Both get() and the public
 * static helper run the module call and then the null check, so either can be used.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ClassesRepositoryRemote from SchoolInfoModule, with no caching in this class.
 */
public final class SchoolInfoModule_ProvidesClassesRepositoryRemoteFactory implements Factory<ClassesRepositoryRemote> {
  /**
   * The module backing every get(); it is never reassigned.
   */
  private final SchoolInfoModule module;

  public SchoolInfoModule_ProvidesClassesRepositoryRemoteFactory(SchoolInfoModule module) {
    this.module = module;
  }

  @Override
  public ClassesRepositoryRemote get() {
    // This class keeps no instance, so whether successive calls return one repository depends on
    // the module or an outer scope.
    return providesClassesRepositoryRemote(module);
  }

  public static SchoolInfoModule_ProvidesClassesRepositoryRemoteFactory create(SchoolInfoModule module) {
    return new SchoolInfoModule_ProvidesClassesRepositoryRemoteFactory(module);
  }

  public static ClassesRepositoryRemote providesClassesRepositoryRemote(SchoolInfoModule instance) {
    // Throws a NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesClassesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
