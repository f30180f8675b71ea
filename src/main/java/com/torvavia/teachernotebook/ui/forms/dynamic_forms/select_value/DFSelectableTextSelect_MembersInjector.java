/*
 * Fills the factory field of a DFSelectableTextSelect with a DynamicFormFactory taken from the
 * Provider given at construction. Every injectMembers call fetches a value from the Provider and
 * passes it to the static injectFactory, which only assigns the field, so sharing of factory
 * instances depends on how the Provider is bound.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value;

import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFSelectableTextSelect_MembersInjector implements MembersInjector<DFSelectableTextSelect> {
    private final Provider<DynamicFormFactory> factoryProvider;

    public DFSelectableTextSelect_MembersInjector(Provider<DynamicFormFactory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<DFSelectableTextSelect> create(Provider<DynamicFormFactory> provider) {
        return new DFSelectableTextSelect_MembersInjector(provider);
    }

    public static void injectFactory(DFSelectableTextSelect dFSelectableTextSelect, DynamicFormFactory dynamicFormFactory) {
        dFSelectableTextSelect.factory = dynamicFormFactory;
    }

    public void injectMembers(DFSelectableTextSelect dFSelectableTextSelect) {
        injectFactory(dFSelectableTextSelect, this.factoryProvider.get());
    }
}
