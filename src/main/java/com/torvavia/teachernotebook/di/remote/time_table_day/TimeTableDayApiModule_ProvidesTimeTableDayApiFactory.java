/*
 * Adapts TimeTableDayApiModule.providesTimeTableDayApi to Dagger's Factory interface, so a
 * component can request a TimeTableDayApi through get.
 */
package com.torvavia.teachernotebook.di.remote.time_table_day;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeTableDayApiModule_ProvidesTimeTableDayApiFactory implements Factory<TimeTableDayApi> {
  private final TimeTableDayApiModule module;

  public TimeTableDayApiModule_ProvidesTimeTableDayApiFactory(TimeTableDayApiModule module) {
    this.module = module;
  }

  @Override
  public TimeTableDayApi get() {
    // This factory keeps no instance and each get calls the module again; the component gets one
    // shared api by wrapping this factory in DoubleCheck.
    return providesTimeTableDayApi(module);
  }

  public static TimeTableDayApiModule_ProvidesTimeTableDayApiFactory create(
      TimeTableDayApiModule module) {
    return new TimeTableDayApiModule_ProvidesTimeTableDayApiFactory(module);
  }

  public static TimeTableDayApi providesTimeTableDayApi(TimeTableDayApiModule instance) {
    // A null from the module is replaced by a NullPointerException with this message, so a null
    // never reaches the injected service.
    return Preconditions.checkNotNull(instance.providesTimeTableDayApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
