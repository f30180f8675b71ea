/*
 * Supplies AddLessonTimeTableFactory objects to a Dagger graph. Each object is built from a
 * Context, a time-table-day repository and a classes repository. The constructor and create only
 * store the three providers, and nothing is resolved until get(). get() asks each provider for a
 * value and passes the three values to newInstance, which calls the constructor. Each get()
 * returns a new object, so whether the dependencies are shared depends only on how their providers
 * are bound.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory;

import android.content.Context;

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLessonTimeTableFactory_Factory implements Factory<AddLessonTimeTableFactory> {
  /**
   * Providers are held instead of values so that lookup waits until get(). A null provider is not
   * caught here and only fails when get() dereferences it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TimeTableDayRepositoryRemote> remoteTimeTableDayProvider;

  private final Provider<ClassesRepositoryRemote> repositoryClassesProvider;

  public AddLessonTimeTableFactory_Factory(Provider<Context> contextProvider,
      Provider<TimeTableDayRepositoryRemote> remoteTimeTableDayProvider,
      Provider<ClassesRepositoryRemote> repositoryClassesProvider) {
    this.contextProvider = contextProvider;
    this.remoteTimeTableDayProvider = remoteTimeTableDayProvider;
    this.repositoryClassesProvider = repositoryClassesProvider;
  }

  @Override
  public AddLessonTimeTableFactory get() {
    // Arguments are taken in the order newInstance declares them, and each provider is asked
    // exactly once per call.
    return newInstance(contextProvider.get(), remoteTimeTableDayProvider.get(), repositoryClassesProvider.get());
  }

  public static AddLessonTimeTableFactory_Factory create(Provider<Context> contextProvider,
      Provider<TimeTableDayRepositoryRemote> remoteTimeTableDayProvider,
      Provider<ClassesRepositoryRemote> repositoryClassesProvider) {
    return new AddLessonTimeTableFactory_Factory(contextProvider, remoteTimeTableDayProvider, repositoryClassesProvider);
  }

  public static AddLessonTimeTableFactory newInstance(Context context,
      TimeTableDayRepositoryRemote remoteTimeTableDay, ClassesRepositoryRemote repositoryClasses) {
    return new AddLessonTimeTableFactory(context, remoteTimeTableDay, repositoryClasses);
  }
}
