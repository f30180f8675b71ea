/*
 * Lets LessonListModule supply LessonRepositoryRemote through Dagger's Factory interface. get()
 * and the public static helper share one path: call the module, then check for null.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LessonRepositoryRemote from LessonListModule, with no caching in this class.
 */
public final class LessonListModule_ProvidesLessonRepositoryRemoteFactory implements Factory<LessonRepositoryRemote> {
  /**
   * The module whose provider method backs every get(); it is fixed once the factory exists.
   */
  private final LessonListModule module;

  public LessonListModule_ProvidesLessonRepositoryRemoteFactory(LessonListModule module) {
    this.module = module;
  }

  @Override
  public LessonRepositoryRemote get() {
    // This class holds no result, so instance sharing is decided by the module method or by a
    // scope wrapped around this factory.
    return providesLessonRepositoryRemote(module);
  }

  public static LessonListModule_ProvidesLessonRepositoryRemoteFactory create(LessonListModule module) {
    return new LessonListModule_ProvidesLessonRepositoryRemoteFactory(module);
  }

  public static LessonRepositoryRemote providesLessonRepositoryRemote(LessonListModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLessonRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
