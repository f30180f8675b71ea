/*
 * Provides a TimeTableRepositoryRemote through WeekDayModule.providesTimeTableRepositoryRemote on
 * every get(). The module reference is the only state kept. A null result from the module makes
 * the call fail instead of being injected.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekDayModule_ProvidesTimeTableRepositoryRemoteFactory implements Factory<TimeTableRepositoryRemote> {
  private final WeekDayModule module;

  public WeekDayModule_ProvidesTimeTableRepositoryRemoteFactory(WeekDayModule module) {
    this.module = module;
  }

  @Override
  public TimeTableRepositoryRemote get() {
    return providesTimeTableRepositoryRemote(module);
  }

  /**
   * A thin wrapper over the constructor; every get() on the result uses this module.
   */
  public static WeekDayModule_ProvidesTimeTableRepositoryRemoteFactory create(WeekDayModule module) {
    return new WeekDayModule_ProvidesTimeTableRepositoryRemoteFactory(module);
  }

  /**
   * NullPointerException with the message is raised when the module returns null.
   */
  public static TimeTableRepositoryRemote providesTimeTableRepositoryRemote(WeekDayModule instance) {
    return Preconditions.checkNotNull(instance.providesTimeTableRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
