/*
 * Builds a Dagger component that fills the dependency fields of ReminderApiService and
 * ReminderRepositoryRemote objects handed to it. One ReminderApiModule, supplied through the
 * Builder or created by default, backs two cached providers set up once in the constructor. Each
 * inject call draws from those providers, so every object injected by one component shares the
 * same ReminderApi or ReminderApiService instance.
 */
package com.torvavia.teachernotebook.di.remote.reminder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reminder.ReminderApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote;
import com.torvavia.teachernotebook.repository.reminder.ReminderRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DaggerReminderApiComponent implements ReminderApiComponent {
  /**
   * Wrapped in DoubleCheck, so the module's providesReminderApi runs at most once per component
   * and later get calls return the cached value.
   */
  private Provider<ReminderApi> providesReminderApiProvider;

  private Provider<ReminderApiService> providesReminderApiServiceProvider;

  private DaggerReminderApiComponent(ReminderApiModule reminderApiModuleParam) {

    initialize(reminderApiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ReminderApiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReminderApiModule reminderApiModuleParam) {
    this.providesReminderApiProvider = DoubleCheck.provider(ReminderApiModule_ProvidesReminderApiFactory.create(reminderApiModuleParam));

    this.providesReminderApiServiceProvider = DoubleCheck.provider(ReminderApiModule_ProvidesReminderApiServiceFactory.create(reminderApiModuleParam));
  }

  @CanIgnoreReturnValue
  private ReminderApiService injectReminderApiService(ReminderApiService instance) {
    ReminderApiService_MembersInjector.injectApi(instance, providesReminderApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReminderRepositoryRemote injectReminderRepositoryRemote(ReminderRepositoryRemote instance) {
    // The service given to the repository comes from the module's providesReminderApiService and
    // is cached. It is not any object passed to inject(ReminderApiService).
    ReminderRepositoryRemote_MembersInjector.injectApiService(instance, providesReminderApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(ReminderApiService authApiService) {
    injectReminderApiService(authApiService);
  }

  @Override
  public void inject(ReminderRepositoryRemote reminderRepositoryRemote) {
    injectReminderRepositoryRemote(reminderRepositoryRemote);
  }

  public static final class Builder {
    private ReminderApiModule reminderApiModule;

    private Builder() {
    }

    public ReminderApiComponent build() {
      // With no module set through reminderApiModule, build falls back to a module made by its
      // no-argument constructor, so create() and builder().build() give the same setup.
      if (reminderApiModule == null) {
        this.reminderApiModule = new ReminderApiModule();
      }
      return new DaggerReminderApiComponent(reminderApiModule);
    }

    public Builder reminderApiModule(ReminderApiModule reminderApiModule) {
      this.reminderApiModule = Preconditions.checkNotNull(reminderApiModule);
      return this;
    }
  }
}
