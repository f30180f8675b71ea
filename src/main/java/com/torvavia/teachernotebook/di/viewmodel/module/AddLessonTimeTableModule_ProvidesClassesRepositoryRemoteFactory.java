/*
 * Exposes AddLessonTimeTableModule's providesClassesRepositoryRemote() to Dagger as a Factory.
 * get() forwards to the static helper, which calls the module method and rejects a null result.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLessonTimeTableModule_ProvidesClassesRepositoryRemoteFactory implements Factory<ClassesRepositoryRemote> {
  private final AddLessonTimeTableModule module;

  public AddLessonTimeTableModule_ProvidesClassesRepositoryRemoteFactory(
      AddLessonTimeTableModule module) {
    this.module = module;
  }

  @Override
  public ClassesRepositoryRemote get() {
    return providesClassesRepositoryRemote(module);
  }

  public static AddLessonTimeTableModule_ProvidesClassesRepositoryRemoteFactory create(
      AddLessonTimeTableModule module) {
    return new AddLessonTimeTableModule_ProvidesClassesRepositoryRemoteFactory(module);
  }

  public static ClassesRepositoryRemote providesClassesRepositoryRemote(
      AddLessonTimeTableModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message. Consumers of this Factory therefore never receive a null repository.
    return Preconditions.checkNotNull(instance.providesClassesRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
