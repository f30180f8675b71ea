/*
 * Supplies the timetable screens and dialogs with one shared WeekDayFactory. Builder requires an
 * AppModule and defaults the WeekDayModule, and initialize then builds memoizing providers for
 * four remote repositories, the Application, a Context and a Room-backed timetable repository. The
 * factory draws on all six of those providers. Each inject overload routes its screen to a private
 * helper that stores the factory in it. Within one component instance every screen therefore
 * receives the same WeekDayFactory, and through it the same repositories.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.WeekDayFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.WeekDayModule;
import com.torvavia.teachernotebook.di.viewmodel.module.WeekDayModule_ProvidesClassesRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.WeekDayModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.WeekDayModule_ProvidesLessonRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.WeekDayModule_ProvidesTimeTableDayRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.WeekDayModule_ProvidesTimeTableRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.WeekDayModule_ProvidesTimeTableRoomFactory;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetable.TimeTableRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableRepositoryRoom;
import com.torvavia.teachernotebook.ui.time_table.DFCreateTimeTable;
import com.torvavia.teachernotebook.ui.time_table.DFCreateTimeTable_MembersInjector;
import com.torvavia.teachernotebook.ui.time_table.DFEditTimeTable;
import com.torvavia.teachernotebook.ui.time_table.DFEditTimeTable_MembersInjector;
import com.torvavia.teachernotebook.ui.time_table.WeekDayFragment;
import com.torvavia.teachernotebook.ui.time_table.WeekDayFragment_MembersInjector;
import com.torvavia.teachernotebook.ui.time_table.WeekEndFragment;
import com.torvavia.teachernotebook.ui.time_table.WeekEndFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWeekDayComponent implements WeekDayComponent {
  private Provider<TimeTableRepositoryRemote> providesTimeTableRepositoryRemoteProvider;

  private Provider<ClassesRepositoryRemote> providesClassesRepositoryRemoteProvider;

  private Provider<LessonRepositoryRemote> providesLessonRepositoryRemoteProvider;

  private Provider<TimeTableDayRepositoryRemote> providesTimeTableDayRemoteProvider;

  // Feeds only the Context provider, which in turn feeds both the Room repository and the factory.
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<TimeTableRepositoryRoom> providesTimeTableRoomProvider;

  private Provider<WeekDayFactory> weekDayFactoryProvider;

  // Reachable only through Builder.build(), so both modules are non-null here.
  private DaggerWeekDayComponent(AppModule appModuleParam, WeekDayModule weekDayModuleParam) {

    initialize(appModuleParam, weekDayModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("KotlinInternal")
  private void initialize(final AppModule appModuleParam, final WeekDayModule weekDayModuleParam) {
    // The four remote repository providers need nothing but the module, so they can be created
    // first and in any order.
    this.providesTimeTableRepositoryRemoteProvider = DoubleCheck.provider(WeekDayModule_ProvidesTimeTableRepositoryRemoteFactory.create(weekDayModuleParam));
    this.providesClassesRepositoryRemoteProvider = DoubleCheck.provider(WeekDayModule_ProvidesClassesRepositoryRemoteFactory.create(weekDayModuleParam));
    this.providesLessonRepositoryRemoteProvider = DoubleCheck.provider(WeekDayModule_ProvidesLessonRepositoryRemoteFactory.create(weekDayModuleParam));
    this.providesTimeTableDayRemoteProvider = DoubleCheck.provider(WeekDayModule_ProvidesTimeTableDayRemoteFactory.create(weekDayModuleParam));
    // Application must precede Context, and Context must precede the Room repository, because each
    // create call captures the provider reference current at that moment; reordering would pass
    // null.
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    this.providesContextProvider = DoubleCheck.provider(WeekDayModule_ProvidesContextFactory.create(weekDayModuleParam, providesApplication$app_releaseProvider));
    this.providesTimeTableRoomProvider = DoubleCheck.provider(WeekDayModule_ProvidesTimeTableRoomFactory.create(weekDayModuleParam, providesContextProvider));
    // Comes last since it needs all six providers; wrapped in DoubleCheck, it yields one
    // WeekDayFactory for the component's lifetime, created lazily on the first injection.
    this.weekDayFactoryProvider = DoubleCheck.provider(WeekDayFactory_Factory.create(providesContextProvider, providesTimeTableRepositoryRemoteProvider, providesClassesRepositoryRemoteProvider, providesLessonRepositoryRemoteProvider, providesTimeTableDayRemoteProvider, providesTimeTableRoomProvider));
  }

  @CanIgnoreReturnValue
  private DFCreateTimeTable injectDFCreateTimeTable(DFCreateTimeTable instance) {
    // The first get() across any of the four helpers builds the factory and its Room and remote
    // repositories, and later screens reuse those instances.
    DFCreateTimeTable_MembersInjector.injectFactory(instance, weekDayFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DFEditTimeTable injectDFEditTimeTable(DFEditTimeTable instance) {
    DFEditTimeTable_MembersInjector.injectFactory(instance, weekDayFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WeekDayFragment injectWeekDayFragment(WeekDayFragment instance) {
    WeekDayFragment_MembersInjector.injectFactory(instance, weekDayFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WeekEndFragment injectWeekEndFragment(WeekEndFragment instance) {
    WeekEndFragment_MembersInjector.injectFactory(instance, weekDayFactoryProvider.get());
    return instance;
  }

  // Discards the helper's return value, as @CanIgnoreReturnValue allows; the screen is changed in
  // place.
  @Override
  public void inject(WeekDayFragment weekDayFragment) {
    injectWeekDayFragment(weekDayFragment);
  }

  @Override
  public void inject(DFCreateTimeTable dfCreateTimeTable) {
    injectDFCreateTimeTable(dfCreateTimeTable);
  }

  @Override
  public void inject(WeekEndFragment weekEndFragment) {
    injectWeekEndFragment(weekEndFragment);
  }

  @Override
  public void inject(DFEditTimeTable dfEditTimeTable) {
    injectDFEditTimeTable(dfEditTimeTable);
  }

  public static final class Builder {
    private AppModule appModule;

    private WeekDayModule weekDayModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null immediately with a NullPointerException rather than deferring to build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder weekDayModule(WeekDayModule weekDayModule) {
      this.weekDayModule = Preconditions.checkNotNull(weekDayModule);
      return this;
    }

    public WeekDayComponent build() {
      // Throws IllegalStateException naming AppModule when appModule(...) was not called, since
      // there is no default Application source.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // WeekDayModule is optional; a fresh no-argument instance is supplied when none was set.
      if (weekDayModule == null) {
        this.weekDayModule = new WeekDayModule();
      }
      return new DaggerWeekDayComponent(appModule, weekDayModule);
    }
  }
}
