/*
 * Sets the view-model factory on a dynamic form fragment through Dagger member injection.
 * injectMembers obtains a factory from the provider and passes it to injectFactory, which assigns
 * the fragment's factory field directly.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFormFragment_MembersInjector implements MembersInjector<DynamicFormFragment> {
  private final Provider<DynamicFormFactory> factoryProvider;

  public DynamicFormFragment_MembersInjector(Provider<DynamicFormFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DynamicFormFragment> create(
      Provider<DynamicFormFactory> factoryProvider) {
    return new DynamicFormFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DynamicFormFragment instance) {
    // Provider.get() runs on every injection, and whether it returns the same factory each time
    // depends on how the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DynamicFormFragment instance, DynamicFormFactory factory) {
    instance.factory = factory;
  }
}
