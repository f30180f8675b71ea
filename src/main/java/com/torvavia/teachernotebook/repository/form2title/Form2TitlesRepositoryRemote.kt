/*
 * Implements the Form2Title contract by handing each call directly to an injected
 * Form2TitleApiService and returning its Single or Completable as is. There is no threading,
 * caching or error handling of its own. Beyond the base contract, it exposes an insert that
 * carries a default value and an update that changes only a title's name. Callers need this
 * concrete class to use either of these.
 */
package com.torvavia.teachernotebook.repository.form2title

import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.helpers.InsertResult
import com.torvavia.teachernotebook.data.models.helpers.StudentForm2Value
import com.torvavia.teachernotebook.data.remote.api.teachpad_api.form2_title.Form2TitleApiService
import com.torvavia.teachernotebook.di.remote.form2_title.DaggerForm2TitleApiComponent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class Form2TitlesRepositoryRemote: BaseForm2TitleRepository() {
    @Inject
    lateinit var apiService: Form2TitleApiService
    init {
        // A new Dagger component is created per instance and fills apiService here. Any method
        // call before this would hit an uninitialised lateinit field.
        DaggerForm2TitleApiComponent.create().inject(this)
    }


    override fun getAll(formID: Long, periodID: Long): Single<List<Form2Title>> {
        return apiService.getAll(formID, periodID)
    }

    override fun getAllWithForm2Values(
        formID: Long,
        periodID: Long
    ): Single<List<StudentForm2Value>> {
        return apiService.getAllWithForm2Values(formID, periodID)
    }

    override fun getById(form2TitleID: Long): Single<Form2Title> {
       return apiService.getById(form2TitleID)
    }

    override fun insert(form2Title: Form2Title): Completable {
        return apiService.insert(form2Title)

    }

    override fun insertAll(vararg form2Titles: Form2Title): Completable {
        return apiService.insertAll(*form2Titles)
    }

    override fun update(form2Title: Form2Title): Completable {
        return apiService.update(form2Title)
    }

    override fun updateAll(vararg form2Titles: Form2Title): Completable {
        return apiService.updateAll(*form2Titles)
    }

    override fun delete(form2Title: Form2Title): Completable {
        return apiService.delete(form2Title)
    }

    override fun deleteById(form2TitleID: Long): Completable {
        return apiService.deleteById(form2TitleID)

    }

    override fun deleteAll(): Completable {
        return apiService.deleteAll()
    }

    /**
     * Unlike insert, which completes with no result, this version passes an integer default to the
     * service and returns a Single of InsertResult.
     */
    fun insertWithDefault(form2Title: Form2Title, defaultValue: Int): Single<InsertResult>{
        return apiService.insertWithDefault(form2Title, defaultValue)
    }

    /**
     * This sends only the title ID and the new name, so the caller does not need to build a full
     * Form2Title object.
     */
    fun updateName(titleID: Long, titleName: String): Completable{
        return apiService.updateName(titleID, titleName)
    }

}
