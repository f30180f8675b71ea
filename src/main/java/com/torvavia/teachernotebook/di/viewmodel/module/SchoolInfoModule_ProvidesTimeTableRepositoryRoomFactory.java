/*
 * Builds TimeTableRepositoryRoom through SchoolInfoModule. Unlike the other repository factories
 * here, it has a Context dependency. get() first resolves a Context from contextProvider, then
 * passes it with the module to the static helper. The helper calls providesTimeTableRepositoryRoom
 * and rejects null.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import android.content.Context;

import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TimeTableRepositoryRoom, which SchoolInfoModule builds from a Context resolved on every get().
 */
public final class SchoolInfoModule_ProvidesTimeTableRepositoryRoomFactory implements Factory<TimeTableRepositoryRoom> {
  private final SchoolInfoModule module;

  /**
   * Only the Provider is held, so this factory can be created before the Context binding is
   * usable.
   */
  private final Provider<Context> contextProvider;

  public SchoolInfoModule_ProvidesTimeTableRepositoryRoomFactory(SchoolInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeTableRepositoryRoom get() {
    // The Context is resolved before the module runs, so a failure in the Context binding appears
    // before any repository is built.
    return providesTimeTableRepositoryRoom(module, contextProvider.get());
  }

  public static SchoolInfoModule_ProvidesTimeTableRepositoryRoomFactory create(SchoolInfoModule module,
      Provider<Context> contextProvider) {
    return new SchoolInfoModule_ProvidesTimeTableRepositoryRoomFactory(module, contextProvider);
  }

  public static TimeTableRepositoryRoom providesTimeTableRepositoryRoom(SchoolInfoModule instance,
      Context context) {
    // Callers that already have a Context can use this helper directly. A null repository throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTimeTableRepositoryRoom(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
