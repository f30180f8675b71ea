/*
 * Supplies WeekDayFactory instances to Dagger from six javax.inject Providers. These are a
 * Context; the remote timetable, classes, lesson and timetable-day repositories; and a Room
 * timetable repository. get() resolves all six in that fixed order and hands them to the static
 * newInstance(), which calls the WeekDayFactory constructor. create() is the static way to build
 * this Factory. Adding or reordering a dependency means changing the fields, both constructors,
 * create(), get() and newInstance() together, or the arguments will no longer line up.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekDayFactory_Factory implements Factory<WeekDayFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<TimeTableRepositoryRemote> remoteTimeTableProvider;

  private final Provider<ClassesRepositoryRemote> repositoryClassesProvider;

  private final Provider<LessonRepositoryRemote> repositoryLessonProvider;

  private final Provider<TimeTableDayRepositoryRemote> remoteTimeTableDayProvider;

  /**
   * TimeTableRepositoryRoom is imported from the timetableday package, not from the timetable
   * package that TimeTableRepositoryRemote comes from.
   */
  private final Provider<TimeTableRepositoryRoom> roomTimeTableProvider;

  public WeekDayFactory_Factory(Provider<Context> contextProvider,
      Provider<TimeTableRepositoryRemote> remoteTimeTableProvider,
      Provider<ClassesRepositoryRemote> repositoryClassesProvider,
      Provider<LessonRepositoryRemote> repositoryLessonProvider,
      Provider<TimeTableDayRepositoryRemote> remoteTimeTableDayProvider,
      Provider<TimeTableRepositoryRoom> roomTimeTableProvider) {
    this.contextProvider = contextProvider;
    this.remoteTimeTableProvider = remoteTimeTableProvider;
    this.repositoryClassesProvider = repositoryClassesProvider;
    this.repositoryLessonProvider = repositoryLessonProvider;
    this.remoteTimeTableDayProvider = remoteTimeTableDayProvider;
    this.roomTimeTableProvider = roomTimeTableProvider;
  }

  @Override
  public WeekDayFactory get() {
    // Requests every provider on each call. Each WeekDayFactory returned is new, while its
    // repositories are whatever the providers hand back.
    return newInstance(contextProvider.get(), remoteTimeTableProvider.get(), repositoryClassesProvider.get(), repositoryLessonProvider.get(), remoteTimeTableDayProvider.get(), roomTimeTableProvider.get());
  }

  public static WeekDayFactory_Factory create(Provider<Context> contextProvider,
      Provider<TimeTableRepositoryRemote> remoteTimeTableProvider,
      Provider<ClassesRepositoryRemote> repositoryClassesProvider,
      Provider<LessonRepositoryRemote> repositoryLessonProvider,
      Provider<TimeTableDayRepositoryRemote> remoteTimeTableDayProvider,
      Provider<TimeTableRepositoryRoom> roomTimeTableProvider) {
    return new WeekDayFactory_Factory(contextProvider, remoteTimeTableProvider, repositoryClassesProvider, repositoryLessonProvider, remoteTimeTableDayProvider, roomTimeTableProvider);
  }

  public static WeekDayFactory newInstance(Context context,
      TimeTableRepositoryRemote remoteTimeTable, ClassesRepositoryRemote repositoryClasses,
      LessonRepositoryRemote repositoryLesson, TimeTableDayRepositoryRemote remoteTimeTableDay,
      TimeTableRepositoryRoom roomTimeTable) {
    // Passes its arguments through unchecked, so a null from a caller reaches the WeekDayFactory
    // constructor as is.
    return new WeekDayFactory(context, remoteTimeTable, repositoryClasses, repositoryLesson, remoteTimeTableDay, roomTimeTable);
  }
}
