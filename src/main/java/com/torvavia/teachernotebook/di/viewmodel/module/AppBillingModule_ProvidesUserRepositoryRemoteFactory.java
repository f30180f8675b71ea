/*
 * Exposes AppBillingModule's providesUserRepositoryRemote() to Dagger as a Factory. get()
 * delegates to the static helper, which can also be called directly with a module instance.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppBillingModule_ProvidesUserRepositoryRemoteFactory implements Factory<UserRepositoryRemote> {
  private final AppBillingModule module;

  public AppBillingModule_ProvidesUserRepositoryRemoteFactory(AppBillingModule module) {
    this.module = module;
  }

  @Override
  public UserRepositoryRemote get() {
    return providesUserRepositoryRemote(module);
  }

  public static AppBillingModule_ProvidesUserRepositoryRemoteFactory create(
      AppBillingModule module) {
    return new AppBillingModule_ProvidesUserRepositoryRemoteFactory(module);
  }

  public static UserRepositoryRemote providesUserRepositoryRemote(AppBillingModule instance) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message, so the repository is never handed on as null.
    return Preconditions.checkNotNull(instance.providesUserRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
