/*
 * Adapts the module's providesLessonApiService method to the Factory interface so the component
 * can cache the service it hands to repositories.
 */
package com.torvavia.teachernotebook.di.remote.lesson;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonApiModule_ProvidesLessonApiServiceFactory implements Factory<LessonApiService> {
  private final LessonApiModule module;

  public LessonApiModule_ProvidesLessonApiServiceFactory(LessonApiModule module) {
    this.module = module;
  }

  @Override
  public LessonApiService get() {
    return providesLessonApiService(module);
  }

  public static LessonApiModule_ProvidesLessonApiServiceFactory create(LessonApiModule module) {
    return new LessonApiModule_ProvidesLessonApiServiceFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException rather than being injected. Nothing
   * is memoized here: get() and this static method call the module every time.
   */
  public static LessonApiService providesLessonApiService(LessonApiModule instance) {
    return Preconditions.checkNotNull(instance.providesLessonApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
