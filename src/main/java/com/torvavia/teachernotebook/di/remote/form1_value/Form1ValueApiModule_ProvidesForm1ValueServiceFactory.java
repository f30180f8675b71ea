/*
 * Exposes Form1ValueApiModule's providesForm1ValueService method as a Factory for
 * Form1ValueApiService. get passes the stored module to the static method, and each call asks the
 * module again, since no result is kept here.
 */
package com.torvavia.teachernotebook.di.remote.form1_value;

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.period.Form1ValueApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Form1ValueApiModule_ProvidesForm1ValueServiceFactory implements Factory<Form1ValueApiService> {
  private final Form1ValueApiModule module;

  public Form1ValueApiModule_ProvidesForm1ValueServiceFactory(Form1ValueApiModule module) {
    this.module = module;
  }

  @Override
  public Form1ValueApiService get() {
    return providesForm1ValueService(module);
  }

  public static Form1ValueApiModule_ProvidesForm1ValueServiceFactory create(
      Form1ValueApiModule module) {
    return new Form1ValueApiModule_ProvidesForm1ValueServiceFactory(module);
  }

  /**
   * Usable without a factory object. A null service from the module ends in NullPointerException
   * with the message below.
   */
  public static Form1ValueApiService providesForm1ValueService(Form1ValueApiModule instance) {
    return Preconditions.checkNotNull(instance.providesForm1ValueService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
