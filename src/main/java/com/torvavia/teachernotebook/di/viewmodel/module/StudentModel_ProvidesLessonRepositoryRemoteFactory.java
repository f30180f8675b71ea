/*
 * Hands out the LessonRepositoryRemote that StudentModel.providesLessonRepositoryRemote returns,
 * calling that method again on each get(). A null return ends in an exception, so injected fields
 * never receive null from this path.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentModel_ProvidesLessonRepositoryRemoteFactory implements Factory<LessonRepositoryRemote> {
  private final StudentModel module;

  public StudentModel_ProvidesLessonRepositoryRemoteFactory(StudentModel module) {
    this.module = module;
  }

  @Override
  public LessonRepositoryRemote get() {
    return providesLessonRepositoryRemote(module);
  }

  /**
   * Creates a fresh factory around the module; no state is shared between factories.
   */
  public static StudentModel_ProvidesLessonRepositoryRemoteFactory create(StudentModel module) {
    return new StudentModel_ProvidesLessonRepositoryRemoteFactory(module);
  }

  /**
   * NullPointerException with the message is thrown when the module method yields null.
   */
  public static LessonRepositoryRemote providesLessonRepositoryRemote(StudentModel instance) {
    return Preconditions.checkNotNull(instance.providesLessonRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
