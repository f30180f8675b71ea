/*
 * Room database holding only the TimeTableDayOrder table, exposed through one lazily built
 * process-wide instance. getInstance builds it on the first call with the version 1 to 2
 * migration. destroyInstance clears the cached reference, so the next call builds a new one.
 */
package com.torvavia.teachernotebook.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torvavia.teachernotebook.data.db.dao.TimeTableDao
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder

@Database(entities = [TimeTableDayOrder::class], version = AppDatabase.DB_VERSION)
abstract class AppDatabase : RoomDatabase() {
    abstract fun timeTableDao(): TimeTableDao

    companion object {
        private const val DB_NAME = "teachpad.db"
        const val DB_VERSION = 2

        /**
         * Volatile so a reference set or cleared on one thread is seen by readers on other
         * threads.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun destroyInstance() {
            instance = null
        }

        /**
         * Synchronized so that two first callers cannot each build a database. The application
         * context is passed so the instance does not keep an Activity alive.
         */
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DB_NAME
                ).addMigrations(MIGRATION_1_TO_2).build()
            }
            return instance!!
        }

        // Adds the "color" column to timeTableDayOrder unless it already exists
        private val MIGRATION_1_TO_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                var hasColumn = false
                // Reads the table's actual columns through a cursor rather than assuming the
                // version 1 schema, so the ALTER runs only when color is absent. SQLite throws if
                // asked to add a column that already exists.
                val cursor = db.query("SELECT * FROM timeTableDayOrder")
                cursor?.use {
                    for (columnName in it.columnNames) {
                        if (columnName == "color") {
                            hasColumn = true
                            break
                        }
                    }
                }
                // DEFAULT 0 is needed because SQLite rejects adding a NOT NULL column without a
                // default value.
                if (!hasColumn)
                    db.execSQL("ALTER TABLE timeTableDayOrder ADD COLUMN color INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
