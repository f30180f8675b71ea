/*
 * Supplies ReportApiService through ReportModule. get() and the public static helper both call the
 * module's provider method and refuse null.
 */
package com.torvavia.teachernotebook.di.viewmodel.module;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReportApiService from ReportModule, with no caching in this class.
 */
public final class ReportModule_ProvidesReportApiServiceFactory implements Factory<ReportApiService> {
  /**
   * The single module instance this factory calls; it is fixed at construction.
   */
  private final ReportModule module;

  public ReportModule_ProvidesReportApiServiceFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportApiService get() {
    // No caching here: each get() reaches the module, which alone decides whether the service is
    // reused.
    return providesReportApiService(module);
  }

  public static ReportModule_ProvidesReportApiServiceFactory create(ReportModule module) {
    return new ReportModule_ProvidesReportApiServiceFactory(module);
  }

  public static ReportApiService providesReportApiService(ReportModule instance) {
    // Null from the module ends here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesReportApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
