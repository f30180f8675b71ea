/*
 * Gives a ReportAttendanceFragment its ReportFactory through Dagger: create builds the injector
 * around a provider, and injectMembers fetches a factory from it and passes it to injectFactory.
 */
package com.torvavia.teachernotebook.ui.reports.attendance;

import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportAttendanceFragment_MembersInjector implements MembersInjector<ReportAttendanceFragment> {
  private final Provider<ReportFactory> factoryProvider;

  public ReportAttendanceFragment_MembersInjector(Provider<ReportFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReportAttendanceFragment> create(
      Provider<ReportFactory> factoryProvider) {
    return new ReportAttendanceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReportAttendanceFragment instance) {
    // The provider is called on each injection, not cached here.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReportAttendanceFragment instance, ReportFactory factory) {
    // A direct assignment, so the fragment's factory field needs package or wider access.
    instance.factory = factory;
  }
}
