/*
 * Builds a dependency container that injects Form1ValueApiService and Form1ValueRepositoryRemote
 * objects from one Form1ValueApiModule. Two providers, each wrapped by DoubleCheck, hold the
 * module's Form1ValueApi and Form1ValueApiService results once created. A service passed to inject
 * gets the cached api, and a repository passed to inject gets the cached service. The service
 * handed to a repository is whatever the module returns, and this container does not run the api
 * injection on it.
 */
package com.torvavia.teachernotebook.di.remote.form1_value;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form1_value.Form1ValueApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.Form1ValueApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.Form1ValueApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote;
import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForm1ValueApiComponent implements Form1ValueApiComponent {
  private Provider<Form1ValueApi> providesForm1ValueApiProvider;

  private Provider<Form1ValueApiService> providesForm1ValueServiceProvider;

  /**
   * Private, so containers are made only through builder or create, which both guarantee a
   * non-null module.
   */
  private DaggerForm1ValueApiComponent(Form1ValueApiModule form1ValueApiModuleParam) {

    initialize(form1ValueApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static Form1ValueApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final Form1ValueApiModule form1ValueApiModuleParam) {
    this.providesForm1ValueApiProvider = DoubleCheck.provider(Form1ValueApiModule_ProvidesForm1ValueApiFactory.create(form1ValueApiModuleParam));
    this.providesForm1ValueServiceProvider = DoubleCheck.provider(Form1ValueApiModule_ProvidesForm1ValueServiceFactory.create(form1ValueApiModuleParam));
  }

  @CanIgnoreReturnValue
  private Form1ValueApiService injectForm1ValueApiService(Form1ValueApiService instance) {
    Form1ValueApiService_MembersInjector.injectApi(instance, providesForm1ValueApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Form1ValueRepositoryRemote injectForm1ValueRepositoryRemote(
      Form1ValueRepositoryRemote instance) {
    // Calling get here runs the module's providesForm1ValueService for the first repository only,
    // and every later repository from this container shares that service.
    Form1ValueRepositoryRemote_MembersInjector.injectApiService(instance, providesForm1ValueServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(Form1ValueApiService target) {
    injectForm1ValueApiService(target);
  }

  @Override
  public void inject(Form1ValueRepositoryRemote target) {
    injectForm1ValueRepositoryRemote(target);
  }

  public static final class Builder {
    private Form1ValueApiModule form1ValueApiModule;

    private Builder() {
    }

    public Builder form1ValueApiModule(Form1ValueApiModule form1ValueApiModule) {
      this.form1ValueApiModule = Preconditions.checkNotNull(form1ValueApiModule);
      return this;
    }

    public Form1ValueApiComponent build() {
      // An unset module is replaced by a default one, so create and builder().build() behave the
      // same.
      if (form1ValueApiModule == null) {
        this.form1ValueApiModule = new Form1ValueApiModule();
      }
      return new DaggerForm1ValueApiComponent(form1ValueApiModule);
    }
  }
}
