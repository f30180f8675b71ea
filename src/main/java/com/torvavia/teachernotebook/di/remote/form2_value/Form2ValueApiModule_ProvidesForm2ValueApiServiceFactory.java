/*
 * Adapts the module's providesForm2ValueApiService method to the Factory interface so the
 * component can cache the service it hands to repositories.
 */
package com.torvavia.teachernotebook.di.remote.form2_value;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form2ValueApiModule_ProvidesForm2ValueApiServiceFactory implements Factory<Form2ValueApiService> {
  private final Form2ValueApiModule module;

  public Form2ValueApiModule_ProvidesForm2ValueApiServiceFactory(Form2ValueApiModule module) {
    this.module = module;
  }

  @Override
  public Form2ValueApiService get() {
    return providesForm2ValueApiService(module);
  }

  public static Form2ValueApiModule_ProvidesForm2ValueApiServiceFactory create(
      Form2ValueApiModule module) {
    return new Form2ValueApiModule_ProvidesForm2ValueApiServiceFactory(module);
  }

  /**
   * A null result from the module fails here with NullPointerException instead of being injected.
   * There is no memoization at this level: get() and this static method call the module every
   * time, and single-instance behaviour comes only from the DoubleCheck wrapper in the component.
   */
  public static Form2ValueApiService providesForm2ValueApiService(Form2ValueApiModule instance) {
    return Preconditions.checkNotNull(instance.providesForm2ValueApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
