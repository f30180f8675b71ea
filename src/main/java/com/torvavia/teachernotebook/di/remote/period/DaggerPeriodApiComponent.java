/*
 * Builds the period network objects and injects them into the classes that ask for them. The
 * builder takes a PeriodApiModule and creates a default one when none is given. initialize wraps
 * the module's two factory methods in DoubleCheck providers. Each inject call then reads from
 * those providers: a PeriodApi goes into PeriodApiService instances, and a PeriodApiService goes
 * into PeriodRepositoryRemote instances. Because both providers are cached, every injection
 * through one component object gets the same PeriodApi and PeriodApiService, while a second
 * component builds its own pair.
 */
package com.torvavia.teachernotebook.di.remote.period;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote;
import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPeriodApiComponent implements PeriodApiComponent {
  /**
   * Cached source of the PeriodApi; it is assigned once in initialize and read on every
   * PeriodApiService injection.
   */
  private Provider<PeriodApi> providesPeriodApiProvider;

  /**
   * Cached source of the PeriodApiService handed to each PeriodRepositoryRemote.
   */
  private Provider<PeriodApiService> providesPeriodApiServiceProvider;

  private DaggerPeriodApiComponent(PeriodApiModule periodApiModuleParam) {

    initialize(periodApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which falls back to a new default PeriodApiModule.
   */
  public static PeriodApiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PeriodApiModule periodApiModuleParam) {
    // DoubleCheck runs the wrapped factory at most once, so the module's providesPeriodApi is
    // called on the first request and its result is reused after that.
    this.providesPeriodApiProvider = DoubleCheck.provider(PeriodApiModule_ProvidesPeriodApiFactory.create(periodApiModuleParam));
    this.providesPeriodApiServiceProvider = DoubleCheck.provider(PeriodApiModule_ProvidesPeriodApiServiceFactory.create(periodApiModuleParam));
  }

  @Override
  public void inject(PeriodApiService periodApiService) {
    injectPeriodApiService(periodApiService);
  }

  @Override
  public void inject(PeriodRepositoryRemote periodRepositoryRemote) {
    injectPeriodRepositoryRemote(periodRepositoryRemote);
  }

  @CanIgnoreReturnValue
  private PeriodApiService injectPeriodApiService(PeriodApiService instance) {
    // The first injection triggers creation of the PeriodApi, and later injections receive that
    // same object.
    PeriodApiService_MembersInjector.injectApi(instance, providesPeriodApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PeriodRepositoryRemote injectPeriodRepositoryRemote(PeriodRepositoryRemote instance) {
    // inject(PeriodApiService) does not store its argument, so the service given here comes only
    // from the module's cached provider.
    PeriodRepositoryRemote_MembersInjector.injectApiService(instance, providesPeriodApiServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private PeriodApiModule periodApiModule;

    private Builder() {
    }

    public PeriodApiComponent build() {
      // Without an explicit module, the no-argument PeriodApiModule is used.
      if (periodApiModule == null) {
        this.periodApiModule = new PeriodApiModule();
      }
      return new DaggerPeriodApiComponent(periodApiModule);
    }

    public Builder periodApiModule(PeriodApiModule periodApiModule) {
      // A null module fails here with a NullPointerException, before build() is reached.
      this.periodApiModule = Preconditions.checkNotNull(periodApiModule);
      return this;
    }
  }
}
