/*
 * Adapts TimeTableApiModule.providesTimeTableApiService to Dagger's Factory interface, so a
 * component can fetch a TimeTableApiService on demand.
 */
package com.torvavia.teachernotebook.di.remote.time_table;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeTableApiModule_ProvidesTimeTableApiServiceFactory implements Factory<TimeTableApiService> {
  private final TimeTableApiModule module;

  public TimeTableApiModule_ProvidesTimeTableApiServiceFactory(TimeTableApiModule module) {
    this.module = module;
  }

  @Override
  public TimeTableApiService get() {
    // Each call reaches the module again, so the same object is returned only when a caching
    // wrapper such as DoubleCheck sits in front of this factory.
    return providesTimeTableApiService(module);
  }

  public static TimeTableApiModule_ProvidesTimeTableApiServiceFactory create(
      TimeTableApiModule module) {
    return new TimeTableApiModule_ProvidesTimeTableApiServiceFactory(module);
  }

  public static TimeTableApiService providesTimeTableApiService(TimeTableApiModule instance) {
    // This is static so the module can be asked without creating a factory; a null result stops
    // here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesTimeTableApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
