/*
 * Wires the timetable-day remote classes together. A component built from a TimeTableDayApiModule
 * lazily creates one TimeTableDayApi and one TimeTableDayApiService, both cached per component. It
 * puts the TimeTableDayApi into any TimeTableDayApiService passed to inject and the
 * TimeTableDayApiService into any TimeTableDayRepositoryRemote passed to inject. Use Builder or
 * create to obtain one.
 */
package com.torvavia.teachernotebook.di.remote.time_table_day;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTimeTableDayApiComponent implements TimeTableDayApiComponent {
  /**
   * DoubleCheck caches the first value, so the module's providesTimeTableDayApi runs at most once
   * per component, however many services are injected.
   */
  private Provider<TimeTableDayApi> providesTimeTableDayApiProvider;

  private Provider<TimeTableDayApiService> providesTimeTableDayApiServiceProvider;

  /**
   * Only Builder.build calls this, and it always passes a non-null module, either supplied or
   * default.
   */
  private DaggerTimeTableDayApiComponent(TimeTableDayApiModule timeTableDayApiModuleParam) {

    initialize(timeTableDayApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static TimeTableDayApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final TimeTableDayApiModule timeTableDayApiModuleParam) {
    // Both providers share the same module object. For example, supplying a custom module through
    // the builder changes what both the api and the service providers return.
    this.providesTimeTableDayApiProvider = DoubleCheck.provider(TimeTableDayApiModule_ProvidesTimeTableDayApiFactory.create(timeTableDayApiModuleParam));
    this.providesTimeTableDayApiServiceProvider = DoubleCheck.provider(TimeTableDayApiModule_ProvidesTimeTableDayApiServiceFactory.create(timeTableDayApiModuleParam));
  }

  @CanIgnoreReturnValue
  private TimeTableDayApiService injectTimeTableDayApiService(TimeTableDayApiService instance) {
    // The first inject of any TimeTableDayApiService triggers creation of the api; later injects
    // reuse that api.
    TimeTableDayApiService_MembersInjector.injectApi(instance, providesTimeTableDayApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeTableDayRepositoryRemote injectTimeTableDayRepositoryRemote(
      TimeTableDayRepositoryRemote instance) {
    // The repository receives the component's single cached service, so every repository injected
    // by this component shares one TimeTableDayApiService.
    TimeTableDayRepositoryRemote_MembersInjector.injectApiService(instance, providesTimeTableDayApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(TimeTableDayApiService timeTableDayApiService) {
    injectTimeTableDayApiService(timeTableDayApiService);
  }

  @Override
  public void inject(TimeTableDayRepositoryRemote timeTableDayRepositoryRemote) {
    injectTimeTableDayRepositoryRemote(timeTableDayRepositoryRemote);
  }

  public static final class Builder {
    private TimeTableDayApiModule timeTableDayApiModule;

    private Builder() {
    }

    public TimeTableDayApiComponent build() {
      // If the module setter was skipped, a default-constructed module is used, which is why
      // create() is the same as builder().build().
      if (timeTableDayApiModule == null) {
        this.timeTableDayApiModule = new TimeTableDayApiModule();
      }
      return new DaggerTimeTableDayApiComponent(timeTableDayApiModule);
    }

    public Builder timeTableDayApiModule(TimeTableDayApiModule timeTableDayApiModule) {
      // Passing null throws a NullPointerException right away, so the builder never holds a null
      // module that was set explicitly.
      this.timeTableDayApiModule = Preconditions.checkNotNull(timeTableDayApiModule);
      return this;
    }
  }
}
