/*
 * Dagger combines AppModule and MainActivityModule into a component whose inject method fills the
 * @Inject members of MainActivity.
 */
package com.torvavia.teachernotebook.di.viewmodel.component

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.di.viewmodel.module.MainActivityModule
import com.torvavia.teachernotebook.ui.main.MainActivity
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppModule::class,
        MainActivityModule::class
    ]
)
@Singleton
interface MainActivityComponent {
    fun inject(mainActivity: MainActivity)
}
