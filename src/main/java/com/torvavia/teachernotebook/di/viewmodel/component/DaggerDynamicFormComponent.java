/*
 * Builds the object graph for the dynamic form screens and gives each of them one shared
 * DynamicFormFactory. Builder collects an AppModule, which is required, and a DynamicFormModule,
 * which defaults to a new instance. build() passes both to the constructor, and its initialize()
 * wires a chain of providers. Every provider is wrapped in DoubleCheck, so each dependency is
 * created on the first get() and then cached for the life of this component. Each inject overload
 * writes that same cached factory into the given screen through the screen's members injector.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.DynamicFormModule;
import com.torvavia.teachernotebook.di.viewmodel.module.DynamicFormModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.DynamicFormModule_ProvidesDynamicFormApiServiceFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.DynamicFormModule_ProvidesRandomStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.DynamicFormModule_ProvidesStudentRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.CreateDynamicColumn;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.CreateDynamicColumn_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.CreateDynamicMarkType;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.CreateDynamicMarkType_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.DynamicFormFragment;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.DynamicFormFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.SelectMarkTypeFragment;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.SelectMarkTypeFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableIconSelect;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableIconSelect_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableNumericSelect;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableNumericSelect_MembersInjector;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableTextSelect;
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableTextSelect_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDynamicFormComponent implements DynamicFormComponent {
  /**
   * Supplies the Application from AppModule. Only providesContextProvider reads it, so the
   * Application is first fetched when the Context is first needed.
   */
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  /**
   * This repository, the API service and the random student repository below come from
   * DynamicFormModule with no further inputs, and all of them feed DynamicFormFactory.
   */
  private Provider<StudentRepositoryRemote> providesStudentRepositoryRemoteProvider;

  private Provider<DynamicFormApiService> providesDynamicFormApiServiceProvider;

  private Provider<RandomStudentRepositoryRemote> providesRandomStudentRepositoryRemoteProvider;

  /**
   * The single source of the factory injected into all seven screen types. Because it is
   * DoubleCheck-wrapped, repeated inject calls on this component receive the same
   * DynamicFormFactory, while a second component instance builds its own.
   */
  private Provider<DynamicFormFactory> dynamicFormFactoryProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked appModule and
   * filled in a default dynamicFormModule.
   */
  private DaggerDynamicFormComponent(AppModule appModuleParam,
      DynamicFormModule dynamicFormModuleParam) {

    initialize(appModuleParam, dynamicFormModuleParam);

  }

  /**
   * Entry point for creating the component. appModule must be set before build() or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call takes the provider fields it depends on as they
   * are at that moment, so a field read before it is assigned would be passed as null. The
   * Application provider is wired before Context, and the four inputs before the factory. No
   * object is built in this method, because DoubleCheck delays every provides call until the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final DynamicFormModule dynamicFormModuleParam) {
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));

    this.providesContextProvider = DoubleCheck.provider(DynamicFormModule_ProvidesContextFactory.create(dynamicFormModuleParam, providesApplication$app_releaseProvider));

    this.providesStudentRepositoryRemoteProvider = DoubleCheck.provider(DynamicFormModule_ProvidesStudentRepositoryRemoteFactory.create(dynamicFormModuleParam));

    this.providesDynamicFormApiServiceProvider = DoubleCheck.provider(DynamicFormModule_ProvidesDynamicFormApiServiceFactory.create(dynamicFormModuleParam));

    this.providesRandomStudentRepositoryRemoteProvider = DoubleCheck.provider(DynamicFormModule_ProvidesRandomStudentRepositoryRemoteFactory.create(dynamicFormModuleParam));

    // The first get() on this provider pulls all four inputs, and through Context also the
    // Application. It builds each of them once.
    this.dynamicFormFactoryProvider = DoubleCheck.provider(DynamicFormFactory_Factory.create(providesContextProvider, providesStudentRepositoryRemoteProvider, providesDynamicFormApiServiceProvider, providesRandomStudentRepositoryRemoteProvider));
  }

  /**
   * Every inject overload delegates to a private helper. Injecting the same screen twice just sets
   * the field again with the same cached factory.
   */
  @Override
  public void inject(CreateDynamicColumn fragment) {
    injectCreateDynamicColumn(fragment);
  }

  @Override
  public void inject(CreateDynamicMarkType fragment) {
    injectCreateDynamicMarkType(fragment);
  }

  @Override
  public void inject(DynamicFormFragment fragment) {
    injectDynamicFormFragment(fragment);
  }

  @Override
  public void inject(SelectMarkTypeFragment fragment) {
    injectSelectMarkTypeFragment(fragment);
  }

  @Override
  public void inject(DFSelectableIconSelect dfSeable) {
    injectDFSelectableIconSelect(dfSeable);
  }

  @Override
  public void inject(DFSelectableNumericSelect dfSeable) {
    injectDFSelectableNumericSelect(dfSeable);
  }

  @Override
  public void inject(DFSelectableTextSelect dfSelectble) {
    injectDFSelectableTextSelect(dfSelectble);
  }

  @CanIgnoreReturnValue
  private CreateDynamicColumn injectCreateDynamicColumn(CreateDynamicColumn instance) {
    // Whichever helper runs first triggers construction of the factory and its dependencies, and
    // later helpers reuse that instance.
    CreateDynamicColumn_MembersInjector.injectFactory(instance, dynamicFormFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateDynamicMarkType injectCreateDynamicMarkType(CreateDynamicMarkType instance) {
    CreateDynamicMarkType_MembersInjector.injectFactory(instance, dynamicFormFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DynamicFormFragment injectDynamicFormFragment(DynamicFormFragment instance) {
    DynamicFormFragment_MembersInjector.injectFactory(instance, dynamicFormFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SelectMarkTypeFragment injectSelectMarkTypeFragment(SelectMarkTypeFragment instance) {
    SelectMarkTypeFragment_MembersInjector.injectFactory(instance, dynamicFormFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFSelectableIconSelect injectDFSelectableIconSelect(DFSelectableIconSelect instance) {
    DFSelectableIconSelect_MembersInjector.injectFactory(instance, dynamicFormFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFSelectableNumericSelect injectDFSelectableNumericSelect(DFSelectableNumericSelect instance) {
    DFSelectableNumericSelect_MembersInjector.injectFactory(instance, dynamicFormFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFSelectableTextSelect injectDFSelectableTextSelect(DFSelectableTextSelect instance) {
    DFSelectableTextSelect_MembersInjector.injectFactory(instance, dynamicFormFactoryProvider.get());
    return instance;
  }

  /**
   * Holds the module instances until build(). Each setter rejects null with a NullPointerException
   * instead of falling back to a default.
   */
  public static final class Builder {
    private AppModule appModule;

    private DynamicFormModule dynamicFormModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dynamicFormModule(DynamicFormModule dynamicFormModule) {
      this.dynamicFormModule = Preconditions.checkNotNull(dynamicFormModule);
      return this;
    }

    /**
     * AppModule has no default: checkBuilderRequirement throws IllegalStateException when
     * appModule was never set. A missing DynamicFormModule is created with its no-argument
     * constructor, so builder().appModule(m).build() still succeeds.
     */
    public DynamicFormComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (this.dynamicFormModule == null) {
        this.dynamicFormModule = new DynamicFormModule();
      }
      return new DaggerDynamicFormComponent(appModule, dynamicFormModule);
    }
  }
}
