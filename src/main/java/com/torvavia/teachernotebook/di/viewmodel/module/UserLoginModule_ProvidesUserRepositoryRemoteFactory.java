/*
 * Obtains a UserRepositoryRemote from UserLoginModule.providesUserRepositoryRemote whenever get()
 * is called. This class caches nothing itself, so reuse of one repository depends on the module. A
 * null from the module is converted into an exception at once.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLoginModule_ProvidesUserRepositoryRemoteFactory implements Factory<UserRepositoryRemote> {
  private final UserLoginModule module;

  public UserLoginModule_ProvidesUserRepositoryRemoteFactory(UserLoginModule module) {
    this.module = module;
  }

  @Override
  public UserRepositoryRemote get() {
    return providesUserRepositoryRemote(module);
  }

  /**
   * Convenience over the constructor; the module is kept for all later requests.
   */
  public static UserLoginModule_ProvidesUserRepositoryRemoteFactory create(UserLoginModule module) {
    return new UserLoginModule_ProvidesUserRepositoryRemoteFactory(module);
  }

  /**
   * Raises NullPointerException carrying the message if the module returns null.
   */
  public static UserRepositoryRemote providesUserRepositoryRemote(UserLoginModule instance) {
    return Preconditions.checkNotNull(instance.providesUserRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
