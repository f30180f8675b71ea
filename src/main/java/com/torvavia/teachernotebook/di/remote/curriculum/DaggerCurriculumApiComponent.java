/*
 * Wires the curriculum part of the remote layer. The Builder settles on a CurriculumApiModule,
 * using a new one when none was given, and the constructor turns its two factory methods into
 * caching providers. The inject methods then set fields: a CurriculumApiService gets the
 * CurriculumApi, and a CurriculumRepositoryRemote gets the CurriculumApiService. Because the
 * providers cache, every object injected by one component shares the same two instances, while
 * separate components each build their own.
 */
package com.torvavia.teachernotebook.di.remote.curriculum;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.curriculum.CurriculumApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote;
import com.torvavia.teachernotebook.repository.curriculum.CurriculumRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCurriculumApiComponent implements CurriculumApiComponent {
  private Provider<CurriculumApi> providesCurriculumApiProvider;

  private Provider<CurriculumApiService> providesCurriculumApiServiceProvider;

  private DaggerCurriculumApiComponent(CurriculumApiModule curriculumApiModuleParam) {
    initialize(curriculumApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static CurriculumApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final CurriculumApiModule curriculumApiModuleParam) {
    // Each factory is wrapped in DoubleCheck, which stores the first result and returns it on
    // every later get. Removing the wrapper would give each injected object a fresh CurriculumApi
    // or CurriculumApiService.
    this.providesCurriculumApiProvider = DoubleCheck.provider(CurriculumApiModule_ProvidesCurriculumApiFactory.create(curriculumApiModuleParam));
    this.providesCurriculumApiServiceProvider = DoubleCheck.provider(CurriculumApiModule_ProvidesCurriculumApiServiceFactory.create(curriculumApiModuleParam));
  }

  @Override
  public void inject(CurriculumApiService curriculumApiService) {
    injectCurriculumApiService(curriculumApiService);
  }

  @Override
  public void inject(CurriculumRepositoryRemote curriculumRepositoryRemote) {
    injectCurriculumRepositoryRemote(curriculumRepositoryRemote);
  }

  @CanIgnoreReturnValue
  private CurriculumApiService injectCurriculumApiService(CurriculumApiService instance) {
    // Sets the service's api field from the cached provider. The module method runs only on the
    // first call of this component.
    CurriculumApiService_MembersInjector.injectApi(instance, providesCurriculumApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CurriculumRepositoryRemote injectCurriculumRepositoryRemote(
      CurriculumRepositoryRemote instance) {
    // The repository receives the same CurriculumApiService instance that every other repository
    // injected by this component gets. That service is not passed through
    // injectCurriculumApiService here.
    CurriculumRepositoryRemote_MembersInjector.injectApiService(instance, providesCurriculumApiServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private CurriculumApiModule curriculumApiModule;

    private Builder() {
    }

    public CurriculumApiComponent build() {
      // A missing module is replaced by a default CurriculumApiModule, so create() and
      // builder().build() behave the same.
      if (curriculumApiModule == null) {
        this.curriculumApiModule = new CurriculumApiModule();
      }
      return new DaggerCurriculumApiComponent(curriculumApiModule);
    }

    public Builder curriculumApiModule(CurriculumApiModule curriculumApiModule) {
      // Fails fast with a NullPointerException on a null module. A later build call could not
      // recover from one anyway.
      this.curriculumApiModule = Preconditions.checkNotNull(curriculumApiModule);
      return this;
    }
  }
}
