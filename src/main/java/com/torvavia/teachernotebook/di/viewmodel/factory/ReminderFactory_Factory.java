/*
 * Builds ReminderFactory objects for Dagger from a Context and a reminder repository. get() asks
 * both stored providers for a value on every call and hands the values via newInstance to the
 * constructor. No result is kept.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderFactory_Factory implements Factory<ReminderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ReminderRepositoryRemote> remoteReminderProvider;

  /**
   * Stores the providers only, so a null one goes unnoticed until get() uses it.
   */
  public ReminderFactory_Factory(Provider<Context> contextProvider,
      Provider<ReminderRepositoryRemote> remoteReminderProvider) {
    this.contextProvider = contextProvider;
    this.remoteReminderProvider = remoteReminderProvider;
  }

  @Override
  public ReminderFactory get() {
    return newInstance(contextProvider.get(), remoteReminderProvider.get());
  }

  public static ReminderFactory_Factory create(Provider<Context> contextProvider,
      Provider<ReminderRepositoryRemote> remoteReminderProvider) {
    return new ReminderFactory_Factory(contextProvider, remoteReminderProvider);
  }

  public static ReminderFactory newInstance(Context context,
      ReminderRepositoryRemote remoteReminder) {
    return new ReminderFactory(context, remoteReminder);
  }
}
