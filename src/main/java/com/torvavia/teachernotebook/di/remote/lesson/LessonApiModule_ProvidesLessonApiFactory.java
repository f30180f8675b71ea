/*
 * Adapts the module's providesLessonApi method to the Factory interface so the component can wrap
 * it in a caching provider.
 */
package com.torvavia.teachernotebook.di.remote.lesson;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.lesson.LessonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonApiModule_ProvidesLessonApiFactory implements Factory<LessonApi> {
  private final LessonApiModule module;

  public LessonApiModule_ProvidesLessonApiFactory(LessonApiModule module) {
    this.module = module;
  }

  @Override
  public LessonApi get() {
    return providesLessonApi(module);
  }

  public static LessonApiModule_ProvidesLessonApiFactory create(LessonApiModule module) {
    return new LessonApiModule_ProvidesLessonApiFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException with the message below; each call
   * runs the module method again, because caching happens only in the component.
   */
  public static LessonApi providesLessonApi(LessonApiModule instance) {
    return Preconditions.checkNotNull(instance.providesLessonApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
