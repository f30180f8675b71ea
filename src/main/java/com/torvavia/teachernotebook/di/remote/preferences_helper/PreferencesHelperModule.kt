/*
 * Dagger module giving one SharedPreferencesHelper per component, created from the application
 * context of the Application that Dagger supplies.
 */
package com.torvavia.teachernotebook.di.remote.preferences_helper

import android.app.Application

import com.torvavia.teachernotebook.util.SharedPreferencesHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PreferencesHelperModule {
    @Provides
    @Singleton
    fun providesSharedPreferences(application: Application): SharedPreferencesHelper =
        SharedPreferencesHelper.invoke(application.applicationContext)
}
