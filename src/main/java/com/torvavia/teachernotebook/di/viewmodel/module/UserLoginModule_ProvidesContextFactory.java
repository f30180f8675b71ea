/*
 * Yields a Context for the login graph. get() obtains an Application from applicationProvider and
 * forwards it to UserLoginModule.providesContext, so the module decides which Context comes back.
 * The Application is fetched anew on each request, and a null Context is refused with an
 * exception.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLoginModule_ProvidesContextFactory implements Factory<Context> {
  private final UserLoginModule module;

  /**
   * Read only when get() runs, which defers needing an Application until a Context is first asked
   * for.
   */
  private final Provider<Application> applicationProvider;

  public UserLoginModule_ProvidesContextFactory(UserLoginModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider must be called first, because the module method takes the Application as its
    // argument.
    return providesContext(module, applicationProvider.get());
  }

  public static UserLoginModule_ProvidesContextFactory create(UserLoginModule module,
      Provider<Application> applicationProvider) {
    return new UserLoginModule_ProvidesContextFactory(module, applicationProvider);
  }

  /**
   * A null Context from the module causes NullPointerException with the message.
   */
  public static Context providesContext(UserLoginModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
