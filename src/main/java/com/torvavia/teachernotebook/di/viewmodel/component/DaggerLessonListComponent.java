/*
 * Supplies a DFLessonList with a LessonListFactory made from the application context and a remote
 * lesson repository. The Builder requires an AppModule and falls back to a fresh LessonListModule
 * if none was given. The constructor then runs initialize, which links memoizing providers from
 * the Application to the Context and, together with the repository provider, to the factory
 * provider. inject fetches the factory from that provider and passes it to the list's members
 * injector, so repeated injections through one component share a single factory instance.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.LessonListFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.LessonListFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.LessonListModule;
import com.torvavia.teachernotebook.di.viewmodel.module.LessonListModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.LessonListModule_ProvidesLessonRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;
import com.torvavia.teachernotebook.ui.main.DFLessonList;
import com.torvavia.teachernotebook.ui.main.DFLessonList_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLessonListComponent implements LessonListComponent {

    private Provider<Context> providesContextProvider;

    private Provider<Application> providesApplication$app_releaseProvider;

    private Provider<LessonRepositoryRemote> providesLessonRepositoryRemoteProvider;

    private Provider<LessonListFactory> lessonListFactoryProvider;

    private DaggerLessonListComponent(AppModule appModuleParam, LessonListModule lessonListModuleParam) {
        initialize(appModuleParam, lessonListModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Application provider is assigned first because the Context factory receives its current
     * value. The factory provider comes last for the same reason, since it needs the Context and
     * repository providers.
     */
    private void initialize(final AppModule appModuleParam, final LessonListModule lessonListModuleParam) {
        this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
        this.providesContextProvider = DoubleCheck.provider(LessonListModule_ProvidesContextFactory.create(lessonListModuleParam, providesApplication$app_releaseProvider));
        this.providesLessonRepositoryRemoteProvider = DoubleCheck.provider(LessonListModule_ProvidesLessonRepositoryRemoteFactory.create(lessonListModuleParam));
        // The factory object itself is not built until the first get() call in injectDFLessonList,
        // because DoubleCheck asks the wrapped provider for a value only at that point.
        this.lessonListFactoryProvider = DoubleCheck.provider(LessonListFactory_Factory.create(providesContextProvider, providesLessonRepositoryRemoteProvider));
    }

    @Override
    public void inject(DFLessonList dfLessonListParam) {
        injectDFLessonList(dfLessonListParam);
    }

    @CanIgnoreReturnValue
    private DFLessonList injectDFLessonList(DFLessonList instance) {
        DFLessonList_MembersInjector.injectFactory(instance, lessonListFactoryProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppModule appModuleParam;

        private LessonListModule lessonListModuleParam;

        private Builder() {}

        public LessonListComponent build() {
            // Calling build() without appModule(...) throws an IllegalStateException here, before
            // any provider is created.
            Preconditions.checkBuilderRequirement(appModuleParam, AppModule.class);
            if (lessonListModuleParam == null) {
                this.lessonListModuleParam = new LessonListModule();
            }
            return new DaggerLessonListComponent(appModuleParam, lessonListModuleParam);
        }

        public Builder appModule(AppModule appModuleParam) {
            this.appModuleParam = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        public Builder lessonListModule(LessonListModule lessonListModuleParam) {
            // Passing null throws a NullPointerException at once. Leaving this setter uncalled is
            // allowed, because build() substitutes a default module.
            this.lessonListModuleParam = Preconditions.checkNotNull(lessonListModuleParam);
            return this;
        }
    }
}
