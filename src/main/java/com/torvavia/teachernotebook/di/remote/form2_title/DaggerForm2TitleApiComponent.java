/*
 * Builds the object graph that supplies a Form2TitleApi and a Form2TitleApiService, and pushes
 * them into existing objects through its two inject overloads. A Builder picks the module. The
 * private constructor wires one caching provider per type from that module's factories. Each
 * inject call reads from those providers and hands the value to the matching members injector.
 * Within one component the module's provides methods run at most once per type, so every injected
 * service and repository shares the same instances, while a separately built component gets its
 * own.
 */
package com.torvavia.teachernotebook.di.remote.form2_title;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote;
import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForm2TitleApiComponent implements Form2TitleApiComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() calls the module and every later get() on this
   * component returns that same cached object.
   */
  private Provider<Form2TitleApi> providesForm2TitleApiProvider;

  private Provider<Form2TitleApiService> providesForm2TitleApiServiceProvider;

  private DaggerForm2TitleApiComponent(Form2TitleApiModule form2TitleApiModuleParam) {
    initialize(form2TitleApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static Form2TitleApiComponent create() {
    return new Builder().build();
  }

  /**
   * Both providers are made up front but stay lazy: the module is not called until an inject
   * method first asks for a value.
   */
  private void initialize(final Form2TitleApiModule form2TitleApiModuleParam) {
    this.providesForm2TitleApiProvider = DoubleCheck.provider(Form2TitleApiModule_ProvidesForm2TitleApiFactory.create(form2TitleApiModuleParam));
    this.providesForm2TitleApiServiceProvider = DoubleCheck.provider(Form2TitleApiModule_ProvidesForm2TitleApiServiceFactory.create(form2TitleApiModuleParam));
  }

  @CanIgnoreReturnValue
  private Form2TitleApiService injectForm2TitleApiService(Form2TitleApiService instance) {
    Form2TitleApiService_MembersInjector.injectApi(instance, providesForm2TitleApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Form2TitlesRepositoryRemote injectForm2TitlesRepositoryRemote(
      Form2TitlesRepositoryRemote instance) {
    Form2TitlesRepositoryRemote_MembersInjector.injectApiService(instance, providesForm2TitleApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(Form2TitleApiService postService) {
    injectForm2TitleApiService(postService);
  }

  @Override
  public void inject(Form2TitlesRepositoryRemote postRepositoryRemote) {
    injectForm2TitlesRepositoryRemote(postRepositoryRemote);
  }

  public static final class Builder {
    private Form2TitleApiModule form2TitleApiModule;

    private Builder() {
    }

    public Builder form2TitleApiModule(Form2TitleApiModule form2TitleApiModule) {
      this.form2TitleApiModule = Preconditions.checkNotNull(form2TitleApiModule);
      return this;
    }

    /**
     * Passing null to the setter throws NullPointerException, while never calling it lets build()
     * fall back to a module made with its no-argument constructor.
     */
    public Form2TitleApiComponent build() {
      if (form2TitleApiModule == null) {
        this.form2TitleApiModule = new Form2TitleApiModule();
      }
      return new DaggerForm2TitleApiComponent(form2TitleApiModule);
    }
  }
}
