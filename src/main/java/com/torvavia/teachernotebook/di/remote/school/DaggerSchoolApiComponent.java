/*
 * Builds a Dagger component that sets the SchoolApi field of SchoolApiService objects and the
 * SchoolApiService field of SchoolRepositoryRemote objects passed to inject. Both values come from
 * one SchoolApiModule through DoubleCheck providers set up in the constructor. Each value is
 * created on first use and then shared by everything this component injects.
 */
package com.torvavia.teachernotebook.di.remote.school;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.school.SchoolApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote;
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DaggerSchoolApiComponent implements SchoolApiComponent {
  private Provider<SchoolApi> providesSchoolApiProvider;

  /**
   * Holds the module's own SchoolApiService, created the first time a SchoolRepositoryRemote is
   * injected. It is separate from any SchoolApiService passed to inject.
   */
  private Provider<SchoolApiService> providesSchoolApiServiceProvider;

  private DaggerSchoolApiComponent(SchoolApiModule schoolApiModuleParam) {

    initialize(schoolApiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(), using a default SchoolApiModule.
   */
  public static SchoolApiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SchoolApiModule schoolApiModuleParam) {
    this.providesSchoolApiProvider = DoubleCheck.provider(SchoolApiModule_ProvidesSchoolApiFactory.create(schoolApiModuleParam));

    this.providesSchoolApiServiceProvider = DoubleCheck.provider(SchoolApiModule_ProvidesSchoolApiServiceFactory.create(schoolApiModuleParam));
  }

  @CanIgnoreReturnValue
  private SchoolApiService injectSchoolApiService(SchoolApiService instance) {
    // The provider's first get creates the SchoolApi. Injecting a second SchoolApiService hands it
    // that same cached object.
    SchoolApiService_MembersInjector.injectApi(instance, providesSchoolApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SchoolRepositoryRemote injectSchoolRepositoryRemote(SchoolRepositoryRemote instance) {
    SchoolRepositoryRemote_MembersInjector.injectApiService(instance, providesSchoolApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(SchoolApiService schoolApiService) {
    injectSchoolApiService(schoolApiService);
  }

  @Override
  public void inject(SchoolRepositoryRemote schoolRepositoryRemote) {
    injectSchoolRepositoryRemote(schoolRepositoryRemote);
  }

  public static final class Builder {
    private SchoolApiModule schoolApiModule;

    private Builder() {
    }

    public SchoolApiComponent build() {
      if (schoolApiModule == null) {
        this.schoolApiModule = new SchoolApiModule();
      }
      return new DaggerSchoolApiComponent(schoolApiModule);
    }

    public Builder schoolApiModule(SchoolApiModule schoolApiModule) {
      // Rejects null with NullPointerException, so the null check in build only applies when this
      // setter was never called.
      this.schoolApiModule = Preconditions.checkNotNull(schoolApiModule);
      return this;
    }
  }
}
