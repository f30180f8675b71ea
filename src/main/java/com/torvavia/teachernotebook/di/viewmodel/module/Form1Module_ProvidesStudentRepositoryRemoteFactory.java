/*
 * Gives Dagger a StudentRepositoryRemote from the Form1Module it was built with. get() and the
 * static helper share one path into the module's providesStudentRepositoryRemote.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form1Module_ProvidesStudentRepositoryRemoteFactory implements Factory<StudentRepositoryRemote> {
  private final Form1Module module;

  public Form1Module_ProvidesStudentRepositoryRemoteFactory(Form1Module module) {
    this.module = module;
  }

  @Override
  public StudentRepositoryRemote get() {
    return providesStudentRepositoryRemote(module);
  }

  public static Form1Module_ProvidesStudentRepositoryRemoteFactory create(Form1Module module) {
    return new Form1Module_ProvidesStudentRepositoryRemoteFactory(module);
  }

  public static StudentRepositoryRemote providesStudentRepositoryRemote(Form1Module instance) {
    // Each call reaches the module anew, since no instance is held here. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStudentRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
