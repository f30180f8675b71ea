/*
 * Supplies UserRepositoryRemote by calling MainActivityModule each time one is requested. get()
 * and the static helper take the same route and apply the same null check.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UserRepositoryRemote from MainActivityModule, with no caching in this class.
 */
public final class MainActivityModule_ProvidesUserRepositoryRemoteFactory implements Factory<UserRepositoryRemote> {
  /**
   * The module instance backing this factory; it is set once in the constructor.
   */
  private final MainActivityModule module;

  public MainActivityModule_ProvidesUserRepositoryRemoteFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public UserRepositoryRemote get() {
    // Every call re-enters the module, so separate get() calls share an object only if the module
    // returns one.
    return providesUserRepositoryRemote(module);
  }

  public static MainActivityModule_ProvidesUserRepositoryRemoteFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvidesUserRepositoryRemoteFactory(module);
  }

  public static UserRepositoryRemote providesUserRepositoryRemote(MainActivityModule instance) {
    // Throws a NullPointerException with this message instead of returning null from the module.
    return Preconditions.checkNotNull(instance.providesUserRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
