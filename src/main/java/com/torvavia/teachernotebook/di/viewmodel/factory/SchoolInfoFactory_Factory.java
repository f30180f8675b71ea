/*
 * Builds SchoolInfoFactory objects for Dagger by holding one javax.inject Provider per constructor
 * argument and resolving all of them each time get() is called. The static create() bundles a set
 * of providers into this Factory. The static newInstance() builds the object from values that are
 * already resolved, so it can be called without any providers. The argument order is fixed:
 * context, school, period, classes, remote timetable, then Room timetable. Both get() and
 * newInstance() must keep this order to match the SchoolInfoFactory constructor.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.period.PeriodRepositoryRemote;
import com.torvavia.teachernotebook.repository.school.SchoolRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolInfoFactory_Factory implements Factory<SchoolInfoFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SchoolRepositoryRemote> remoteSchoolProvider;

  private final Provider<PeriodRepositoryRemote> remotePeriodProvider;

  private final Provider<ClassesRepositoryRemote> remoteClassesProvider;

  private final Provider<TimeTableRepositoryRemote> remoteTimeTableProvider;

  private final Provider<TimeTableRepositoryRoom> roomTimeTableProvider;

  public SchoolInfoFactory_Factory(Provider<Context> contextProvider,
      Provider<SchoolRepositoryRemote> remoteSchoolProvider,
      Provider<PeriodRepositoryRemote> remotePeriodProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<TimeTableRepositoryRemote> remoteTimeTableProvider,
      Provider<TimeTableRepositoryRoom> roomTimeTableProvider) {
    this.contextProvider = contextProvider;
    this.remoteSchoolProvider = remoteSchoolProvider;
    this.remotePeriodProvider = remotePeriodProvider;
    this.remoteClassesProvider = remoteClassesProvider;
    this.remoteTimeTableProvider = remoteTimeTableProvider;
    this.roomTimeTableProvider = roomTimeTableProvider;
  }

  @Override
  public SchoolInfoFactory get() {
    // Calls each provider once, left to right, on every get(), and nothing is cached here. Whether
    // repeated calls share the same repository objects depends on what the providers return, not
    // on this class.
    return newInstance(contextProvider.get(), remoteSchoolProvider.get(), remotePeriodProvider.get(), remoteClassesProvider.get(), remoteTimeTableProvider.get(), roomTimeTableProvider.get());
  }

  public static SchoolInfoFactory_Factory create(Provider<Context> contextProvider,
      Provider<SchoolRepositoryRemote> remoteSchoolProvider,
      Provider<PeriodRepositoryRemote> remotePeriodProvider,
      Provider<ClassesRepositoryRemote> remoteClassesProvider,
      Provider<TimeTableRepositoryRemote> remoteTimeTableProvider,
      Provider<TimeTableRepositoryRoom> roomTimeTableProvider) {
    return new SchoolInfoFactory_Factory(contextProvider, remoteSchoolProvider, remotePeriodProvider, remoteClassesProvider, remoteTimeTableProvider, roomTimeTableProvider);
  }

  /**
   * Public and static, so construction can happen without a Factory instance. It passes its six
   * arguments straight to the constructor with no null checks.
   */
  public static SchoolInfoFactory newInstance(Context context,
      SchoolRepositoryRemote remoteSchool, PeriodRepositoryRemote remotePeriod,
      ClassesRepositoryRemote remoteClasses, TimeTableRepositoryRemote remoteTimeTable,
      TimeTableRepositoryRoom roomTimeTable) {
    return new SchoolInfoFactory(context, remoteSchool, remotePeriod, remoteClasses, remoteTimeTable, roomTimeTable);
  }
}
