package com.torvavia.teachernotebook.di.viewmodel.module

import android.app.Application
import android.content.Context

import com.torvavia.teachernotebook.repository.classes.ClassesRepositoryRemote
import com.torvavia.teachernotebook.repository.form.FormRepositoryRemote
import com.torvavia.teachernotebook.repository.lesson.LessonRepositoryRemote
import com.torvavia.teachernotebook.repository.random_students.RandomStudentRepositoryRemote

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FormsModule {
    /**
     * A duplicate Context binding from another module installed in the same component makes Dagger
     * reject the graph.
     */
    @Provides
    @Singleton
    fun providesContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providesFormRepositoryRemote() : FormRepositoryRemote = FormRepositoryRemote()

    @Provides
    @Singleton
    fun providesClassesRepositoryRemote() : ClassesRepositoryRemote = ClassesRepositoryRemote()

    /**
     * Dagger matches bindings by return type, not by method name, so consumers inject
     * RandomStudentRepositoryRemote as usual.
     */
    @Provides
    @Singleton
    fun providesRandomStudentReposityRemote() : RandomStudentRepositoryRemote = RandomStudentRepositoryRemote()

    @Provides
    @Singleton
    fun providesLessonRepositoryRemote() : LessonRepositoryRemote = LessonRepositoryRemote()
}
