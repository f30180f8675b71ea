/*
 * Dagger combines AppModule and Form2Module into a component whose only inject method fills the
 * @Inject members of a Form2Fragment.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.Form2Module
import com.torvavia.teachernotebook.ui.forms.form2.Form2Fragment
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        Form2Module::class
    ]
)
@Singleton
interface Form2Component {
    fun inject(form2Fragment: Form2Fragment)
}
