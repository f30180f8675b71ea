/*
 * Provides TimeTableRepositoryRemote from SchoolInfoModule on request. get() calls the public
 * static helper, which invokes the module and verifies that the result is non-null.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TimeTableRepositoryRemote from SchoolInfoModule, with no caching in this class.
 */
public final class SchoolInfoModule_ProvidesTimeTableRepositoryRemoteFactory implements Factory<TimeTableRepositoryRemote> {
  /**
   * The module instance behind every get() call; it is fixed once set.
   */
  private final SchoolInfoModule module;

  public SchoolInfoModule_ProvidesTimeTableRepositoryRemoteFactory(SchoolInfoModule module) {
    this.module = module;
  }

  @Override
  public TimeTableRepositoryRemote get() {
    // Nothing is stored between calls, so any instance sharing comes from the module method or a
    // scope applied around this factory.
    return providesTimeTableRepositoryRemote(module);
  }

  public static SchoolInfoModule_ProvidesTimeTableRepositoryRemoteFactory create(SchoolInfoModule module) {
    return new SchoolInfoModule_ProvidesTimeTableRepositoryRemoteFactory(module);
  }

  public static TimeTableRepositoryRemote providesTimeTableRepositoryRemote(SchoolInfoModule instance) {
    // A null repository from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesTimeTableRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
