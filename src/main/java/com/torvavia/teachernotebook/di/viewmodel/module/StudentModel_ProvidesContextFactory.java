/*
 * Builds a Context for injection. get() first asks the Application provider for an Application and
 * then passes it to StudentModel.providesContext, which chooses the Context to return. Both steps
 * run again on every request, and a null Context is rejected.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentModel_ProvidesContextFactory implements Factory<Context> {
  private final StudentModel module;

  /**
   * Resolved inside get() rather than in the constructor, so an Application is needed only when a
   * Context is actually requested.
   */
  private final Provider<Application> applicationProvider;

  public StudentModel_ProvidesContextFactory(StudentModel module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static StudentModel_ProvidesContextFactory create(StudentModel module,
      Provider<Application> applicationProvider) {
    return new StudentModel_ProvidesContextFactory(module, applicationProvider);
  }

  /**
   * If the module returns null for the given Application, this throws NullPointerException with
   * the message instead of returning it.
   */
  public static Context providesContext(StudentModel instance, Application application) {
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
