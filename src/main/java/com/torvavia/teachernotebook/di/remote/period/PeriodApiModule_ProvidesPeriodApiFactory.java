/*
 * Adapts PeriodApiModule.providesPeriodApi to a Factory that calls the module again on every
 * get(). Any caching comes from the wrapper that holds the factory, such as the DoubleCheck in
 * DaggerPeriodApiComponent.
 */
package com.torvavia.teachernotebook.di.remote.period;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.PeriodApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeriodApiModule_ProvidesPeriodApiFactory implements Factory<PeriodApi> {
  // Module that supplies each result, kept for the factory's lifetime.
  private final PeriodApiModule module;

  public PeriodApiModule_ProvidesPeriodApiFactory(PeriodApiModule module) {
    this.module = module;
  }

  @Override
  public PeriodApi get() {
    return providesPeriodApi(module);
  }

  public static PeriodApiModule_ProvidesPeriodApiFactory create(PeriodApiModule module) {
    return new PeriodApiModule_ProvidesPeriodApiFactory(module);
  }

  // Static form used by get(). A null result from the module raises a NullPointerException with
  // the message below instead of being returned.
  public static PeriodApi providesPeriodApi(PeriodApiModule instance) {
    return Preconditions.checkNotNull(instance.providesPeriodApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
