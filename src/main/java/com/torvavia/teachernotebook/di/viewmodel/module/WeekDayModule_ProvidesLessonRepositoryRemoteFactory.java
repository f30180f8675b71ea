/*
 * Returns the LessonRepositoryRemote that WeekDayModule.providesLessonRepositoryRemote produces,
 * calling the module again on every get(). The factory keeps no repository of its own. A null
 * result is rejected by throwing.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekDayModule_ProvidesLessonRepositoryRemoteFactory implements Factory<LessonRepositoryRemote> {
  private final WeekDayModule module;

  public WeekDayModule_ProvidesLessonRepositoryRemoteFactory(WeekDayModule module) {
    this.module = module;
  }

  @Override
  public LessonRepositoryRemote get() {
    return providesLessonRepositoryRemote(module);
  }

  /**
   * Wraps the constructor; the given module serves every request from the new factory.
   */
  public static WeekDayModule_ProvidesLessonRepositoryRemoteFactory create(WeekDayModule module) {
    return new WeekDayModule_ProvidesLessonRepositoryRemoteFactory(module);
  }

  /**
   * NullPointerException with the message results if the module method returns null.
   */
  public static LessonRepositoryRemote providesLessonRepositoryRemote(WeekDayModule instance) {
    return Preconditions.checkNotNull(instance.providesLessonRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
