/*
 * Wires the dependencies of Form1Fragment and injects a single Form1Factory into it. The Builder
 * requires an AppModule and creates a default Form1Module when none is given. initialize() links
 * DoubleCheck-wrapped providers from the Application to the Context and from three remote
 * repositories into the factory, so each object is built on first use and cached per component.
 * DFRandomStudent1 is also accepted by inject but receives nothing.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.Form1Factory;
import com.torvavia.teachernotebook.di.viewmodel.factory.Form1Factory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form1Module;
import com.torvavia.teachernotebook.di.viewmodel.module.Form1Module_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form1Module_ProvidesForm1ValueRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form1Module_ProvidesRandomStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.Form1Module_ProvidesStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote;
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;
import com.torvavia.teachernotebook.ui.forms.form1.Form1Fragment;
import com.torvavia.teachernotebook.ui.forms.form1.Form1Fragment_MembersInjector;
import com.torvavia.teachernotebook.ui.random_students.DFRandomStudent1;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForm1Component implements Form1Component {
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<StudentRepositoryRemote> providesStudentRepositoryRemoteProvider;

  private Provider<Form1ValueRepositoryRemote> providesForm1ValueRepositoryRemoteProvider;

  private Provider<RandomStudentRepositoryRemote> providesRandomStudentRepositoryRemoteProvider;

  /**
   * The single cached Form1Factory. Every Form1Fragment injected through this component gets the
   * same instance.
   */
  private Provider<Form1Factory> form1FactoryProvider;

  /**
   * Private, so construction goes through Builder.build() and its AppModule check.
   */
  private DaggerForm1Component(AppModule appModuleParam, Form1Module form1ModuleParam) {

    initialize(appModuleParam, form1ModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required because create reads the provider fields when it is called. The
   * Application provider precedes Context, and Context and the three repository providers precede
   * the factory. Nothing is instantiated here until a get() happens.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Form1Module form1ModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));

    this.providesContextProvider = DoubleCheck.provider(Form1Module_ProvidesContextFactory.create(form1ModuleParam, providesApplication$app_releaseProvider));

    this.providesStudentRepositoryRemoteProvider = DoubleCheck.provider(Form1Module_ProvidesStudentRepositoryRemoteFactory.create(form1ModuleParam));

    this.providesForm1ValueRepositoryRemoteProvider = DoubleCheck.provider(Form1Module_ProvidesForm1ValueRepositoryRemoteFactory.create(form1ModuleParam));

    this.providesRandomStudentRepositoryRemoteProvider = DoubleCheck.provider(Form1Module_ProvidesRandomStudentRepositoryRemoteFactory.create(form1ModuleParam));

    // The first get() builds the Context (and the Application behind it) and the student, Form1
    // value and random student repositories, then the factory from them.
    this.form1FactoryProvider = DoubleCheck.provider(Form1Factory_Factory.create(providesContextProvider, providesStudentRepositoryRemoteProvider, providesForm1ValueRepositoryRemoteProvider, providesRandomStudentRepositoryRemoteProvider));
  }

  @Override
  public void inject(Form1Fragment fragment) {
    injectForm1Fragment(fragment);
  }

  /**
   * Unlike Form1Fragment, this call never touches form1FactoryProvider, so injecting a
   * DFRandomStudent1 builds no dependency.
   */
  @Override
  public void inject(DFRandomStudent1 dfRandomStudent1) {
    // Nothing to inject.
  }

  @CanIgnoreReturnValue
  private Form1Fragment injectForm1Fragment(Form1Fragment instance) {
    // This is where construction actually happens the first time, and later calls reuse the cached
    // factory.
    Form1Fragment_MembersInjector.injectFactory(instance, form1FactoryProvider.get());
    return instance;
  }

  /**
   * Setters store non-null modules only, and a null throws NullPointerException immediately.
   */
  public static final class Builder {
    private AppModule appModule;

    private Form1Module form1Module;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder form1Module(Form1Module form1Module) {
      this.form1Module = Preconditions.checkNotNull(form1Module);
      return this;
    }

    /**
     * Throws IllegalStateException when appModule is unset. If form1Module was never given, a new
     * Form1Module() is used, so only the AppModule is mandatory.
     */
    public Form1Component build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (this.form1Module == null) {
        this.form1Module = new Form1Module();
      }
      return new DaggerForm1Component(appModule, form1Module);
    }
  }
}
