/*
 * Gives Dagger a StudentRepositoryRemote taken from the Form2Module it holds. get() and the static
 * helper share a single call into the module's providesStudentRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form2Module_ProvidesStudentRepositoryRemoteFactory implements Factory<StudentRepositoryRemote> {
  private final Form2Module module;

  public Form2Module_ProvidesStudentRepositoryRemoteFactory(Form2Module module) {
    this.module = module;
  }

  @Override
  public StudentRepositoryRemote get() {
    return providesStudentRepositoryRemote(module);
  }

  public static Form2Module_ProvidesStudentRepositoryRemoteFactory create(Form2Module module) {
    return new Form2Module_ProvidesStudentRepositoryRemoteFactory(module);
  }

  public static StudentRepositoryRemote providesStudentRepositoryRemote(Form2Module instance) {
    // No instance is kept here, so each call reaches the module anew. A null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
