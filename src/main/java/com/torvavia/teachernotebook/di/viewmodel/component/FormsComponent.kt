/*
 * Dagger joins AppModule and FormsModule, and FormsFragment receives its @Inject members through
 * the single inject method declared here.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.FormsModule
import com.torvavia.teachernotebook.ui.forms.forms_main.FormsFragment
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        FormsModule::class
    ]
)
@Singleton
interface FormsComponent {
    fun inject(formsFragment: FormsFragment)
}
