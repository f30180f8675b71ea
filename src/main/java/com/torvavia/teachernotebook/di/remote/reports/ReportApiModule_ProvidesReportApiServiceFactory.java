/*
 * Exposes ReportApiModule.providesReportApiService as a Dagger Factory bound to one module
 * instance. get goes through the static method, which calls the module afresh each time. A null
 * result from the module fails at once with NullPointerException instead of being passed on.
 */
package com.torvavia.teachernotebook.di.remote.reports;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportApiModule_ProvidesReportApiServiceFactory implements Factory<ReportApiService> {
  private final ReportApiModule module;

  public ReportApiModule_ProvidesReportApiServiceFactory(ReportApiModule module) {
    this.module = module;
  }

  public static ReportApiModule_ProvidesReportApiServiceFactory create(ReportApiModule module) {
    return new ReportApiModule_ProvidesReportApiServiceFactory(module);
  }

  public static ReportApiService providesReportApiService(ReportApiModule instance) {
    return Preconditions.checkNotNull(instance.providesReportApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportApiService get() {
    return providesReportApiService(module);
  }
}
