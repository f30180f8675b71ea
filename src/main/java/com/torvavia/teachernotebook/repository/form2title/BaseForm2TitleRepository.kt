/*
 * Declares the contract for Form2Title records, scoped by a form ID and a period ID. It adds a
 * second list query that returns student-level value rows instead of plain titles.
 */
package com.torvavia.teachernotebook.repository.form2title

import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.helpers.StudentForm2Value
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseForm2TitleRepository {
    abstract fun getAll(formID: Long, periodID: Long): Single<List<Form2Title>>
    /**
     * This takes the same form and period keys as getAll, but it yields StudentForm2Value rows
     * rather than Form2Title objects.
     */
    abstract fun getAllWithForm2Values(formID: Long, periodID: Long): Single<List<StudentForm2Value>>
    abstract fun getById(form2TitleID : Long): Single<Form2Title>
    abstract fun insert(form2Title: Form2Title): Completable
    abstract fun insertAll(vararg form2Titles: Form2Title): Completable
    abstract fun update(form2Title: Form2Title): Completable
    abstract fun updateAll(vararg form2Titles: Form2Title): Completable
    abstract fun delete(form2Title: Form2Title): Completable
    abstract fun deleteById(form2TitleID: Long): Completable
    abstract fun deleteAll(): Completable

}
