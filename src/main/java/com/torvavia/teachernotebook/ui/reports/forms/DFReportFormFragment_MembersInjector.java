/*
 * Passes a ReportFactory into a DFReportFormFragment through Dagger: create keeps a provider, and
 * injectMembers fetches one factory from it per call and sets it via injectFactory.
 */
package com.torvavia.teachernotebook.ui.reports.forms;

import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFReportFormFragment_MembersInjector implements MembersInjector<DFReportFormFragment> {
  private final Provider<ReportFactory> factoryProvider;

  public DFReportFormFragment_MembersInjector(Provider<ReportFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFReportFormFragment> create(
      Provider<ReportFactory> factoryProvider) {
    return new DFReportFormFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFReportFormFragment instance) {
    // Each injection asks the provider again.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFReportFormFragment instance, ReportFactory factory) {
    // The field assignment needs the fragment's factory field to be non-private.
    instance.factory = factory;
  }
}
