/*
 * Wires a FormsFragment to one shared FormsFactory built from an application context and three
 * remote repositories (classes, lessons, forms). A caller gets a Builder, supplies an AppModule,
 * and may supply a FormsModule. build() then runs initialize, which chains memoizing providers:
 * the Application feeds the Context, and the Context plus the repositories feed the factory.
 * inject pulls the factory from the last provider and hands it to the fragment's members injector.
 * Each provider caches its first result, so every fragment injected through one component instance
 * gets the same factory, while a separately built component gets its own.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.FormsFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.FormsFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.FormsModule;
import com.torvavia.teachernotebook.di.viewmodel.module.FormsModule_ProvidesClassesRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.FormsModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.FormsModule_ProvidesFormRepositoryRemoteFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.FormsModule_ProvidesLessonRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote;
import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;
import com.torvavia.teachernotebook.ui.forms.forms_main.FormsFragment;
import com.torvavia.teachernotebook.ui.forms.forms_main.FormsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFormsComponent implements FormsComponent {

    /**
     * Each provider field is set once in initialize. Each is wrapped in DoubleCheck, so it yields
     * one cached instance for the life of this component.
     */
    private Provider<Context> providesContextProvider;
    private Provider<Application> providesApplication$app_releaseProvider;
    private Provider<ClassesRepositoryRemote> providesClassesRepositoryRemoteProvider;
    private Provider<LessonRepositoryRemote> providesLessonRepositoryRemoteProvider;
    private Provider<FormRepositoryRemote> providesFormRepositoryRemoteProvider;
    private Provider<FormsFactory> formsFactoryProvider;

    private DaggerFormsComponent(AppModule appModuleParam, FormsModule formsModuleParam) {
        initialize(appModuleParam, formsModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call receives the current value of a provider field. The
     * Application provider must be assigned before the Context provider, and the Context and
     * repository providers before the factory provider. Reordering would hand null providers
     * downstream.
     */
    private void initialize(final AppModule appModuleParam, final FormsModule formsModuleParam) {
        this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
        this.providesContextProvider = DoubleCheck.provider(FormsModule_ProvidesContextFactory.create(formsModuleParam, providesApplication$app_releaseProvider));
        // The three repository providers take only the module, so they do not depend on the
        // Application or the Context.
        this.providesClassesRepositoryRemoteProvider = DoubleCheck.provider(FormsModule_ProvidesClassesRepositoryRemoteFactory.create(formsModuleParam));
        this.providesLessonRepositoryRemoteProvider = DoubleCheck.provider(FormsModule_ProvidesLessonRepositoryRemoteFactory.create(formsModuleParam));
        this.providesFormRepositoryRemoteProvider = DoubleCheck.provider(FormsModule_ProvidesFormRepositoryRemoteFactory.create(formsModuleParam));
        this.formsFactoryProvider = DoubleCheck.provider(FormsFactory_Factory.create(providesContextProvider, providesClassesRepositoryRemoteProvider, providesLessonRepositoryRemoteProvider,providesFormRepositoryRemoteProvider));
    }

    @Override
    public void inject(FormsFragment f) {
        injectFormsFragment(f);
    }

    @CanIgnoreReturnValue
    private FormsFragment injectFormsFragment(FormsFragment instance) {
        // get() builds the factory on its first call and returns that same object on every later
        // call.
        FormsFragment_MembersInjector.injectFactory(instance, formsFactoryProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppModule appModuleParam;

        private FormsModule formsModuleParam;

        private Builder() {}

        public FormsComponent build() {
            // AppModule has no default, so calling build() without appModule(...) fails here with
            // an IllegalStateException. A missing FormsModule, by contrast, is replaced by one
            // made with its no-arg constructor.
            Preconditions.checkBuilderRequirement(appModuleParam, AppModule.class);
            if (formsModuleParam == null) {
                formsModuleParam = new FormsModule();
            }
            return new DaggerFormsComponent(appModuleParam, formsModuleParam);
        }

        public Builder appModule(AppModule appModuleParam) {
            // A null argument is rejected at once with a NullPointerException rather than at build
            // time.
            this.appModuleParam = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        public Builder formsModule(FormsModule formsModuleParam) {
            this.formsModuleParam = Preconditions.checkNotNull(formsModuleParam);
            return this;
        }
    }
}
