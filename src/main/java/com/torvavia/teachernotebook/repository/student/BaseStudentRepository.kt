/*
 * Declares the student data contract as abstract Rx operations keyed by class, lesson, form and
 * period ids. Reads return Single, plain writes return Completable, and insert returns
 * Single<InsertResult>. StudentRepositoryRemote implements it and adds image and per-student
 * average calls, which callers holding this base type cannot reach.
 */
package com.torvavia.teachernotebook.repository.student

import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.models.helpers.Form2AllData
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import io.reactivex.Completable
import io.reactivex.Single

abstract class BaseStudentRepository {
    abstract fun delete(student: Student): Completable
    abstract fun deleteAll(): Completable
    abstract fun deleteById(studentID: Long): Completable
    abstract fun getAll(classID: Long): Single<List<Student>>
    abstract fun getAllWithAverage(
        classID: Long,
        lessonID: Long,
        periodID: Long
    ): Single<List<Student>>
    /**
     * formType is an Int passed on to implementations alongside the ids; its values are not
     * interpreted here.
     */
    abstract fun getAllForForm2(classID: Long, formID: Long,periodID: Long,formType:Int):Single<Form2AllData>
    abstract fun getAllWithForm1Values(classID:Long,formID:Long,periodID: Long):Single<List<StudentForm1Value>>
    abstract fun getById(studentID: Long): Single<Student>
    abstract fun insert(student: Student): Single<InsertResult>
    abstract fun insertAll(vararg students: Student): Completable
    abstract fun update(student: Student): Completable
    abstract fun updateAll(vararg students: Student): Completable

}
