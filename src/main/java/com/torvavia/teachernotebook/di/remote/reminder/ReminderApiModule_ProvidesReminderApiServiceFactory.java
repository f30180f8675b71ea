/*
 * Adapts ReminderApiModule.providesReminderApiService to Dagger's Factory interface and keeps the
 * module passed to create. Every get call goes through the static providesReminderApiService,
 * which calls the module method anew and throws NullPointerException if it returns null. The
 * static form lets a caller reach the same check without a factory object.
 */
package com.torvavia.teachernotebook.di.remote.reminder;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderApiModule_ProvidesReminderApiServiceFactory implements Factory<ReminderApiService> {
  private final ReminderApiModule module;

  public ReminderApiModule_ProvidesReminderApiServiceFactory(ReminderApiModule module) {
    this.module = module;
  }

  public static ReminderApiModule_ProvidesReminderApiServiceFactory create(ReminderApiModule module) {
    return new ReminderApiModule_ProvidesReminderApiServiceFactory(module);
  }

  public static ReminderApiService providesReminderApiService(ReminderApiModule instance) {
    return Preconditions.checkNotNull(instance.providesReminderApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReminderApiService get() {
    return providesReminderApiService(module);
  }
}
