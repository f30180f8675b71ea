/*
 * Reads and writes TimeTableDayOrder rows in the local Room database through TimeTableDao, each
 * method returning the DAO's Single or Completable directly. It stands apart from the base
 * repositories and opens the database only when a method first touches the DAO.
 */
package com.torvavia.teachernotebook.repository.timetableday

import android.content.Context

import com.torvavia.teachernotebook.data.AppDatabase
import com.torvavia.teachernotebook.data.db.dao.TimeTableDao
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder

import io.reactivex.Completable
import io.reactivex.Single

class TimeTableRepositoryRoom(context: Context) {
    /**
     * The Context is captured by this lazy block, and the database is fetched on first use. The
     * default lazy mode makes that first fetch synchronized.
     */
    private val db: AppDatabase by lazy{
        AppDatabase.getInstance(context)
    }
    private val dao: TimeTableDao by lazy{
        db.timeTableDao()
    }


    fun getAll(): Single<List<TimeTableDayOrder>>{
        return dao.getAll()
    }

    fun getAllWithDay(day:Int): Single<List<TimeTableDayOrder>>{
        return dao.getAllWithDay(day)
    }

    /**
     * Passes the Int id to the DAO's getByDay query.
     */
    fun getById(id: Int): Single<TimeTableDayOrder> {
        return dao.getByDay(id)
    }

    fun insertAll(vararg items: TimeTableDayOrder) : Completable {
        return dao.insertAll(*items)
    }

    fun insert(timeTableDayOrder: TimeTableDayOrder) : Completable {
        return dao.insert(timeTableDayOrder)
    }

    fun updateAll(vararg items: TimeTableDayOrder): Completable {
        return dao.updateAll(*items)
    }

    fun update(timeTableDayOrder: TimeTableDayOrder): Completable {
        return dao.update(timeTableDayOrder)
    }

    fun delete(timeTableDayOrder: TimeTableDayOrder) : Completable {
        return dao.delete(timeTableDayOrder)
    }

    fun deleteAll()   : Completable {
        return dao.deleteAll()
    }
}
