/*
 * Lets Dagger fill the factory field of a Form2Fragment. injectMembers takes one Form2Factory from
 * the provider and passes it to injectFactory, which writes the field directly.
 */
package com.torvavia.teachernotebook.ui.forms.form2;

import com.torvavia.teachernotebook.di.viewmodel.factory.Form2Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Form2Fragment_MembersInjector implements MembersInjector<Form2Fragment> {
  private final Provider<Form2Factory> factoryProvider;

  public Form2Fragment_MembersInjector(Provider<Form2Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<Form2Fragment> create(Provider<Form2Factory> factoryProvider) {
    return new Form2Fragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(Form2Fragment instance) {
    // get is called on every injection, so whether fragments share one factory depends on how the
    // provider is scoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(Form2Fragment instance, Form2Factory factory) {
    instance.factory = factory;
  }
}
