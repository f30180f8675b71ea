/*
 * Wires the objects that DFAddLessonTimeTable needs. The Builder collects an AppModule and an
 * AddLessonTimeTableModule. The constructor chains the Application into a Context, then combines
 * that Context with the two remote repositories into one AddLessonTimeTableFactory, which inject()
 * hands to the target. Every provider is wrapped in DoubleCheck, so each object is created lazily
 * on first use and then reused for the life of this component instance. Nothing is built at
 * construction; the first inject() call triggers the whole chain.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.AddLessonTimeTableFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.AddLessonTimeTableFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.AddLessonTimeTableModule;
import com.torvavia.teachernotebook.di.viewmodel.module.AddLessonTimeTableModule_ProvidesClassesRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.AddLessonTimeTableModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.AddLessonTimeTableModule_ProvidesTimeTableDayRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.timetableday.TimeTableDayRepositoryRemote;
import com.torvavia.teachernotebook.ui.time_table.DFAddLessonTimeTable;
import com.torvavia.teachernotebook.ui.time_table.DFAddLessonTimeTable_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAddLessonTimeTableComponent implements AddLessonTimeTableComponent {
  private Provider<Application> providesApplication$app_releaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<TimeTableDayRepositoryRemote> providesTimeTableDayRepositoryRemoteProvider;

  private Provider<ClassesRepositoryRemote> providesClassesRepositoryRemoteProvider;

  private Provider<AddLessonTimeTableFactory> addLessonTimeTableFactoryProvider;

  private DaggerAddLessonTimeTableComponent(AppModule appModuleParam, AddLessonTimeTableModule addLessonTimeTableModuleParam) {
    initialize(appModuleParam, addLessonTimeTableModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each provider must be assigned before it is passed to a dependent. The
  // Application provider therefore comes before Context, and all three inputs come before the
  // factory provider; reordering would pass still-null fields into create().
  private void initialize(final AppModule appModuleParam,
      final AddLessonTimeTableModule addLessonTimeTableModuleParam) {
    // DoubleCheck memoizes: the first get() calls AppModule once, and later calls return that same
    // Application.
    this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
    this.providesContextProvider = DoubleCheck.provider(AddLessonTimeTableModule_ProvidesContextFactory.create(addLessonTimeTableModuleParam, providesApplication$app_releaseProvider));
    this.providesTimeTableDayRepositoryRemoteProvider = DoubleCheck.provider(AddLessonTimeTableModule_ProvidesTimeTableDayRepositoryRemoteFactory.create(addLessonTimeTableModuleParam));
    this.providesClassesRepositoryRemoteProvider = DoubleCheck.provider(AddLessonTimeTableModule_ProvidesClassesRepositoryRemoteFactory.create(addLessonTimeTableModuleParam));
    this.addLessonTimeTableFactoryProvider = DoubleCheck.provider(AddLessonTimeTableFactory_Factory.create(providesContextProvider, providesTimeTableDayRepositoryRemoteProvider, providesClassesRepositoryRemoteProvider));
  }

  @Override
  public void inject(DFAddLessonTimeTable target) {
    injectDFAddLessonTimeTable(target);
  }

  @CanIgnoreReturnValue
  private DFAddLessonTimeTable injectDFAddLessonTimeTable(DFAddLessonTimeTable instance) {
    // Because the provider is memoized, injecting two dialogs through the same component gives
    // both the same factory object.
    DFAddLessonTimeTable_MembersInjector.injectFactory(instance, addLessonTimeTableFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private AddLessonTimeTableModule addLessonTimeTableModule;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException rather than deferred to build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder addLessonTimeTableModule(AddLessonTimeTableModule addLessonTimeTableModule) {
      this.addLessonTimeTableModule = Preconditions.checkNotNull(addLessonTimeTableModule);
      return this;
    }

    public AddLessonTimeTableComponent build() {
      // appModule has no default and build() throws IllegalStateException when it is unset; the
      // screen-specific module is optional.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // An unset AddLessonTimeTableModule falls back to a new instance from its no-argument
      // constructor.
      if (addLessonTimeTableModule == null) {
        this.addLessonTimeTableModule = new AddLessonTimeTableModule();
      }
      return new DaggerAddLessonTimeTableComponent(appModule, addLessonTimeTableModule);
    }
  }
}
