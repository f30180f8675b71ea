/*
 * Builds a dependency container that supplies one DynamicFormApi to DynamicFormApiService objects.
 * A Builder takes an optional DynamicFormApiModule and makes a default one when none is set. The
 * constructor wires a caching provider from that module's factory. Each inject call writes the
 * cached api into the given service, so every service injected by one container shares a single
 * api, created on the first inject.
 */
package com.torvavia.teachernotebook.di.remote.dynamic_form;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.dynamic_form.DynamicFormApiService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDynamicFormApiComponent implements DynamicFormApiComponent {
  /**
   * Wrapped by DoubleCheck, so the module's provides method runs at most once per container, and
   * later get calls return that same instance.
   */
  private Provider<DynamicFormApi> providesDynamicFormApiProvider;

  private DaggerDynamicFormApiComponent(DynamicFormApiModule dynamicFormApiModuleParam) {

    initialize(dynamicFormApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static DynamicFormApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final DynamicFormApiModule dynamicFormApiModuleParam) {
    this.providesDynamicFormApiProvider = DoubleCheck.provider(DynamicFormApiModule_ProvidesDynamicFormApiFactory.create(dynamicFormApiModuleParam));
  }

  @CanIgnoreReturnValue
  private DynamicFormApiService injectDynamicFormApiService(DynamicFormApiService instance) {
    DynamicFormApiService_MembersInjector.injectApi(instance, providesDynamicFormApiProvider.get());
    return instance;
  }

  @Override
  public void inject(DynamicFormApiService target) {
    injectDynamicFormApiService(target);
  }

  public static final class Builder {
    private DynamicFormApiModule dynamicFormApiModule;

    private Builder() {
    }

    public Builder dynamicFormApiModule(DynamicFormApiModule dynamicFormApiModule) {
      this.dynamicFormApiModule = Preconditions.checkNotNull(dynamicFormApiModule);
      return this;
    }

    public DynamicFormApiComponent build() {
      // Null here only means no module was given, since the setter rejects null, so create and
      // builder().build() both end up with a default module.
      if (dynamicFormApiModule == null) {
        this.dynamicFormApiModule = new DynamicFormApiModule();
      }
      return new DaggerDynamicFormApiComponent(dynamicFormApiModule);
    }
  }
}
