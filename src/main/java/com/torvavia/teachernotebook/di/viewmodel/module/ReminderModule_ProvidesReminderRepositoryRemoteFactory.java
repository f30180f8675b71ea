/*
 * Lets the graph obtain ReminderRepositoryRemote from ReminderModule. get() forwards to a public
 * static helper, which calls the module and checks the result.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReminderRepositoryRemote from ReminderModule, with no caching in this class.
 */
public final class ReminderModule_ProvidesReminderRepositoryRemoteFactory implements Factory<ReminderRepositoryRemote> {
  /**
   * The module called on each request; it does not change after construction.
   */
  private final ReminderModule module;

  public ReminderModule_ProvidesReminderRepositoryRemoteFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public ReminderRepositoryRemote get() {
    // Nothing is cached in this class, so repeated calls yield a new or shared repository
    // depending on the module method.
    return providesReminderRepositoryRemote(module);
  }

  public static ReminderModule_ProvidesReminderRepositoryRemoteFactory create(ReminderModule module) {
    return new ReminderModule_ProvidesReminderRepositoryRemoteFactory(module);
  }

  public static ReminderRepositoryRemote providesReminderRepositoryRemote(ReminderModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesReminderRepositoryRemote(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
