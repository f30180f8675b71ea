/*
 * Builds a TimeTableRepositoryRoom from a Context. get() first asks contextProvider for a Context
 * and then hands it to WeekDayModule.providesTimeTableRoom, so the repository depends on whichever
 * Context that provider supplies. Both the Context lookup and the module call repeat on each
 * request, and a null repository is rejected.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.content.Context;

import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekDayModule_ProvidesTimeTableRoomFactory implements Factory<TimeTableRepositoryRoom> {
  private final WeekDayModule module;

  /**
   * Queried only within get(), so no Context is needed while the factory is being built.
   */
  private final Provider<Context> contextProvider;

  public WeekDayModule_ProvidesTimeTableRoomFactory(WeekDayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeTableRepositoryRoom get() {
    // The Context must be resolved before the module call, since providesTimeTableRoom takes it as
    // its argument.
    return providesTimeTableRoom(module, contextProvider.get());
  }

  public static WeekDayModule_ProvidesTimeTableRoomFactory create(WeekDayModule module,
      Provider<Context> contextProvider) {
    return new WeekDayModule_ProvidesTimeTableRoomFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message if the module returns null for this Context.
   */
  public static TimeTableRepositoryRoom providesTimeTableRoom(WeekDayModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesTimeTableRoom(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
