/*
 * Hands a ReportFactory to a ReportFormsFragment through Dagger: create keeps the provider, and
 * each injectMembers call gets a factory from it and assigns it with injectFactory.
 */
package com.torvavia.teachernotebook.ui.reports.forms;

import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFormsFragment_MembersInjector implements MembersInjector<ReportFormsFragment> {
  private final Provider<ReportFactory> factoryProvider;

  public ReportFormsFragment_MembersInjector(Provider<ReportFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReportFormsFragment> create(
      Provider<ReportFactory> factoryProvider) {
    return new ReportFormsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReportFormsFragment instance) {
    // The provider is consulted on each injection rather than once.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReportFormsFragment instance, ReportFactory factory) {
    // Sets the field directly, so the field must be accessible from this package.
    instance.factory = factory;
  }
}
