/*
 * Hands Dagger a LessonRepositoryRemote taken from a CurriculumModule. get() forwards to the
 * static helper, and the helper calls the module's providesLessonRepositoryRemote, so creation
 * stays with the module.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurriculumModule_ProvidesLessonRepositoryRemoteFactory implements Factory<LessonRepositoryRemote> {
  private final CurriculumModule module;

  public CurriculumModule_ProvidesLessonRepositoryRemoteFactory(CurriculumModule module) {
    this.module = module;
  }

  @Override
  public LessonRepositoryRemote get() {
    return providesLessonRepositoryRemote(module);
  }

  public static CurriculumModule_ProvidesLessonRepositoryRemoteFactory create(CurriculumModule module) {
    return new CurriculumModule_ProvidesLessonRepositoryRemoteFactory(module);
  }

  public static LessonRepositoryRemote providesLessonRepositoryRemote(CurriculumModule instance) {
    // The module is called anew on every request because this factory keeps no instance. If it
    // returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLessonRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
