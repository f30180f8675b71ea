/*
 * Gives a CreateAttendanceReportsFragment its ReportFactory through Dagger: the injector keeps a
 * provider, and injectMembers draws one factory from it per call and assigns it via injectFactory.
 */
package com.torvavia.teachernotebook.ui.reports.attendance;

import com.torvavia.teachernotebook.di.viewmodel.factory.ReportFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAttendanceReportsFragment_MembersInjector implements MembersInjector<CreateAttendanceReportsFragment> {
  /**
   * Queried on every injection rather than once when the injector is built.
   */
  private final Provider<ReportFactory> factoryProvider;

  public CreateAttendanceReportsFragment_MembersInjector(Provider<ReportFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateAttendanceReportsFragment> create(
      Provider<ReportFactory> factoryProvider) {
    return new CreateAttendanceReportsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CreateAttendanceReportsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CreateAttendanceReportsFragment instance, ReportFactory factory) {
    // Assigns the field directly, so the fragment's factory field must not be private.
    instance.factory = factory;
  }
}
