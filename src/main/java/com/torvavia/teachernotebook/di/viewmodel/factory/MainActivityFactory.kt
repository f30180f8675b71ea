/*
 * Builds MainActivityViewModel for ViewModelProvider from the injected Context and user
 * repository.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote
import com.torvavia.teachernotebook.ui.main.MainActivityViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainActivityFactory @Inject constructor(
    private val context: Context,
    private val repositoryUser: UserRepositoryRemote

) :
    ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this factory only ever produces a MainActivityViewModel, cast
     * without a check to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainActivityViewModel(context, repositoryUser) as T
    }
}
