/*
 * Fills the factory field of a DFSelectableIconSelect with a DynamicFormFactory taken from the
 * Provider given at construction. injectMembers calls get() on every injection and passes the
 * result to the static injectFactory, which only assigns the field, so whether instances are
 * shared depends on how the Provider is bound.
 */
package com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value;

import com.torvavia.teachernotebook.di.viewmodel.factory.DynamicFormFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFSelectableIconSelect_MembersInjector implements MembersInjector<DFSelectableIconSelect> {
    private final Provider<DynamicFormFactory> factoryProvider;

    public DFSelectableIconSelect_MembersInjector(Provider<DynamicFormFactory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<DFSelectableIconSelect> create(Provider<DynamicFormFactory> provider) {
        return new DFSelectableIconSelect_MembersInjector(provider);
    }

    public static void injectFactory(DFSelectableIconSelect dFSelectableIconSelect, DynamicFormFactory dynamicFormFactory) {
        dFSelectableIconSelect.factory = dynamicFormFactory;
    }

    public void injectMembers(DFSelectableIconSelect dFSelectableIconSelect) {
        injectFactory(dFSelectableIconSelect, this.factoryProvider.get());
    }
}
