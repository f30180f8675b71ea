/*
 * Wires the random-student network objects: a RandomStudentApi into RandomStudentApiService
 * instances, and a RandomStudentApiService into RandomStudentRepositoryRemote instances. The
 * builder takes an optional RandomStudentApiModule and creates a default one when none is set.
 * initialize then wraps both of the module's factory methods in DoubleCheck providers. Each inject
 * call reads from those providers, so all targets injected through one component share one API
 * object and one service object. The two providers are independent, so the service handed to
 * repositories is not the object passed to inject(RandomStudentApiService).
 */
package com.torvavia.teachernotebook.di.remote.random_student;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.random_student.RandomStudentApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote;
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRandomStudentApiComponent implements RandomStudentApiComponent {
  /**
   * Cached API, created on the first RandomStudentApiService injection.
   */
  private Provider<RandomStudentApi> providesRandomStudentApiProvider;

  /**
   * Cached service, created on the first RandomStudentRepositoryRemote injection.
   */
  private Provider<RandomStudentApiService> providesRandomStudentApiServiceProvider;

  private DaggerRandomStudentApiComponent(RandomStudentApiModule randomStudentApiModuleParam) {

    initialize(randomStudentApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with the default module.
   */
  public static RandomStudentApiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RandomStudentApiModule randomStudentApiModuleParam) {
    // DoubleCheck keeps the first result, so providesRandomStudentApi runs at most once per
    // component object; a second component calls it again.
    this.providesRandomStudentApiProvider = DoubleCheck.provider(RandomStudentApiModule_ProvidesRandomStudentApiFactory.create(randomStudentApiModuleParam));
    this.providesRandomStudentApiServiceProvider = DoubleCheck.provider(RandomStudentApiModule_ProvidesRandomStudentApiServiceFactory.create(randomStudentApiModuleParam));
  }

  @Override
  public void inject(RandomStudentApiService RandomStudentApiService) {
    injectRandomStudentApiService(RandomStudentApiService);
  }

  @Override
  public void inject(RandomStudentRepositoryRemote randomStudentRepositoryRemote) {
    injectRandomStudentRepositoryRemote(randomStudentRepositoryRemote);
  }

  @CanIgnoreReturnValue
  private RandomStudentApiService injectRandomStudentApiService(
      RandomStudentApiService instance) {
    // Sets only the api member. The instance itself is not kept, so later repository injections do
    // not see it.
    RandomStudentApiService_MembersInjector.injectApi(instance, providesRandomStudentApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RandomStudentRepositoryRemote injectRandomStudentRepositoryRemote(
      RandomStudentRepositoryRemote instance) {
    // The service injected here comes from the module through the cached provider.
    RandomStudentRepositoryRemote_MembersInjector.injectApiService(instance, providesRandomStudentApiServiceProvider.get());
    return instance;
  }

  public static final class Builder {
    private RandomStudentApiModule randomStudentApiModule;

    private Builder() {
    }

    public RandomStudentApiComponent build() {
      // A missing module is replaced by a new RandomStudentApiModule, so builder().build() needs
      // no setup.
      if (randomStudentApiModule == null) {
        this.randomStudentApiModule = new RandomStudentApiModule();
      }
      return new DaggerRandomStudentApiComponent(randomStudentApiModule);
    }

    public Builder randomStudentApiModule(RandomStudentApiModule randomStudentApiModule) {
      // Passing null throws a NullPointerException at once.
      this.randomStudentApiModule = Preconditions.checkNotNull(randomStudentApiModule);
      return this;
    }
  }
}
