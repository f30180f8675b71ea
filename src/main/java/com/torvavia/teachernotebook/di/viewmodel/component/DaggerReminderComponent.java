/*
 * Injects a ReminderFragment with a ReminderFactory whose inputs are the application context and a
 * remote reminder repository. The Builder takes a required AppModule and an optional
 * ReminderModule. The private constructor then calls initialize, which builds a chain of
 * DoubleCheck providers ending in the factory provider. Each inject call asks that provider for
 * the factory and stores it in the fragment through ReminderFragment_MembersInjector. The first
 * call creates the factory and later calls reuse it.
 */
package com.torvavia.teachernotebook.di.viewmodel.component;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.di.viewmodel.AppModule;
import com.torvavia.teachernotebook.di.viewmodel.AppModule_ProvidesApplication$app_releaseFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.ReminderFactory;
import com.torvavia.teachernotebook.di.viewmodel.factory.ReminderFactory_Factory;
import com.torvavia.teachernotebook.di.viewmodel.module.ReminderModule;
import com.torvavia.teachernotebook.di.viewmodel.module.ReminderModule_ProvidesContextFactory;
import com.torvavia.teachernotebook.di.viewmodel.module.ReminderModule_ProvidesReminderRepositoryRemoteFactory;
import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote;
import com.torvavia.teachernotebook.ui.reminders.ReminderFragment;
import com.torvavia.teachernotebook.ui.reminders.ReminderFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReminderComponent implements ReminderComponent {

    /**
     * The provider fields form a dependency chain: Application, then Context, then the factory.
     * The reminder repository is built independently from the module alone.
     */
    private Provider<Context> providesContextProvider;
    private Provider<Application> providesApplication$app_releaseProvider;
    private Provider<ReminderRepositoryRemote> providesReminderRepositoryRemoteProvider;
    private Provider<ReminderFactory> reminderFactoryProvider;

    private DaggerReminderComponent(AppModule appModuleParam, ReminderModule reminderModuleParam) {
        initialize(appModuleParam, reminderModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statements run in dependency order because each create call receives the provider reference
     * held at that moment. Swapping the first two lines would give the Context factory a null
     * Application provider.
     */
    private void initialize(final AppModule appModuleParam, final ReminderModule reminderModuleParam) {
        this.providesApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesApplication$app_releaseFactory.create(appModuleParam));
        this.providesContextProvider = DoubleCheck.provider(ReminderModule_ProvidesContextFactory.create(reminderModuleParam, providesApplication$app_releaseProvider));
        this.providesReminderRepositoryRemoteProvider = DoubleCheck.provider(ReminderModule_ProvidesReminderRepositoryRemoteFactory.create(reminderModuleParam));
        this.reminderFactoryProvider = DoubleCheck.provider(ReminderFactory_Factory.create(providesContextProvider, providesReminderRepositoryRemoteProvider));
    }

    @Override
    public void inject(ReminderFragment reminderFragmentParam) {
        injectReminderFragment(reminderFragmentParam);
    }

    @CanIgnoreReturnValue
    private ReminderFragment injectReminderFragment(ReminderFragment instance) {
        ReminderFragment_MembersInjector.injectFactory(instance, reminderFactoryProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppModule appModuleParam;
        private ReminderModule reminderModuleParam;

        private Builder() {}

        public ReminderComponent build() {
            // This rejects a missing AppModule with an IllegalStateException. A missing
            // ReminderModule is replaced by a new default instance just below.
            Preconditions.checkBuilderRequirement(appModuleParam, AppModule.class);
            if (reminderModuleParam == null) {
                this.reminderModuleParam = new ReminderModule();
            }
            return new DaggerReminderComponent(appModuleParam, reminderModuleParam);
        }

        public Builder appModule(AppModule appModuleParam) {
            // checkNotNull throws a NullPointerException for a null argument, so an explicit null
            // fails here instead of at build().
            this.appModuleParam = Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        public Builder reminderModule(ReminderModule reminderModuleParam) {
            // A module supplied here takes precedence over the default that build() would
            // otherwise create.
            this.reminderModuleParam = Preconditions.checkNotNull(reminderModuleParam);
            return this;
        }
    }
}
