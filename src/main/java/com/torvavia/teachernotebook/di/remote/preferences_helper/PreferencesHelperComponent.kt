/*
 * Singleton Dagger component that injects a HeaderInterceptor's members from AppModule and
 * PreferencesHelperModule; the Application that PreferencesHelperModule needs must come from
 * AppModule.
 */
package com.torvavia.teachernotebook.di.remote.preferences_helper

import com.torvavia.teachernotebook.di.viewmodel.AppModule
import com.torvavia.teachernotebook.util.HeaderInterceptor

import dagger.Component

import javax.inject.Singleton

@Component(modules = [AppModule::class, PreferencesHelperModule::class])
@Singleton
interface PreferencesHelperComponent {
    fun inject(headerInterceptor: HeaderInterceptor)
}
