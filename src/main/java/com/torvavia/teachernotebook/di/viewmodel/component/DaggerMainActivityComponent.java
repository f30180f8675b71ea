/*
 * Gives MainActivity a MainActivityFactory built from the application context and a remote user
 * repository. build() requires an AppModule and creates a MainActivityModule if none was set.
 * initialize then wires memoizing providers: the AppModule supplies the Application, the module
 * turns it into a Context, and the Context and the user repository feed the factory provider.
 * inject reads that provider and passes the result to the activity's members injector.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.MainActivityFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.MainActivityFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.MainActivityModule;
import com.torvavia.teachernotebook.di.viewmodel.module.MainActivityModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.MainActivityModule_ProvidesUserRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote;
import com.torvavia.teachernotebook.ui.main.MainActivity;
import com.torvavia.teachernotebook.ui.main.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {

    /**
     * All four fields are assigned only in initialize and are wrapped by DoubleCheck. DoubleCheck
     * caches the first value, thread-safely, for this component's lifetime.
     */
    private Provider<Context> providesContextProvider;
    private Provider<Application> providesApplication$app_releaseProvider;
    private Provider<UserRepositoryRemote> providesUserRepositoryRemoteProvider;
    private Provider<MainActivityFactory> mainActivityFactoryProvider;

    private DaggerMainActivityComponent(AppModule appModuleParam, MainActivityModule mainActivityModuleParam) {
        initialize(appModuleParam, mainActivityModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The sequence follows the dependency chain. A provider field must already be set before it is
     * passed into the create call of a provider that depends on it; otherwise null would be
     * passed.
     */
    private void initialize(final AppModule appModuleParam, final MainActivityModule mainActivityModuleParam) {
        this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
        this.providesContextProvider = DoubleCheck.provider(MainActivityModule_ProvidesContextFactory.create(mainActivityModuleParam, providesApplication$app_releaseProvider));
        this.providesUserRepositoryRemoteProvider = DoubleCheck.provider(MainActivityModule_ProvidesUserRepositoryRemoteFactory.create(mainActivityModuleParam));
        this.mainActivityFactoryProvider = DoubleCheck.provider(MainActivityFactory_Factory.create(providesContextProvider, providesUserRepositoryRemoteProvider));
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
        // If two MainActivity instances are injected through the same component, both receive the
        // same factory object; a newly built component yields a different one.
        MainActivity_MembersInjector.injectFactory(instance, mainActivityFactoryProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppModule appModuleParam;
        private MainActivityModule mainActivityModuleParam;

        private Builder() {
        }

        public MainActivityComponent build() {
            // Without appModule(...) this throws an IllegalStateException. The module check below
            // only fills a gap and never fails.
            Preconditions.checkBuilderRequirement(appModuleParam, AppModule.class);
            if (mainActivityModuleParam == null) {
                mainActivityModuleParam = new MainActivityModule();
            }
            return new DaggerMainActivityComponent(appModuleParam, mainActivityModuleParam);
        }

        public Builder appModule(AppModule appModuleParam) {
            this.appModuleParam = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        /**
         * A module given here replaces the default that build() would otherwise create. A null
         * argument throws a NullPointerException immediately.
         */
        public Builder mainActivityModule(MainActivityModule mainActivityModuleParam) {
            this.mainActivityModuleParam = Preconditions.checkNotNull(mainActivityModuleParam);
            return this;
        }
    }
}
