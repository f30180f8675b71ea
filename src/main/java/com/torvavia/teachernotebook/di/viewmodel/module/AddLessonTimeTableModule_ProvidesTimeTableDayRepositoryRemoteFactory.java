/*
 * Wraps AddLessonTimeTableModule's providesTimeTableDayRepositoryRemote() as a Dagger Factory. The
 * module instance is fixed at construction, and each get() calls the module method again through
 * the static helper.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLessonTimeTableModule_ProvidesTimeTableDayRepositoryRemoteFactory implements Factory<TimeTableDayRepositoryRemote> {
  private final AddLessonTimeTableModule module;

  public AddLessonTimeTableModule_ProvidesTimeTableDayRepositoryRemoteFactory(
      AddLessonTimeTableModule module) {
    this.module = module;
  }

  @Override
  public TimeTableDayRepositoryRemote get() {
    return providesTimeTableDayRepositoryRemote(module);
  }

  public static AddLessonTimeTableModule_ProvidesTimeTableDayRepositoryRemoteFactory create(
      AddLessonTimeTableModule module) {
    return new AddLessonTimeTableModule_ProvidesTimeTableDayRepositoryRemoteFactory(module);
  }

  public static TimeTableDayRepositoryRemote providesTimeTableDayRepositoryRemote(
      AddLessonTimeTableModule instance) {
    // The module method takes no arguments. If it returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTimeTableDayRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
