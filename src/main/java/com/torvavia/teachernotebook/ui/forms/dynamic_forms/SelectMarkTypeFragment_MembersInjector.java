/*
 * Sets the view-model factory on a mark type selection fragment through Dagger member injection.
 * injectMembers obtains a factory from the provider and passes it to injectFactory, which writes
 * the fragment's factory field directly.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMarkTypeFragment_MembersInjector implements MembersInjector<SelectMarkTypeFragment> {
  private final Provider<DynamicFormFactory> factoryProvider;

  public SelectMarkTypeFragment_MembersInjector(Provider<DynamicFormFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectMarkTypeFragment> create(
      Provider<DynamicFormFactory> factoryProvider) {
    return new SelectMarkTypeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectMarkTypeFragment instance) {
    // A new Provider.get() call happens on each injection, so whether fragments share one factory
    // depends on the provider's binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectMarkTypeFragment instance, DynamicFormFactory factory) {
    instance.factory = factory;
  }
}
