/*
 * Dagger module that hands the Application given to its constructor to any component including it.
 */
package com.torvavia.teachernotebook.di.viewmodel

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    internal fun providesApplication() : Application = application
}
