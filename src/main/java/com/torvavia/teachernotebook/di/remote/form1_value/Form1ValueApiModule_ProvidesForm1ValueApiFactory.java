/*
 * Exposes Form1ValueApiModule's providesForm1ValueApi method as a Factory for Form1ValueApi. get
 * forwards to the static method with the module held since construction, and nothing is cached, so
 * each get asks the module again.
 */
package com.torvavia.teachernotebook.di.remote.form1_value;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form1_value.Form1ValueApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form1ValueApiModule_ProvidesForm1ValueApiFactory implements Factory<Form1ValueApi> {
  private final Form1ValueApiModule module;

  public Form1ValueApiModule_ProvidesForm1ValueApiFactory(Form1ValueApiModule module) {
    this.module = module;
  }

  @Override
  public Form1ValueApi get() {
    return providesForm1ValueApi(module);
  }

  public static Form1ValueApiModule_ProvidesForm1ValueApiFactory create(Form1ValueApiModule module) {
    return new Form1ValueApiModule_ProvidesForm1ValueApiFactory(module);
  }

  /**
   * Usable without a factory object. A null api from the module throws NullPointerException with
   * the message below.
   */
  public static Form1ValueApi providesForm1ValueApi(Form1ValueApiModule instance) {
    return Preconditions.checkNotNull(instance.providesForm1ValueApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
