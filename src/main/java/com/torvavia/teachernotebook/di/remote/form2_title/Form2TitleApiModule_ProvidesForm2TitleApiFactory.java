/*
 * Adapts the module's providesForm2TitleApi method to the Factory interface so the component can
 * wrap it in a caching provider.
 */
package com.torvavia.teachernotebook.di.remote.form2_title;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form2TitleApiModule_ProvidesForm2TitleApiFactory implements Factory<Form2TitleApi> {
  private final Form2TitleApiModule module;

  public Form2TitleApiModule_ProvidesForm2TitleApiFactory(Form2TitleApiModule module) {
    this.module = module;
  }

  @Override
  public Form2TitleApi get() {
    return providesForm2TitleApi(module);
  }

  public static Form2TitleApiModule_ProvidesForm2TitleApiFactory create(Form2TitleApiModule module) {
    return new Form2TitleApiModule_ProvidesForm2TitleApiFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so a null api
   * never reaches an injected field; nothing is cached here, and each call runs the module method
   * again.
   */
  public static Form2TitleApi providesForm2TitleApi(Form2TitleApiModule instance) {
    return Preconditions.checkNotNull(instance.providesForm2TitleApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
