/*
 * Builds ReportsViewModel instances for ViewModelProvider, handing over the injected context and
 * report API service unchanged.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.data.remote.api.teachpad_api.reports.ReportApiService
import com.torvavia.teachernotebook.ui.reports.ReportsViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance supplies the report API service to each ReportsViewModel.
 */
@Singleton
class ReportFactory @Inject constructor(private val context: Context, private val reportApi: ReportApiService) : ViewModelProvider.Factory {
    /**
     * Any modelClass yields a ReportsViewModel, since the argument is ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because the cast is unchecked, a request for another class fails only where the caller
        // uses the result.
        return ReportsViewModel(context, reportApi) as T
    }
}
