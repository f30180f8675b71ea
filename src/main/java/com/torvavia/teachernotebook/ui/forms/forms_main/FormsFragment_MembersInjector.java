/*
 * Fills a FormsFragment's non-private factory field with a FormsFactory from the provider; the
 * static injectFactory does the same assignment with a factory the caller already holds.
 */
package com.torvavia.teachernotebook.ui.forms.forms_main;

import com.torvavia.teachernotebook.di.viewmodel.factory.FormsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormsFragment_MembersInjector implements MembersInjector<FormsFragment> {
  private final Provider<FormsFactory> factoryProvider;

  public FormsFragment_MembersInjector(Provider<FormsFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FormsFragment> create(Provider<FormsFactory> factoryProvider) {
    return new FormsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FormsFragment instance) {
    // The provider is asked at injection time, not when this injector is created.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FormsFragment instance, FormsFactory factory) {
    instance.factory = factory;
  }
}
