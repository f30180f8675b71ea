/*
 * Dagger members injector for the student detail dialog's factory field, using the same
 * AttendanceFactory type as the attendance fragment's injector. injectMembers fetches a factory
 * from the provider on each call and hands it to the static injectFactory, which only assigns the
 * field.
 */
package com.torvavia.teachernotebook.ui.forms.attendance;

import com.torvavia.teachernotebook.di.viewmodel.factory.AttendanceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFAttendanceStudentDetail_MembersInjector implements MembersInjector<DFAttendanceStudentDetail> {
  private final Provider<AttendanceFactory> factoryProvider;

  public DFAttendanceStudentDetail_MembersInjector(Provider<AttendanceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DFAttendanceStudentDetail> create(
      Provider<AttendanceFactory> factoryProvider) {
    return new DFAttendanceStudentDetail_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DFAttendanceStudentDetail instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DFAttendanceStudentDetail instance, AttendanceFactory factory) {
    instance.factory = factory;
  }
}
