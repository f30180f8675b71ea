/*
 * Injects a Form1Factory into a Form1Fragment's factory field through Dagger's MembersInjector
 * interface. injectMembers asks the provider for a value on each call and passes it to the static
 * injectFactory, which assigns the field.
 */
package com.torvavia.teachernotebook.ui.forms.form1;

import com.torvavia.teachernotebook.di.viewmodel.factory.Form1Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Form1Fragment_MembersInjector implements MembersInjector<Form1Fragment> {
  private final Provider<Form1Factory> factoryProvider;

  public Form1Fragment_MembersInjector(Provider<Form1Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Form1Fragment> create(
      Provider<Form1Factory> factoryProvider) {
    return new Form1Fragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Form1Fragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(Form1Fragment instance, Form1Factory factory) {
    // Writes the field directly, so it must be visible from this package.
    instance.factory = factory;
  }
}
