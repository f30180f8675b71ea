/*
 * Dagger members injector that fills the activity's factory field. injectMembers takes a value
 * from the provider on each call and hands it to the static injectFactory, which only assigns the
 * field and can also be called directly with a ready factory.
 */
package com.torvavia.teachernotebook.ui.eokul;

import com.torvavia.teachernotebook.di.viewmodel.factory.EokulFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EokulActivity_MembersInjector implements MembersInjector<EokulActivity> {
  private final Provider<EokulFactory> factoryProvider;

  public EokulActivity_MembersInjector(Provider<EokulFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EokulActivity> create(Provider<EokulFactory> factoryProvider) {
    return new EokulActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EokulActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EokulActivity instance, EokulFactory factory) {
    instance.factory = factory;
  }
}
