/*
 * Builds a Dagger component that sets the api field of ReportApiService objects passed to inject.
 * The constructor wraps the module's providesReportApi factory in DoubleCheck. The first inject
 * call creates the ReportApi, and every later call on the same component reuses it, so two
 * ReportApiService objects injected by one component share one ReportApi.
 */
package com.torvavia.teachernotebook.di.remote.reports;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DaggerReportApiComponent implements ReportApiComponent {
  private Provider<ReportApi> providesReportApiProvider;

  private DaggerReportApiComponent(ReportApiModule reportApiModuleParam) {

    initialize(reportApiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ReportApiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReportApiModule reportApiModuleParam) {
    // Must run in the constructor because injectReportApiService calls get on this provider
    // without checking it for null.
    this.providesReportApiProvider = DoubleCheck.provider(ReportApiModule_ProvidesReportApiFactory.create(reportApiModuleParam));
  }

  @CanIgnoreReturnValue
  private ReportApiService injectReportApiService(ReportApiService instance) {
    ReportApiService_MembersInjector.injectApi(instance, providesReportApiProvider.get());
    return instance;
  }

  @Override
  public void inject(ReportApiService teachNoteReportApiService) {
    injectReportApiService(teachNoteReportApiService);
  }

  public static final class Builder {
    private ReportApiModule reportApiModule;

    private Builder() {
    }

    public ReportApiComponent build() {
      // A null module here only means none was supplied, since reportApiModule rejects null with
      // NullPointerException; a default module is created instead.
      if (reportApiModule == null) {
        this.reportApiModule = new ReportApiModule();
      }
      return new DaggerReportApiComponent(reportApiModule);
    }

    public Builder reportApiModule(ReportApiModule reportApiModule) {
      this.reportApiModule = Preconditions.checkNotNull(reportApiModule);
      return this;
    }
  }
}
