/*
 * Dagger combines AppModule and Form1Module into one graph that injects both Form1Fragment and the
 * DFRandomStudent1 dialog, so the two draw on the same bindings.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.Form1Module
import com.torvavia.teachernotebook.ui.forms.form1.Form1Fragment
import com.torvavia.teachernotebook.ui.random_students.DFRandomStudent1
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        Form1Module::class
    ]
)
@Singleton
interface Form1Component {
    fun inject(form1Fragment: Form1Fragment)
    fun inject(dfRandomStudent1: DFRandomStudent1)
}
