/*
 * Wires the dependencies of EokulActivity and injects one EokulFactory into it. The Builder
 * requires an AppModule and falls back to a new EokulModule. initialize() then chains
 * DoubleCheck-wrapped providers from the Application through the Context and two remote
 * repositories to the factory, so each object is built once on first use and cached for this
 * component.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.EokulFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.EokulFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.EokulModule;
import com.torvavia.teachernotebook.di.viewmodel.module.EokulModule_ProvidesClassesRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.EokulModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.EokulModule_ProvidesStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;
import com.torvavia.teachernotebook.ui.eokul.EokulActivity;
import com.torvavia.teachernotebook.ui.eokul.EokulActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEokulComponent implements EokulComponent {
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<ClassesRepositoryRemote> providesClassesRepositoryRemoteProvider;

  private Provider<StudentRepositoryRemote> providesStudentRepositoryRemoteProvider;

  /**
   * Cached once per component, so several inject calls on the same component get the same
   * EokulFactory.
   */
  private Provider<EokulFactory> eokulFactoryProvider;

  /**
   * Reached only through Builder.build(), which guarantees a non-null AppModule and EokulModule.
   */
  private DaggerEokulComponent(AppModule appModuleParam, EokulModule eokulModuleParam) {

    initialize(appModuleParam, eokulModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures the referenced
   * provider fields at call time. Context needs the Application provider, and the factory needs
   * the three providers above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final EokulModule eokulModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));

    this.providesContextProvider = DoubleCheck.provider(EokulModule_ProvidesContextFactory.create(eokulModuleParam, providesApplication$app_releaseProvider));

    this.providesClassesRepositoryRemoteProvider = DoubleCheck.provider(EokulModule_ProvidesClassesRepositoryRemoteFactory.create(eokulModuleParam));

    this.providesStudentRepositoryRemoteProvider = DoubleCheck.provider(EokulModule_ProvidesStudentRepositoryRemoteFactory.create(eokulModuleParam));

    this.eokulFactoryProvider = DoubleCheck.provider(EokulFactory_Factory.create(providesContextProvider, providesClassesRepositoryRemoteProvider, providesStudentRepositoryRemoteProvider));
  }

  @Override
  public void inject(EokulActivity activity) {
    injectEokulActivity(activity);
  }

  @CanIgnoreReturnValue
  private EokulActivity injectEokulActivity(EokulActivity instance) {
    // The first get() builds the factory together with the Context, the Application and both
    // repositories. Later injections reuse them.
    EokulActivity_MembersInjector.injectFactory(instance, eokulFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private EokulModule eokulModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once instead of failing later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder eokulModule(EokulModule eokulModule) {
      this.eokulModule = Preconditions.checkNotNull(eokulModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set. A missing EokulModule is replaced
     * with a fresh one.
     */
    public EokulComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (this.eokulModule == null) {
        this.eokulModule = new EokulModule();
      }
      return new DaggerEokulComponent(appModule, eokulModule);
    }
  }
}
