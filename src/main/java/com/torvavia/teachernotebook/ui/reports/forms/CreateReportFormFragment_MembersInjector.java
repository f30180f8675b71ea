/*
 * Supplies a CreateReportFormFragment with a ReportFactory through Dagger: the provider given to
 * create is stored, and each injectMembers call obtains a factory from it and writes it through
 * injectFactory.
 */
package com.torvavia.teachernotebook.ui.reports.forms;

import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateReportFormFragment_MembersInjector implements MembersInjector<CreateReportFormFragment> {
  private final Provider<ReportFactory> factoryProvider;

  public CreateReportFormFragment_MembersInjector(Provider<ReportFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateReportFormFragment> create(
      Provider<ReportFactory> factoryProvider) {
    return new CreateReportFormFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CreateReportFormFragment instance) {
    // Makes one provider lookup per injection.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CreateReportFormFragment instance, ReportFactory factory) {
    // Writes the field in place, so the field must be reachable from this package.
    instance.factory = factory;
  }
}
