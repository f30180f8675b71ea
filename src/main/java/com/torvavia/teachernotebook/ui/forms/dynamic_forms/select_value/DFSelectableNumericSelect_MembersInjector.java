/*
 * Fills the factory field of a DFSelectableNumericSelect with a DynamicFormFactory from the
 * Provider passed to the constructor or to create. Every injectMembers call asks the Provider for
 * a value and hands it to the static injectFactory, which only assigns the field; whether that
 * value is a new or a shared instance depends on how the Provider is bound.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value;

import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFSelectableNumericSelect_MembersInjector implements MembersInjector<DFSelectableNumericSelect> {
    private final Provider<DynamicFormFactory> factoryProvider;

    public DFSelectableNumericSelect_MembersInjector(Provider<DynamicFormFactory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<DFSelectableNumericSelect> create(Provider<DynamicFormFactory> provider) {
        return new DFSelectableNumericSelect_MembersInjector(provider);
    }

    public static void injectFactory(DFSelectableNumericSelect dFSelectableNumericSelect, DynamicFormFactory dynamicFormFactory) {
        dFSelectableNumericSelect.factory = dynamicFormFactory;
    }

    public void injectMembers(DFSelectableNumericSelect dFSelectableNumericSelect) {
        injectFactory(dFSelectableNumericSelect, this.factoryProvider.get());
    }
}
