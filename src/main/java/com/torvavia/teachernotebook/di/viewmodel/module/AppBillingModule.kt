/*
 * Binds Context to the Application that is injected into the graph and provides one user
 * repository for each @Singleton-scoped component.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppBillingModule {
    /**
     * Needs an Application binding elsewhere in the component, otherwise Dagger fails when the
     * graph is generated.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application):Context = application

    @Provides
    @Singleton
    fun providesUserRepositoryRemote() : UserRepositoryRemote = UserRepositoryRemote()

}
