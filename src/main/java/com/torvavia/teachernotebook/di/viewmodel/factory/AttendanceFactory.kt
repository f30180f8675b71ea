/*
 * Builds AttendanceViewModel for ViewModelProvider and passes it the injected Context and the
 * attendance and student repositories.
 */
package com.torvavia.teachernotebook.di.viewmodel.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvavia.teachernotebook.repository.attendance.AttendanceRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote
import com.torvavia.teachernotebook.ui.forms.attendance.AttendanceViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, every AttendanceViewModel this factory creates receives the same repository
 * instances.
 */
@Singleton
class AttendanceFactory @Inject constructor(private val context: Context, private val remoteAttendance: AttendanceRepositoryRemote, private val remoteStudents: StudentRepositoryRemote) :
    ViewModelProvider.Factory {
    /**
     * Argument order must match AttendanceViewModel's constructor: context, attendance repository,
     * then student repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AttendanceViewModel(context, remoteAttendance, remoteStudents) as T
    }
}
