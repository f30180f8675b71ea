/*
 * Fills the factory field of a CreateDynamicMarkType from a Provider each time injectMembers is
 * called, with a static helper that assigns a given factory straight to that field, which must
 * therefore be reachable from this package.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms;

import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDynamicMarkType_MembersInjector implements MembersInjector<CreateDynamicMarkType> {
  private final Provider<DynamicFormFactory> factoryProvider;

  public CreateDynamicMarkType_MembersInjector(Provider<DynamicFormFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateDynamicMarkType> create(
      Provider<DynamicFormFactory> factoryProvider) {
    return new CreateDynamicMarkType_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CreateDynamicMarkType instance) {
    // A new provider lookup happens per injection; sharing one factory depends on the provider's
    // scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CreateDynamicMarkType instance, DynamicFormFactory factory) {
    instance.factory = factory;
  }
}
