/*
 * Implements BaseStudentRepository by delegating each call to a StudentApiService that Dagger
 * injects during construction, and adds student-only operations for photos, details and per-lesson
 * or per-form averages. Every method returns the service's Single or Completable untouched, so
 * subscription, threading and error handling belong to the caller. The instance keeps no state
 * other than the injected service.
 */
package com.torvavia.teachernotebook.repository.student

import com.torvavia.teachernotebook.data.db.helper.StudentDetail
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value
import com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail
import com.torvavia.teachernotebook.data.models.Student
import com.torvavia.teachernotebook.data.models.helpers.Form2AllData
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.StudentAverage
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.student.StudentApiService
import com.torvavia.teachernotebook.di.remote.student.DaggerStudentApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class StudentRepositoryRemote : BaseStudentRepository() {
    @Inject
    lateinit var apiService: StudentApiService

    init {
        // Must run before any method is called: apiService is lateinit, and reading it unset
        // throws UninitializedPropertyAccessException. A new component is built for each
        // repository instance.
        DaggerStudentApiComponent.create().inject(this)
    }

    override fun delete(student: Student): Completable {
        return apiService.delete(student)
    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    override fun deleteById(studentID: Long): Completable {
        return apiService.deleteById(studentID)
    }

    /**
     * Not part of the base contract, so it is reachable only through a StudentRepositoryRemote
     * reference.
     */
    fun deleteImage(studentID: Long): Completable {
        return apiService.deleteImage(studentID)
    }

    override fun getAll(classID: Long): Single<List<Student>> {
        return apiService.getAll(classID)
    }

    override fun getAllWithAverage(
        classID: Long, lessonID: Long, periodID: Long
    ): Single<List<Student>> {
        return apiService.getAllWithAverage(classID, lessonID, periodID)
    }

    override fun getAllForForm2(classID: Long,formID: Long,periodID: Long,formType: Int): Single<Form2AllData> {
        return apiService.getAllForForm2(classID,formID,periodID,formType)
    }

    override fun getById(studentID: Long): Single<Student> {
        return apiService.getById(studentID)
    }

    override fun getAllWithForm1Values(
        classID: Long, formID: Long, periodID: Long
    ): Single<List<StudentForm1Value>> {
        return apiService.getAllWithForm1Values(classID, formID, periodID)
    }

    /**
     * Takes a student id rather than a class id and emits one StudentAverage for that lesson and
     * period, unlike getAllWithAverage, which lists a whole class.
     */
    fun getStudentAverageList(
        studentID: Long, lessonID: Long, periodID: Long
    ): Single<StudentAverage> {
        return apiService.getStudentAverageList(studentID, lessonID, periodID)
    }

    fun getStudentDetail(studentID: Long): Single<StudentDetail> {
        return apiService.getStudentDetail(studentID)
    }

    fun getStudentForm2Average(
        studentID: Long,
        formID: Long,
        periodID: Long,
        formType: Int
    ): Single<StudentForm2Detail> {
        return apiService.getStudentForm2Average(studentID, formID, periodID, formType)
    }

    override fun insert(student: Student): Single<InsertResult> {
        return apiService.insert(student)
    }

    override fun insertAll(vararg students: Student): Completable {
        // The spread re-expands the vararg array for the service; an empty call forwards no
        // students.
        return apiService.insertAll(*students)
    }

    override fun update(student: Student): Completable {
        return apiService.update(student)
    }

    override fun updateAll(vararg students: Student): Completable {
        return apiService.updateAll(*students)
    }

    /**
     * The id arrives as an OkHttp RequestBody rather than a Long, so the caller builds both
     * multipart pieces, the id part and the photo part, before calling.
     */
    fun updateStudentImage(studentID: RequestBody, photo: MultipartBody.Part): Completable {
        return apiService.updateStudentImage(studentID, photo)
    }

}
