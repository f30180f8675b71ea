/*
 * Wires the attendance dependencies: it takes an AttendanceApiModule from the builder, or a
 * default one, and wraps both module provider methods in DoubleCheck providers. inject on an
 * AttendanceApiService sets its api from the cached AttendanceApi. inject on an
 * AttendanceRepositoryRemote sets its api service from the cached AttendanceApiService. The
 * providers are built in the constructor, so either inject can be called any time after build.
 */
package com.torvavia.teachernotebook.di.remote.attendance;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.attendance.AttendanceApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote;
import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttendanceApiComponent implements AttendanceApiComponent {
  private Provider<AttendanceApi> providesAttendanceApiProvider;

  private Provider<AttendanceApiService> providesAttendanceApiServiceProvider;

  private DaggerAttendanceApiComponent(AttendanceApiModule attendanceApiModuleParam) {

    initialize(attendanceApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static AttendanceApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final AttendanceApiModule attendanceApiModuleParam) {
    // DoubleCheck calls the module on the first get() only and returns that result afterwards, so
    // all injections through this component share one AttendanceApi and one AttendanceApiService.
    // It uses double-checked locking so concurrent first calls still create one instance.
    this.providesAttendanceApiProvider = DoubleCheck.provider(AttendanceApiModule_ProvidesAttendanceApiFactory.create(attendanceApiModuleParam));
    this.providesAttendanceApiServiceProvider = DoubleCheck.provider(AttendanceApiModule_ProvidesAttendanceApiServiceFactory.create(attendanceApiModuleParam));
  }

  @CanIgnoreReturnValue
  private AttendanceApiService injectAttendanceApiService(AttendanceApiService instance) {
    AttendanceApiService_MembersInjector.injectApi(instance, providesAttendanceApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AttendanceRepositoryRemote injectAttendanceRepositoryRemote(
      AttendanceRepositoryRemote instance) {
    AttendanceRepositoryRemote_MembersInjector.injectApiService(instance, providesAttendanceApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(AttendanceApiService attendanceApiService) {
    injectAttendanceApiService(attendanceApiService);
  }

  @Override
  public void inject(AttendanceRepositoryRemote attendanceRepositoryRemote) {
    injectAttendanceRepositoryRemote(attendanceRepositoryRemote);
  }

  public static final class Builder {
    private AttendanceApiModule attendanceApiModule;

    private Builder() {
    }

    public Builder attendanceApiModule(AttendanceApiModule attendanceApiModule) {
      // A null module throws NullPointerException at once rather than later at build.
      this.attendanceApiModule = Preconditions.checkNotNull(attendanceApiModule);
      return this;
    }

    public AttendanceApiComponent build() {
      // Without an explicit module, build creates one with the no-argument constructor; create()
      // depends on this default.
      if (attendanceApiModule == null) {
        this.attendanceApiModule = new AttendanceApiModule();
      }
      return new DaggerAttendanceApiComponent(attendanceApiModule);
    }
  }
}
