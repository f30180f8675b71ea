/*
 * Wires the timetable remote classes together. A component built from a TimeTableApiModule lazily
 * creates one TimeTableApi and one TimeTableApiService and keeps them. It injects the TimeTableApi
 * into any TimeTableApiService and the TimeTableApiService into any TimeTableRepositoryRemote
 * passed to inject. Build it through Builder or create.
 */
package com.torvavia.teachernotebook.di.remote.time_table;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTimeTableApiComponent implements TimeTableApiComponent {
  /**
   * The DoubleCheck wrapper caches the first result per component. For example, two components
   * built separately give two different TimeTableApi objects, while repeated injects on one
   * component share a single object.
   */
  private Provider<TimeTableApi> providesTimeTableApiProvider;

  private Provider<TimeTableApiService> providesTimeTableApiServiceProvider;

  private DaggerTimeTableApiComponent(TimeTableApiModule timeTableApiModuleParam) {

    initialize(timeTableApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static TimeTableApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final TimeTableApiModule timeTableApiModuleParam) {
    // The two providers only remember the module here; each module method runs later, on the first
    // get of its provider.
    this.providesTimeTableApiProvider = DoubleCheck.provider(TimeTableApiModule_ProvidesTimeTableApiFactory.create(timeTableApiModuleParam));
    this.providesTimeTableApiServiceProvider = DoubleCheck.provider(TimeTableApiModule_ProvidesTimeTableApiServiceFactory.create(timeTableApiModuleParam));
  }

  @CanIgnoreReturnValue
  private TimeTableApiService injectTimeTableApiService(TimeTableApiService instance) {
    // Every TimeTableApiService injected by this component receives the same cached TimeTableApi.
    TimeTableApiService_MembersInjector.injectApi(instance, providesTimeTableApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeTableRepositoryRemote injectTimeTableRepositoryRemote(
      TimeTableRepositoryRemote instance) {
    // The service is fetched, and on the first call created, by the module at inject time, so
    // module errors appear on this call.
    TimeTableRepositoryRemote_MembersInjector.injectApiService(instance, providesTimeTableApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(TimeTableApiService timeTableApiService) {
    injectTimeTableApiService(timeTableApiService);
  }

  @Override
  public void inject(TimeTableRepositoryRemote timeTableRepositoryRemote) {
    injectTimeTableRepositoryRemote(timeTableRepositoryRemote);
  }

  public static final class Builder {
    private TimeTableApiModule timeTableApiModule;

    private Builder() {
    }

    public TimeTableApiComponent build() {
      // With no module supplied, a default-constructed one is used, which makes create()
      // equivalent to builder().build().
      if (timeTableApiModule == null) {
        this.timeTableApiModule = new TimeTableApiModule();
      }
      return new DaggerTimeTableApiComponent(timeTableApiModule);
    }

    public Builder timeTableApiModule(TimeTableApiModule timeTableApiModule) {
      // Null is refused immediately with a NullPointerException, so a missing module shows up at
      // this call rather than in build.
      this.timeTableApiModule = Preconditions.checkNotNull(timeTableApiModule);
      return this;
    }
  }
}
