/*
 * Builds ReportFactory objects for Dagger from a Context and a ReportApiService, taking the
 * service directly rather than through a repository. The providers are stored at construction and
 * resolved on each get(), and newInstance passes the resolved values to the constructor.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFactory_Factory implements Factory<ReportFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ReportApiService> reportApiProvider;

  public ReportFactory_Factory(Provider<Context> contextProvider,
      Provider<ReportApiService> reportApiProvider) {
    this.contextProvider = contextProvider;
    this.reportApiProvider = reportApiProvider;
  }

  @Override
  public ReportFactory get() {
    return newInstance(contextProvider.get(), reportApiProvider.get());
  }

  public static ReportFactory_Factory create(Provider<Context> contextProvider,
      Provider<ReportApiService> reportApiProvider) {
    return new ReportFactory_Factory(contextProvider, reportApiProvider);
  }

  /**
   * Callers holding both values can build the object without going through providers.
   */
  public static ReportFactory newInstance(Context context, ReportApiService reportApi) {
    return new ReportFactory(context, reportApi);
  }
}
