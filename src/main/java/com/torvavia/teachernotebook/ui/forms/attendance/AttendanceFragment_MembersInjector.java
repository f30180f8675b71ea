/*
 * Dagger members injector for the attendance fragment's factory field. injectMembers pulls a value
 * from the provider on every call and passes it to the static injectFactory, which only assigns
 * the field, so the provider decides whether instances share one factory.
 */
package com.torvavia.teachernotebook.ui.forms.attendance;

import com.torvavia.teachernotebook.di.viewmodel.factory.AttendanceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceFragment_MembersInjector implements MembersInjector<AttendanceFragment> {
  private final Provider<AttendanceFactory> factoryProvider;

  public AttendanceFragment_MembersInjector(Provider<AttendanceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AttendanceFragment> create(
      Provider<AttendanceFactory> factoryProvider) {
    return new AttendanceFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AttendanceFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AttendanceFragment instance, AttendanceFactory factory) {
    instance.factory = factory;
  }
}
