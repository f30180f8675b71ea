/*
 * Dagger builds one graph from AppModule and DynamicFormModule and injects the dynamic form
 * screens with it: the form itself, mark type selection and creation, column creation, and three
 * value-select dialogs.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.DynamicFormModule
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.CreateDynamicColumn
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.CreateDynamicMarkType
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.DynamicFormFragment
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.SelectMarkTypeFragment
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableIconSelect
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableNumericSelect
import com.torvavia.teachernotebook.ui.forms.dynamic_forms.select_value.DFSelectableTextSelect
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        DynamicFormModule::class
    ]
)
@Singleton
interface DynamicFormComponent {
    fun inject(dynamicFormFragment: DynamicFormFragment)
    fun inject(selectMarkTypeFragment: SelectMarkTypeFragment)
    fun inject(createDynamicColumn: CreateDynamicColumn)
    /**
     * Members injection follows the declared parameter type, so a subclass passed here receives
     * only the members declared by DFSelectableTextSelect and its supertypes.
     */
    fun inject(dfSelectableTextSelect: DFSelectableTextSelect)
    fun inject(dfSelectableNumericSelect: DFSelectableNumericSelect)
    fun inject(dfDFSelectableIconSelect: DFSelectableIconSelect)
    fun inject(createDynamicMarkType: CreateDynamicMarkType)
}
