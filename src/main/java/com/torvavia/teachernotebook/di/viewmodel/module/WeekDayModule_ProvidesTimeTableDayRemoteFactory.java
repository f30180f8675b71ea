/*
 * Supplies a TimeTableDayRepositoryRemote by calling WeekDayModule.providesTimeTableDayRemote each
 * time get() is invoked. Only the module is stored, so the module decides whether one repository
 * is shared. A null from the module stops with an exception.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekDayModule_ProvidesTimeTableDayRemoteFactory implements Factory<TimeTableDayRepositoryRemote> {
  private final WeekDayModule module;

  public WeekDayModule_ProvidesTimeTableDayRemoteFactory(WeekDayModule module) {
    this.module = module;
  }

  @Override
  public TimeTableDayRepositoryRemote get() {
    return providesTimeTableDayRemote(module);
  }

  /**
   * Creates a new factory bound to the module; the module is not copied.
   */
  public static WeekDayModule_ProvidesTimeTableDayRemoteFactory create(WeekDayModule module) {
    return new WeekDayModule_ProvidesTimeTableDayRemoteFactory(module);
  }

  /**
   * If the module yields null, this throws NullPointerException with the message rather than
   * returning it.
   */
  public static TimeTableDayRepositoryRemote providesTimeTableDayRemote(WeekDayModule instance) {
    return Preconditions.checkNotNull(instance.providesTimeTableDayRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
