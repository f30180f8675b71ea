/*
 * Provides a ClassesRepositoryRemote to the week-day graph by calling
 * WeekDayModule.providesClassesRepositoryRemote each time get() runs. Only the module reference is
 * held. A null return fails with an exception instead of reaching the object being injected.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekDayModule_ProvidesClassesRepositoryRemoteFactory implements Factory<ClassesRepositoryRemote> {
  private final WeekDayModule module;

  public WeekDayModule_ProvidesClassesRepositoryRemoteFactory(WeekDayModule module) {
    this.module = module;
  }

  @Override
  public ClassesRepositoryRemote get() {
    return providesClassesRepositoryRemote(module);
  }

  /**
   * Each call wraps the same module in a new factory object.
   */
  public static WeekDayModule_ProvidesClassesRepositoryRemoteFactory create(WeekDayModule module) {
    return new WeekDayModule_ProvidesClassesRepositoryRemoteFactory(module);
  }

  /**
   * The static form lets callers skip the factory; a null from the module triggers
   * NullPointerException with the message.
   */
  public static ClassesRepositoryRemote providesClassesRepositoryRemote(WeekDayModule instance) {
    return Preconditions.checkNotNull(instance.providesClassesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
