/*
 * Wraps ReminderApiModule.providesReminderApi as a Dagger Factory. get does no caching: each call
 * runs the module method again, and a null result throws NullPointerException with the message
 * shown. The component therefore adds caching by wrapping this factory in DoubleCheck.
 */
package com.torvavia.teachernotebook.di.remote.reminder;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderApiModule_ProvidesReminderApiFactory implements Factory<ReminderApi> {
  private final ReminderApiModule module;

  public ReminderApiModule_ProvidesReminderApiFactory(ReminderApiModule module) {
    this.module = module;
  }

  public static ReminderApiModule_ProvidesReminderApiFactory create(ReminderApiModule module) {
    return new ReminderApiModule_ProvidesReminderApiFactory(module);
  }

  public static ReminderApi providesReminderApi(ReminderApiModule instance) {
    return Preconditions.checkNotNull(instance.providesReminderApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReminderApi get() {
    return providesReminderApi(module);
  }
}
