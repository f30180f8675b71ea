/*
 * Adapts TimeTableDayApiModule.providesTimeTableDayApiService to Dagger's Factory interface, so a
 * component can request a TimeTableDayApiService on demand through get.
 */
package com.torvavia.teachernotebook.di.remote.time_table_day;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable_day.TimeTableDayApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeTableDayApiModule_ProvidesTimeTableDayApiServiceFactory implements Factory<TimeTableDayApiService> {
  private final TimeTableDayApiModule module;

  public TimeTableDayApiModule_ProvidesTimeTableDayApiServiceFactory(
      TimeTableDayApiModule module) {
    this.module = module;
  }

  @Override
  public TimeTableDayApiService get() {
    // Without a caching wrapper, each get would produce whatever a fresh module call returns; the
    // component relies on DoubleCheck to keep one service.
    return providesTimeTableDayApiService(module);
  }

  public static TimeTableDayApiModule_ProvidesTimeTableDayApiServiceFactory create(
      TimeTableDayApiModule module) {
    return new TimeTableDayApiModule_ProvidesTimeTableDayApiServiceFactory(module);
  }

  public static TimeTableDayApiService providesTimeTableDayApiService(
      TimeTableDayApiModule instance) {
    // This is static so the module can be called without a factory instance; a null result raises
    // a NullPointerException carrying the message below instead of being returned.
    return Preconditions.checkNotNull(instance.providesTimeTableDayApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
