/*
 * Builds LoginViewModel instances for ViewModelProvider from the injected context and the remote
 * user and device repositories, which are shared across every view model this singleton creates.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote
import com.torvavia.teachernotebook.repository.user_device.DeviceRepositoryRemote
import com.torvavia.teachernotebook.ui.login.LoginViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance supplies the user and device repositories to each LoginViewModel.
 */
@Singleton
class UserLoginFactory @Inject constructor(private val context: Context, private val repositoryUser: UserRepositoryRemote, private val repositoryDevice: DeviceRepositoryRemote) : ViewModelProvider.Factory {
    /**
     * Only a LoginViewModel is ever returned, because modelClass goes unread.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow LoginViewModel's constructor order: context, then user, then device.
        return LoginViewModel(context, repositoryUser, repositoryDevice) as T
    }
}
