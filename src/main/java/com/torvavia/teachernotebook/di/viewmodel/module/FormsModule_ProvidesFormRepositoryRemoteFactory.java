/*
 * Exposes FormsModule.providesFormRepositoryRemote through Dagger's Factory interface. Both get()
 * and the static helper end in the same module call and null check.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FormRepositoryRemote from FormsModule, with no caching in this class.
 */
public final class FormsModule_ProvidesFormRepositoryRemoteFactory implements Factory<FormRepositoryRemote> {
  /**
   * The single module instance this factory reads from. It is fixed at construction.
   */
  private final FormsModule module;

  public FormsModule_ProvidesFormRepositoryRemoteFactory(FormsModule module) {
    this.module = module;
  }

  @Override
  public FormRepositoryRemote get() {
    // Each call goes back to the module, so any reuse of instances happens there and not here.
    return providesFormRepositoryRemote(module);
  }

  public static FormsModule_ProvidesFormRepositoryRemoteFactory create(FormsModule module) {
    return new FormsModule_ProvidesFormRepositoryRemoteFactory(module);
  }

  public static FormRepositoryRemote providesFormRepositoryRemote(FormsModule instance) {
    // A null result is rejected with a NullPointerException using this message.
    return Preconditions.checkNotNull(instance.providesFormRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
