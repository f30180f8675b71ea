/*
 * Gives callers the student endpoints through a plain class. Construction injects a StudentApi
 * through the Dagger component, and each method forwards its arguments to the api method of the
 * same name. It returns that method's Single or Completable as is. Retrofit sends nothing until a
 * caller subscribes, so threading and error handling fall to the subscriber.
 */
package com.torvavia.teachernotebook.data.remote.api.teachpad_api.student

import com.torvavia.teachernotebook.data.db.helper.StudentDetail
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.models.helpers.Form2AllData
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.StudentAverage
import com.torvavia.teachernotebook.di.remote.student.DaggerStudentApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class StudentApiService {

    @Inject
    lateinit var api: StudentApi

    /**
     * Each new instance creates its own component and injects api here, before any method can read
     * the lateinit field.
     */
    init {
        DaggerStudentApiComponent.create().inject(this)
    }

    fun getById(id: Long): Single<Student> {
        return api.getById(id)
    }

    fun getAll(id: Long): Single<List<Student>> {
        return api.getAll(id)
    }

    fun getAllWithAverage(classID: Long, lessonID: Long, periodID: Long):
            Single<List<Student>> {
        return api.getAllWithAverage(classID, lessonID, periodID)
    }

    fun getAllWithForm1Values(classID: Long, formID: Long, periodID: Long):
            Single<List<StudentForm1Value>> {
        return api.getAllWithForm1Values(classID, formID, periodID)
    }

    fun getAllForForm2(classID: Long, formID: Long, periodID: Long, formType: Int): Single<Form2AllData> {
        return api.getAllForForm2(classID, formID, periodID, formType)
    }

    fun getStudentAverageList(
        studentID: Long,
        lessonID: Long,
        periodID: Long
    ): Single<StudentAverage> {
        return api.getStudentAverageList(studentID, lessonID, periodID)
    }

    fun getStudentForm2Average(studentID: Long, formID: Long, periodID: Long, formType: Int): Single<StudentForm2Detail> {
        return api.getStudentForm2Average(studentID, formID, periodID, formType)
    }

    fun getStudentDetail(studentID: Long): Single<StudentDetail> {
        return api.getStudentDetail(studentID)
    }

    fun insert(item: Student): Single<InsertResult> {
        return api.insert(item)
    }

    /**
     * The spread operator passes the caller's array into the api vararg, so an empty call still
     * sends a request, with no students in it.
     */
    fun insertAll(vararg items: Student): Completable {
        return api.insertAll(*items)
    }

    fun update(item: Student): Completable {
        return api.update(item)
    }

    fun updateAll(vararg items: Student): Completable {
        return api.updateAll(*items)
    }

    fun delete(item: Student): Completable {
        return api.delete(item)
    }

    /**
     * Only the student id is passed, and the request is a GET whose completion is its only result.
     */
    fun deleteImage(studentID: Long): Completable {
        return api.deleteImage(studentID)
    }

    fun deleteById(id: Long): Completable {
        return api.deleteById(id)
    }

    fun deleteAll(): Completable {
        return api.deleteAll()
    }

    /**
     * The caller must build both parts: studentID as a RequestBody, and photo as a
     * MultipartBody.Part that already holds its form-data headers.
     */
    fun updateStudentImage(studentID: RequestBody, photo: MultipartBody.Part): Completable {
        return api.updateStudentImage(studentID, photo)
    }
}
