/*
 * Serves the Form1 graph. Context resolves to the Application, and the module supplies five
 * argument-free repositories: Form1 values, Form2 values, random students, classes and students.
 * Every @Singleton provider runs at most once per component, so all consumers in that component
 * share each instance. None of these providers takes a parameter, so nothing here depends on
 * another binding except Context on Application.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.form1value.Form1ValueRepositoryRemote
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class Form1Module {
    /**
     * Installing this module next to another module that also binds Context in one component
     * causes a Dagger duplicate-binding error.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesForm1ValueRepositoryRemote() : Form1ValueRepositoryRemote = Form1ValueRepositoryRemote()

    /**
     * This module also exposes the Form2 value repository, so Form1 consumers can inject it
     * through this graph.
     */
    @Provides
    @Singleton
    fun providesForm2ValueRepositoryRemote() : Form2ValueRepositoryRemote = Form2ValueRepositoryRemote()

    @Provides
    @Singleton
    fun providesRandomStudentRepositoryRemote() : RandomStudentRepositoryRemote = RandomStudentRepositoryRemote()

    /**
     * The classes and student repositories are created independently and share no state through
     * this module.
     */
    @Provides
    @Singleton
    fun providesClassesRepositoryRemote() : ClassesRepositoryRemote = ClassesRepositoryRemote()

    @Provides
    @Singleton
    fun providesStudentRepositoryRemote() : StudentRepositoryRemote = StudentRepositoryRemote()
}
