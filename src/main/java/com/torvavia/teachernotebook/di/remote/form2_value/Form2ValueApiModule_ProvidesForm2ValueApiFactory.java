/*
 * Adapts the module's providesForm2ValueApi method to the Factory interface so the component can
 * wrap it in a caching provider.
 */
package com.torvavia.teachernotebook.di.remote.form2_value;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_value.Form2ValueApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form2ValueApiModule_ProvidesForm2ValueApiFactory implements Factory<Form2ValueApi> {
  private final Form2ValueApiModule module;

  public Form2ValueApiModule_ProvidesForm2ValueApiFactory(Form2ValueApiModule module) {
    this.module = module;
  }

  @Override
  public Form2ValueApi get() {
    return providesForm2ValueApi(module);
  }

  public static Form2ValueApiModule_ProvidesForm2ValueApiFactory create(
      Form2ValueApiModule module) {
    return new Form2ValueApiModule_ProvidesForm2ValueApiFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so a null api
   * never reaches an injected field; nothing is cached here, and each call runs the module method
   * again.
   */
  public static Form2ValueApi providesForm2ValueApi(Form2ValueApiModule instance) {
    return Preconditions.checkNotNull(instance.providesForm2ValueApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
