/*
 * Hands the graph the LessonRepositoryRemote that FormsModule builds. get() routes through a
 * public static helper that callers with only a module instance can also use.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LessonRepositoryRemote from FormsModule, with no caching in this class.
 */
public final class FormsModule_ProvidesLessonRepositoryRemoteFactory implements Factory<LessonRepositoryRemote> {
  /**
   * The module consulted on every request; it is never reassigned.
   */
  private final FormsModule module;

  public FormsModule_ProvidesLessonRepositoryRemoteFactory(FormsModule module) {
    this.module = module;
  }

  @Override
  public LessonRepositoryRemote get() {
    // No result is cached, so two get() calls return the same object only if the module method
    // does.
    return providesLessonRepositoryRemote(module);
  }

  public static FormsModule_ProvidesLessonRepositoryRemoteFactory create(FormsModule module) {
    return new FormsModule_ProvidesLessonRepositoryRemoteFactory(module);
  }

  public static LessonRepositoryRemote providesLessonRepositoryRemote(FormsModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesLessonRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
