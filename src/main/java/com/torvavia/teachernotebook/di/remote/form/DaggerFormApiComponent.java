/*
 * Builds a dependency container with two caching providers drawn from one FormApiModule, one for
 * FormApi and one for FormApiService. inject on a FormApiService sets its api, and inject on a
 * FormRepositoryRemote sets its api service. The service a repository receives comes from the
 * module's provides method, not from any instance passed to the other inject overload. The Builder
 * falls back to a new FormApiModule when none is supplied.
 */
package com.torvavia.teachernotebook.di.remote.form;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form.FormApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote;
import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFormApiComponent implements FormApiComponent {
  private Provider<FormApi> providesFormApiProvider;

  private Provider<FormApiService> providesFormApiServiceProvider;

  private DaggerFormApiComponent(FormApiModule formApiModuleParam) {

    initialize(formApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static FormApiComponent create() {
    return new Builder().build();
  }

  /**
   * Both providers are built eagerly here but call the module lazily. Each provides method runs on
   * the first get, and its result is reused for the container's lifetime.
   */
  private void initialize(final FormApiModule formApiModuleParam) {
    this.providesFormApiProvider = DoubleCheck.provider(FormApiModule_ProvidesFormApiFactory.create(formApiModuleParam));
    this.providesFormApiServiceProvider = DoubleCheck.provider(FormApiModule_ProvidesFormApiServiceFactory.create(formApiModuleParam));
  }

  @CanIgnoreReturnValue
  private FormApiService injectFormApiService(FormApiService instance) {
    FormApiService_MembersInjector.injectApi(instance, providesFormApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FormRepositoryRemote injectFormRepositoryRemote(FormRepositoryRemote instance) {
    // The first repository injected triggers the module's providesFormApiService, and later
    // repositories from this container receive that same service.
    FormRepositoryRemote_MembersInjector.injectApiService(instance, providesFormApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(FormApiService target) {
    injectFormApiService(target);
  }

  @Override
  public void inject(FormRepositoryRemote target) {
    injectFormRepositoryRemote(target);
  }

  public static final class Builder {
    private FormApiModule formApiModule;

    private Builder() {
    }

    public Builder formApiModule(FormApiModule formApiModule) {
      this.formApiModule = Preconditions.checkNotNull(formApiModule);
      return this;
    }

    public FormApiComponent build() {
      if (formApiModule == null) {
        this.formApiModule = new FormApiModule();
      }
      return new DaggerFormApiComponent(formApiModule);
    }
  }
}
