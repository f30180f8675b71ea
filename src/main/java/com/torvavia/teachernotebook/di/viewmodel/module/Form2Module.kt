/*
 * Serves the Form2 graph. Context resolves to the Application, and the module supplies four
 * repositories: Form2 values, Form2 titles, random students and students. Each is built with its
 * no-argument constructor, and @Singleton scoping gives one instance per component.
 */
package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.form2title.Form2TitlesRepositoryRemote
import com.torvavia.teachernotebook.repository.form2value.Form2ValueRepositoryRemote
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote
import com.torvavia.teachernotebook.repository.student.StudentRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class Form2Module {
    /**
     * This requires the component to bind Application. Without that binding the graph does not
     * compile.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesForm2ValueRepositoryRemote() : Form2ValueRepositoryRemote = Form2ValueRepositoryRemote()

    /**
     * The titles repository and the values repository above are separate singletons, and nothing
     * in this module links them.
     */
    @Provides
    @Singleton
    fun providesForm2TitlesRepositoryRemote() : Form2TitlesRepositoryRemote = Form2TitlesRepositoryRemote()

    @Provides
    @Singleton
    fun providesRandomStudentRepositoryRemote() : RandomStudentRepositoryRemote = RandomStudentRepositoryRemote()

    @Provides
    @Singleton
    fun providesStudentRepositoryRemote() : StudentRepositoryRemote = StudentRepositoryRemote()
}
