/*
 * Adapts the module's providesForm2TitleApiService method to the Factory interface so the
 * component can cache the service it hands to repositories.
 */
package com.torvavia.teachernotebook.di.remote.form2_title;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form2TitleApiModule_ProvidesForm2TitleApiServiceFactory implements Factory<Form2TitleApiService> {
  private final Form2TitleApiModule module;

  public Form2TitleApiModule_ProvidesForm2TitleApiServiceFactory(Form2TitleApiModule module) {
    this.module = module;
  }

  @Override
  public Form2TitleApiService get() {
    return providesForm2TitleApiService(module);
  }

  public static Form2TitleApiModule_ProvidesForm2TitleApiServiceFactory create(
      Form2TitleApiModule module) {
    return new Form2TitleApiModule_ProvidesForm2TitleApiServiceFactory(module);
  }

  /**
   * A null result from the module fails here with NullPointerException instead of being injected.
   * There is no memoization at this level: get() and this static method call the module every
   * time, and single-instance behaviour comes only from the DoubleCheck wrapper in the component.
   */
  public static Form2TitleApiService providesForm2TitleApiService(Form2TitleApiModule instance) {
    return Preconditions.checkNotNull(instance.providesForm2TitleApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
