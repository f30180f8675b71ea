/*
 * Builds AppBillingViewModel for ViewModelProvider and passes it the injected Context and user
 * repository.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.user.UserRepositoryRemote
import com.torvavia.teachernotebook.ui.app_billing.AppBillingViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppBillingFactory @Inject constructor(
    private val context: Context,
    private val repositoryUser: UserRepositoryRemote

) :
    ViewModelProvider.Factory {
    /**
     * modelClass is never checked, and the cast to T is unchecked, so this factory yields an
     * AppBillingViewModel whatever class is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AppBillingViewModel(context, repositoryUser) as T
    }
}
