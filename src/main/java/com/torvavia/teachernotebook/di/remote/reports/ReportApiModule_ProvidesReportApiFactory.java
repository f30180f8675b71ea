/*
 * Exposes ReportApiModule.providesReportApi as a Dagger Factory that holds the module it was
 * created with. Each get call runs the module method again with no caching, and Preconditions
 * turns a null return into a NullPointerException carrying the message below.
 */
package com.torvavia.teachernotebook.di.remote.reports;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportApiModule_ProvidesReportApiFactory implements Factory<ReportApi> {
  private final ReportApiModule module;

  public ReportApiModule_ProvidesReportApiFactory(ReportApiModule module) {
    this.module = module;
  }

  public static ReportApiModule_ProvidesReportApiFactory create(ReportApiModule module) {
    return new ReportApiModule_ProvidesReportApiFactory(module);
  }

  public static ReportApi providesReportApi(ReportApiModule instance) {
    return Preconditions.checkNotNull(instance.providesReportApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportApi get() {
    return providesReportApi(module);
  }
}
