/*
 * Provides a StudentRepositoryRemote by forwarding to the EokulModule stored in its field. get()
 * routes through the static helper, which calls the module's providesStudentRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EokulModule_ProvidesStudentRepositoryRemoteFactory implements Factory<StudentRepositoryRemote> {
  private final EokulModule module;

  public EokulModule_ProvidesStudentRepositoryRemoteFactory(EokulModule module) {
    this.module = module;
  }

  @Override
  public StudentRepositoryRemote get() {
    return providesStudentRepositoryRemote(module);
  }

  public static EokulModule_ProvidesStudentRepositoryRemoteFactory create(EokulModule module) {
    return new EokulModule_ProvidesStudentRepositoryRemoteFactory(module);
  }

  public static StudentRepositoryRemote providesStudentRepositoryRemote(EokulModule instance) {
    // Nothing is cached in this factory, so each request reaches the module again. A null result
    // is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
