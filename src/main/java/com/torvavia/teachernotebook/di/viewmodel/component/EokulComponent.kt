/*
 * Dagger combines AppModule and EokulModule into a component whose inject method fills the @Inject
 * fields of EokulActivity.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.EokulModule
import com.torvavia.teachernotebook.ui.eokul.EokulActivity
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        EokulModule::class
    ]
)
@Singleton
interface EokulComponent {
    fun inject(eokulActivity: EokulActivity)
}
