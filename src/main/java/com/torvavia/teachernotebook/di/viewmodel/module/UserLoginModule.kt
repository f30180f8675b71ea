/*
 * Binds Context to the Application and provides a user repository and a device repository, each
 * created once per @Singleton-scoped component.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote
import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UserLoginModule {
    /**
     * Requires the component to bind Application.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application):Context = application

    @Provides
    @Singleton
    fun providesUserRepositoryRemote() : UserRepositoryRemote = UserRepositoryRemote()

    /**
     * This provider is built with no arguments and is independent of the user repository above.
     */
    @Provides
    @Singleton
    fun providesDeviceRepositoryRemote() : DeviceRepositoryRemote = DeviceRepositoryRemote()
}
