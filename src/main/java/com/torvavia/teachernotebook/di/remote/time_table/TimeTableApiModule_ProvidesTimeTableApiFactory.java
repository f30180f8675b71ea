/*
 * Adapts TimeTableApiModule.providesTimeTableApi to Dagger's Factory interface, so a component can
 * fetch a TimeTableApi through get.
 */
package com.torvavia.teachernotebook.di.remote.time_table;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.timetable.TimeTableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeTableApiModule_ProvidesTimeTableApiFactory implements Factory<TimeTableApi> {
  private final TimeTableApiModule module;

  public TimeTableApiModule_ProvidesTimeTableApiFactory(TimeTableApiModule module) {
    this.module = module;
  }

  @Override
  public TimeTableApi get() {
    // Nothing is cached here, and each get calls the module anew; the component gets a single
    // shared instance by wrapping this factory in DoubleCheck.
    return providesTimeTableApi(module);
  }

  public static TimeTableApiModule_ProvidesTimeTableApiFactory create(TimeTableApiModule module) {
    return new TimeTableApiModule_ProvidesTimeTableApiFactory(module);
  }

  public static TimeTableApi providesTimeTableApi(TimeTableApiModule instance) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTimeTableApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
