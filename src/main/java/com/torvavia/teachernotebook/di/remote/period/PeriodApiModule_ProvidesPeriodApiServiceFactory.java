/*
 * Wraps PeriodApiModule.providesPeriodApiService as a Factory, so each get() asks the module for a
 * PeriodApiService again. DaggerPeriodApiComponent wraps it in DoubleCheck, so the module runs
 * once per component.
 */
package com.torvavia.teachernotebook.di.remote.period;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeriodApiModule_ProvidesPeriodApiServiceFactory implements Factory<PeriodApiService> {
  // Module consulted on each get().
  private final PeriodApiModule module;

  public PeriodApiModule_ProvidesPeriodApiServiceFactory(PeriodApiModule module) {
    this.module = module;
  }

  @Override
  public PeriodApiService get() {
    return providesPeriodApiService(module);
  }

  public static PeriodApiModule_ProvidesPeriodApiServiceFactory create(PeriodApiModule module) {
    return new PeriodApiModule_ProvidesPeriodApiServiceFactory(module);
  }

  // Returns the module's service unchanged. A null result stops here with a NullPointerException
  // carrying the message below.
  public static PeriodApiService providesPeriodApiService(PeriodApiModule instance) {
    return Preconditions.checkNotNull(instance.providesPeriodApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
