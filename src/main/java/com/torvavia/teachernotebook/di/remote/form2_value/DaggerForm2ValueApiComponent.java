/*
 * Builds the object graph that supplies a Form2ValueApi and a Form2ValueApiService, and pushes
 * them into existing objects through its two inject overloads. A Builder picks the module. The
 * private constructor wires one caching provider per type from that module's factories. Each
 * inject call reads from those providers and hands the value to the matching members injector.
 * Within one component the module's provides methods run at most once per type, so every injected
 * service and repository shares the same instances, while a separately built component gets its
 * own.
 */
package com.torvavia.teachernotebook.di.remote.form2_value;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote;
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForm2ValueApiComponent implements Form2ValueApiComponent {
  /**
   * DoubleCheck caches the first object the module returns, so all services injected by this
   * component receive one shared api.
   */
  private Provider<Form2ValueApi> providesForm2ValueApiProvider;

  private Provider<Form2ValueApiService> providesForm2ValueApiServiceProvider;

  private DaggerForm2ValueApiComponent(Form2ValueApiModule form2ValueApiModuleParam) {
    initialize(form2ValueApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static Form2ValueApiComponent create() {
    return new Builder().build();
  }

  /**
   * Both providers are made up front but stay lazy: the module is not called until an inject
   * method first asks for a value.
   */
  private void initialize(final Form2ValueApiModule form2ValueApiModuleParam) {
    this.providesForm2ValueApiProvider = DoubleCheck.provider(Form2ValueApiModule_ProvidesForm2ValueApiFactory.create(form2ValueApiModuleParam));
    this.providesForm2ValueApiServiceProvider = DoubleCheck.provider(Form2ValueApiModule_ProvidesForm2ValueApiServiceFactory.create(form2ValueApiModuleParam));
  }

  @CanIgnoreReturnValue
  private Form2ValueApiService injectForm2ValueApiService(Form2ValueApiService instance) {
    Form2ValueApiService_MembersInjector.injectApi(instance, providesForm2ValueApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Form2ValueRepositoryRemote injectForm2ValueRepositoryRemote(
      Form2ValueRepositoryRemote instance) {
    Form2ValueRepositoryRemote_MembersInjector.injectApiService(instance, providesForm2ValueApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(Form2ValueApiService postService) {
    injectForm2ValueApiService(postService);
  }

  @Override
  public void inject(Form2ValueRepositoryRemote postRepositoryRemote) {
    injectForm2ValueRepositoryRemote(postRepositoryRemote);
  }

  public static final class Builder {
    private Form2ValueApiModule form2ValueApiModule;

    private Builder() {
    }

    public Builder form2ValueApiModule(Form2ValueApiModule form2ValueApiModule) {
      this.form2ValueApiModule = Preconditions.checkNotNull(form2ValueApiModule);
      return this;
    }

    /**
     * Passing null to the setter throws NullPointerException, while never calling it makes build()
     * create a module with its no-argument constructor.
     */
    public Form2ValueApiComponent build() {
      if (form2ValueApiModule == null) {
        this.form2ValueApiModule = new Form2ValueApiModule();
      }
      return new DaggerForm2ValueApiComponent(form2ValueApiModule);
    }
  }
}
