/*
 * Builds the object graph that supplies a LessonApi and a LessonApiService, and pushes them into
 * existing objects through its two inject overloads. A Builder chooses the module, and the private
 * constructor wraps that module's two factories in caching providers. Each inject call takes a
 * value from those providers and passes it to the matching members injector. As a result, every
 * service and repository injected by one component shares a single api and a single service.
 */
package com.torvavia.teachernotebook.di.remote.lesson;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApi;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService;
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService_MembersInjector;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote;
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLessonApiComponent implements LessonApiComponent {
  private Provider<LessonApi> providesLessonApiProvider;

  /**
   * Cached by DoubleCheck, so the module's providesLessonApiService runs on the first repository
   * injection only.
   */
  private Provider<LessonApiService> providesLessonApiServiceProvider;

  private DaggerLessonApiComponent(LessonApiModule lessonApiModuleParam) {
    initialize(lessonApiModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static LessonApiComponent create() {
    return new Builder().build();
  }

  /**
   * Only builds the providers; no module method runs until an inject call first needs a value.
   */
  private void initialize(final LessonApiModule lessonApiModuleParam) {
    this.providesLessonApiProvider = DoubleCheck.provider(LessonApiModule_ProvidesLessonApiFactory.create(lessonApiModuleParam));
    this.providesLessonApiServiceProvider = DoubleCheck.provider(LessonApiModule_ProvidesLessonApiServiceFactory.create(lessonApiModuleParam));
  }

  @CanIgnoreReturnValue
  private LessonApiService injectLessonApiService(LessonApiService instance) {
    LessonApiService_MembersInjector.injectApi(instance, providesLessonApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LessonRepositoryRemote injectLessonRepositoryRemote(LessonRepositoryRemote instance) {
    LessonRepositoryRemote_MembersInjector.injectApiService(instance, providesLessonApiServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(LessonApiService postService) {
    injectLessonApiService(postService);
  }

  @Override
  public void inject(LessonRepositoryRemote postRepositoryRemote) {
    injectLessonRepositoryRemote(postRepositoryRemote);
  }

  public static final class Builder {
    private LessonApiModule lessonApiModule;

    private Builder() {
    }

    public Builder lessonApiModule(LessonApiModule lessonApiModule) {
      this.lessonApiModule = Preconditions.checkNotNull(lessonApiModule);
      return this;
    }

    /**
     * With no module set, build() creates one with the no-argument constructor; a null passed to
     * the setter throws NullPointerException instead.
     */
    public LessonApiComponent build() {
      if (lessonApiModule == null) {
        this.lessonApiModule = new LessonApiModule();
      }
      return new DaggerLessonApiComponent(lessonApiModule);
    }
  }
}
