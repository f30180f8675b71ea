/*
 * Wires the dependencies of Form2Fragment and injects one Form2Factory into it. The Builder needs
 * an AppModule and defaults the Form2Module. initialize() chains DoubleCheck-wrapped providers
 * from the Application to the Context and from four remote repositories into the factory. Each
 * object is therefore built lazily on first use and then kept for the life of the component.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.Form2Factory;
import com.torvavia.teachernotebook.di.viewmodel.factory.Form2Factory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form2Module;
import com.torvavia.teachernotebook.di.viewmodel.module.Form2Module_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form2Module_ProvidesForm2TitlesRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form2Module_ProvidesForm2ValueRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form2Module_ProvidesRandomStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form2Module_ProvidesStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote;
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote;
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;
import com.torvavia.teachernotebook.ui.forms.form2.Form2Fragment;
import com.torvavia.teachernotebook.ui.forms.form2.Form2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForm2Component implements Form2Component {
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<StudentRepositoryRemote> providesStudentRepositoryRemoteProvider;

  /**
   * Titles and values come from separate repositories, and both are passed to Form2Factory
   * alongside the student and random student repositories.
   */
  private Provider<Form2TitlesRepositoryRemote> providesForm2TitlesRepositoryRemoteProvider;

  private Provider<Form2ValueRepositoryRemote> providesForm2ValueRepositoryRemoteProvider;

  private Provider<RandomStudentRepositoryRemote> providesRandomStudentRepositoryRemoteProvider;

  /**
   * The single cached Form2Factory. Repeated injections through one component share it, and a new
   * component builds a new one.
   */
  private Provider<Form2Factory> form2FactoryProvider;

  /**
   * Private, so callers must go through Builder.build(), which validates appModule first.
   */
  private DaggerForm2Component(AppModule appModuleParam, Form2Module form2ModuleParam) {

    initialize(appModuleParam, form2ModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current value of the provider fields it takes, so the
   * assignments must run in dependency order. The Application comes before Context, and Context
   * and all four repositories come before the factory, otherwise a null provider would be handed
   * over.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Form2Module form2ModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));

    this.providesContextProvider = DoubleCheck.provider(Form2Module_ProvidesContextFactory.create(form2ModuleParam, providesApplication$app_releaseProvider));

    this.providesStudentRepositoryRemoteProvider = DoubleCheck.provider(Form2Module_ProvidesStudentRepositoryRemoteFactory.create(form2ModuleParam));

    this.providesForm2TitlesRepositoryRemoteProvider = DoubleCheck.provider(Form2Module_ProvidesForm2TitlesRepositoryRemoteFactory.create(form2ModuleParam));

    this.providesForm2ValueRepositoryRemoteProvider = DoubleCheck.provider(Form2Module_ProvidesForm2ValueRepositoryRemoteFactory.create(form2ModuleParam));

    this.providesRandomStudentRepositoryRemoteProvider = DoubleCheck.provider(Form2Module_ProvidesRandomStudentRepositoryRemoteFactory.create(form2ModuleParam));

    // Five inputs go to the factory. The first get() builds all of them once, including the
    // Application behind the Context.
    this.form2FactoryProvider = DoubleCheck.provider(Form2Factory_Factory.create(providesContextProvider, providesStudentRepositoryRemoteProvider, providesForm2TitlesRepositoryRemoteProvider, providesForm2ValueRepositoryRemoteProvider, providesRandomStudentRepositoryRemoteProvider));
  }

  @Override
  public void inject(Form2Fragment fragment) {
    injectForm2Fragment(fragment);
  }

  @CanIgnoreReturnValue
  private Form2Fragment injectForm2Fragment(Form2Fragment instance) {
    // The first call here is what constructs the factory graph, and later calls get the same
    // instance.
    Form2Fragment_MembersInjector.injectFactory(instance, form2FactoryProvider.get());
    return instance;
  }

  /**
   * Modules are held until build(). The setters throw NullPointerException for null arguments.
   */
  public static final class Builder {
    private AppModule appModule;

    private Form2Module form2Module;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder form2Module(Form2Module form2Module) {
      this.form2Module = Preconditions.checkNotNull(form2Module);
      return this;
    }

    /**
     * Throws IllegalStateException when appModule was never set. If form2Module is missing, a
     * fresh Form2Module() is created, so only the AppModule is required.
     */
    public Form2Component build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (this.form2Module == null) {
        this.form2Module = new Form2Module();
      }
      return new DaggerForm2Component(appModule, form2Module);
    }
  }
}
