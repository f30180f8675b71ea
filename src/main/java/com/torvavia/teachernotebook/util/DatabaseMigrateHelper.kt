/*
 * Holds compile-time SQL strings that rebuild twenty-one tables, in three groups. The first group
 * has a CREATE TABLE for each _tmp copy, plus CREATE INDEX statements on the copy's foreign key
 * columns. The second has an INSERT ... SELECT * that fills each copy from the live table, and the
 * third an ALTER TABLE ... RENAME that gives each copy the live name. The object keeps no state
 * and runs nothing itself, so the caller fixes the order. For one table that order is: create the
 * copy, create its indexes, copy the rows, then rename once the live name is free.
 */
package com.torvavia.teachernotebook.util

/**
 * SQL statements used by database migrations to rebuild tables: each table is
 * recreated as a "_tmp" copy, its rows are copied over, and the copy is renamed
 * back to the original table name.
 */
object DatabaseMigrateHelper {
    /**
     * Column order matters here and in every _tmp table below. INSERT ... SELECT * copies by
     * position, so the copy must have the same number of columns, in the same order, as the live
     * table. Otherwise the insert fails on a count mismatch or puts values into the wrong columns.
     */
    const val CREATE_TABLE_SCHOOLS_TMP =
        "CREATE TABLE schools_tmp (schoolUUID TEXT NOT NULL PRIMARY KEY, " +
                "schoolName TEXT, " +
                "schoolSyncStatus INTEGER NOT NULL DEFAULT 0" +
                ");"

    /**
     * REFERENCES names the final table schools, not schools_tmp, so after the renames the
     * constraint points at the rebuilt parent. With foreign key enforcement on, ON DELETE CASCADE
     * means deleting a school removes its seasons.
     */
    const val CREATE_TABLE_SEASONS_TMP =
        "CREATE TABLE seasons_tmp (seasonUUID TEXT NOT NULL PRIMARY KEY, " +
                "schoolUUID TEXT NOT NULL, " +
                "seasonName TEXT NOT NULL, " +
                "seasonSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (schoolUUID) REFERENCES schools(schoolUUID) ON DELETE CASCADE" +
                ");"


    /**
     * Built on seasons_tmp so it covers the copied rows, and SQLite keeps an index with its table
     * on rename, so it ends up on seasons under this name. IF NOT EXISTS makes the statement do
     * nothing, rather than fail, when an index of this name already exists in the schema.
     */
    const val CREATE_INDEX =
        "CREATE INDEX IF NOT EXISTS index_seasons_schoolUUID ON seasons_tmp ( schoolUUID ); "

    /**
     * Extends the cascade chain with enforcement on: deleting a school removes its seasons, and
     * deleting a season removes its classes.
     */
    const val CREATE_TABLE_CLASSES_TMP =
        "CREATE TABLE classes_tmp (classUUID TEXT NOT NULL PRIMARY KEY, " +
                "seasonUUID TEXT NOT NULL, " +
                "className TEXT NOT NULL, " +
                "classSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (seasonUUID) REFERENCES seasons(seasonUUID) ON DELETE CASCADE" +
                ");"

    /**
     * Indexes the child side of the seasons link, so lookups and cascading deletes by seasonUUID
     * need not scan the whole table.
     */
    const val CREATE_CLASSES_SESIONUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_classes_seasonUUID ON classes_tmp ( seasonUUID ); "

    /**
     * studentNumber is NOT NULL with no default, so any live row holding NULL there makes
     * INSERT_STUDENTS_TO_TEMP abort.
     */
    const val CREATE_TABLE_STUDENTS_TMP =
        "CREATE TABLE students_tmp (studentUUID TEXT NOT NULL PRIMARY KEY, " +
                "classUUID TEXT NOT NULL, " +
                "studentName TEXT NOT NULL, " +
                "studentNumber INTEGER NOT NULL, " +
                "studentSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (classUUID) REFERENCES classes(classUUID) ON DELETE CASCADE" +
                ");"


    /**
     * Pairs with CREATE_TABLE_STUDENTS_TMP and must run after it, since it names students_tmp.
     */
    const val CREATE_STUDENTS_CLASSUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_students_classUUID ON students_tmp ( classUUID ); "

    /**
     * The INTEGER PRIMARY KEY AUTOINCREMENT column aliases the rowid. Copied rows keep their
     * explicit ids, and a later insert that omits the id gets one larger than any id the table has
     * used. The DEFAULT values apply only to inserts that omit a column; a SELECT * copy supplies
     * every column.
     */
    const val CREATE_TABLE_SYNCSTATUS_TMP =
        "CREATE TABLE syncStatus_tmp (syncStatusUUID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "syncStatusInfo INTEGER NOT NULL DEFAULT 0, " +
                "syncStatusDate INTEGER NOT NULL DEFAULT 0, " +
                "syncStatusAutoUpdate INTEGER NOT NULL DEFAULT 1, " +
                "syncStatusWifi INTEGER NOT NULL DEFAULT 0" + ");"

    /**
     * No foreign key or index covers syncValuesTableName or syncValuesDataUUID, so cascading
     * deletes elsewhere leave these rows in place.
     */
    const val CREATE_TABLE_SYNCVALUES_TMP =
        "CREATE TABLE syncValues_tmp (syncValuesUUID TEXT NOT NULL PRIMARY KEY, " +
                "syncValuesTableName TEXT NOT NULL, " +
                "syncValuesDataUUID TEXT NOT NULL" + ");"


    /**
     * Stands alone, with no foreign keys and no index. Its INTEGER columns default to 0, which
     * matters only for inserts that leave them out.
     */
    const val CREATE_TABLE_REMINDERS_TMP =
        "CREATE TABLE reminders_tmp (reminderUUID TEXT NOT NULL PRIMARY KEY, " +
                "reminderContent TEXT NOT NULL, " +
                "reminderDate INTEGER NOT NULL DEFAULT 0, " +
                "reminderIsNotification INTEGER NOT NULL DEFAULT 0, " +
                "reminderIsCompleted INTEGER NOT NULL DEFAULT 0, " +
                "reminderSyncStatus INTEGER NOT NULL DEFAULT 0" + ");"


    /**
     * timeTableSeasonUUID references seasons(seasonUUID), so with enforcement on a timetable row
     * is deleted along with its season.
     */
    const val CREATE_TABLE_TIMETABLE_TMP =
        "CREATE TABLE timeTable_tmp (" +
                "timeTableUUID TEXT NOT NULL PRIMARY KEY, " +
                "timeTableSeasonUUID TEXT NOT NULL, " +
                "timeTableStartTime INTEGER NOT NULL DEFAULT 0, " +
                "timeTableEndTime INTEGER NOT NULL DEFAULT 0, " +
                "timeTableWeekOfDay INTEGER NOT NULL DEFAULT 0, " +
                "timeTableOrder INTEGER NOT NULL DEFAULT 0, " +
                "timeTableSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                "" +
                " FOREIGN KEY (timeTableSeasonUUID) REFERENCES seasons(seasonUUID) ON DELETE CASCADE" +
                ");"

    /**
     * Index on the timetable's season link; like the other index statements, it must follow the
     * CREATE of the _tmp table it names.
     */
    const val CREATE_TIMETABLE_SEASONUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_timeTable_timeTableSeasonUUID ON timeTable_tmp ( timeTableSeasonUUID ); "


    /**
     * Only timeTableUUID is constrained. timeTableDayClassUUID and timeTableDayLessonUUID may be
     * NULL and have no foreign key, so deleting a class or lesson leaves these rows unchanged.
     */
    const val CREATE_TABLE_TIMETABLEDAY_TMP =
        "CREATE TABLE timeTableDay_tmp (" +
                "timeTableDayUUID TEXT NOT NULL PRIMARY KEY, " +
                "timeTableUUID TEXT NOT NULL, " +
                "timeTableDayClassUUID TEXT, " +
                "timeTableDayLessonUUID TEXT, " +
                "timeTableDayOrder INTEGER NOT NULL DEFAULT 0, " +
                "timeTableDaySyncStatus INTEGER NOT NULL DEFAULT 0, " +
                "" +
                " FOREIGN KEY (timeTableUUID) REFERENCES timeTable(timeTableUUID) ON DELETE CASCADE" +
                ");"


    /**
     * Covers the one foreign key column of timeTableDay_tmp.
     */
    const val CREATE_TIMETABLE_DAY_TIMETABLEUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_timeTableDay_timeTableUUID ON timeTableDay_tmp ( timeTableUUID ); "

    /**
     * A second child of seasons beside classes and timeTable, so deleting a season cascades into
     * periods too.
     */
    const val CREATE_TABLE_PERIODS_TMP =
        "CREATE TABLE periods_tmp (" + "periodUUID TEXT NOT NULL PRIMARY KEY, " +
                "seasonUUID TEXT NOT NULL, " +
                "periodName TEXT NOT NULL, " +
                "periodSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (seasonUUID) REFERENCES seasons(seasonUUID) ON DELETE CASCADE" +
                ");"


    /**
     * Index on the periods link to seasons.
     */
    const val CREATE_PERIODS_SESIONUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_periods_seasonUUID ON periods_tmp ( seasonUUID ); "

    /**
     * Children of classes: with enforcement on, deleting a class removes its lessons, and through
     * them forms and curriculum rows.
     */
    const val CREATE_TABLE_LESSONS_TMP =
        "CREATE TABLE lessons_tmp (lessonUUID TEXT NOT NULL PRIMARY KEY, " +
                "classUUID TEXT NOT NULL, " +
                "lessonName TEXT NOT NULL, " +
                "lessonType INTEGER NOT NULL DEFAULT 0, " +
                "lessonSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (classUUID) REFERENCES classes(classUUID) ON DELETE CASCADE" +
                ");"

    /**
     * Index on the lessons link to classes.
     */
    const val CREATE_LESSON_CLASSUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_lessons_classUUID ON lessons_tmp ( classUUID ); "

    /**
     * Has three parents, each with ON DELETE CASCADE, so a row is removed when its form, student
     * or period is deleted. With enforcement on during the copy, every referenced form, student
     * and period must already exist in the table the constraint names.
     */
    const val CREATE_TABLE_FORM1_VALUES_TMP =
        "CREATE TABLE form1values_tmp (form1ValuesUUID TEXT NOT NULL PRIMARY KEY, " +
                "formUUID TEXT NOT NULL, " +
                "periodUUID TEXT NOT NULL, " +
                "studentUUID TEXT NOT NULL, " +
                "form1ValuesPosCount INTEGER NOT NULL DEFAULT 0, " +
                "form1ValuesNegCount INTEGER NOT NULL DEFAULT 0, " +
                "form1ValuesSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (formUUID) REFERENCES forms(formUUID) ON DELETE CASCADE, " +
                " FOREIGN KEY (studentUUID) REFERENCES students(studentUUID) ON DELETE CASCADE, " +
                " FOREIGN KEY (periodUUID) REFERENCES periods(periodUUID) ON DELETE CASCADE" +
                ");"

    /**
     * The three form1values indexes, one per foreign key column, are independent of each other.
     * They can run in any order after CREATE_TABLE_FORM1_VALUES_TMP.
     */
    const val CREATE_FORM1_VALUES_STUDENTUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_form1values_studentUUID ON form1values_tmp ( studentUUID ); "

    const val CREATE_FORM1_VALUES_PERIOD_INDEX =
        "CREATE INDEX IF NOT EXISTS index_form1values_periodUUID ON form1values_tmp ( periodUUID ); "

    const val CREATE_FORM1_VALUES_FORMUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_form1values_formUUID ON form1values_tmp ( formUUID ); "

    /**
     * formType defaults to 1 while the other INTEGER columns here default to 0. Deleting a lesson
     * cascades to its forms and from there to form1values, form2titles and randomStudents.
     */
    const val CREATE_TABLE_FORMS_TMP =
        "CREATE TABLE forms_tmp (formUUID TEXT NOT NULL PRIMARY KEY, " +
                "lessonUUID TEXT NOT NULL, " +
                "formName TEXT NOT NULL, " +
                "formType INTEGER NOT NULL DEFAULT 1, " +
                "formIsRandomStudent INTEGER NOT NULL DEFAULT 0, " +
                "formCreateTime INTEGER NOT NULL DEFAULT 0, " +
                "formSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (lessonUUID) REFERENCES lessons(lessonUUID) ON DELETE CASCADE" +
                ");"


    /**
     * Index on the forms link to lessons.
     */
    const val CREATE_FORMS_LESSON_INDEX =
        "CREATE INDEX IF NOT EXISTS index_forms_lessonUUID ON forms_tmp ( lessonUUID ); "

    /**
     * Three TEXT columns are NOT NULL with no default, so a copied row with NULL in any of them
     * aborts INSERT_CURRICULUM_TO_TEMP.
     */
    const val CREATE_CURRICULUM_CONTENT_TMP =
        "CREATE TABLE curriculumContents_tmp (curriculumContentUUID TEXT NOT NULL PRIMARY KEY, " +
                "curriculumContentServerUUID TEXT NOT NULL, " +
                "curriculumContent TEXT NOT NULL, " +
                "curriculumStartDay INTEGER NOT NULL DEFAULT 0, " +
                "curriculumEndDay INTEGER NOT NULL DEFAULT 0, " +
                "curriculumLessonUUID TEXT NOT NULL, " +
                "curriculumWeekName TEXT NOT NULL, " +
                "curriculumIsComplete INTEGER NOT NULL DEFAULT 0, " +
                "curriculumSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (curriculumLessonUUID) REFERENCES lessons(lessonUUID) ON DELETE CASCADE" +
                ");"


    /**
     * Index on the curriculum link to lessons.
     */
    const val CREATE_CURRICULUM_LESSONUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_curriculumContents_curriculumLessonUUID ON curriculumContents_tmp ( curriculumLessonUUID ); "

    /**
     * form2ValuesTitleName is the only nullable column. A title row cascades from both its period
     * and its form.
     */
    const val CREATE_TABLE_FORM2_VALUES_TITLES_TMP =
        "CREATE TABLE form2titles_tmp (form2ValuesTitleUUID TEXT NOT NULL PRIMARY KEY, " +
                "periodUUID TEXT NOT NULL, " +
                "formUUID TEXT NOT NULL, " +
                "form2ValuesTitleName TEXT, " +
                "form2ValuesTitleCreationDate INTEGER NOT NULL DEFAULT 0, " +
                "form2ValuesTitleSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (periodUUID) REFERENCES periods(periodUUID) ON DELETE CASCADE, " +
                " FOREIGN KEY (formUUID) REFERENCES forms(formUUID) ON DELETE CASCADE" +
                ");"

    /**
     * The two form2titles indexes match its two foreign keys and can run in either order.
     */
    const val CREATE_FORM2_TITLES_PERIODUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_form2titles_periodUUID ON form2titles_tmp ( periodUUID ); "


    const val CREATE_FORM2_TITLES_FORMUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_form2titles_formUUID ON form2titles_tmp ( formUUID ); "


    /**
     * form2ValuesPosPoint defaults to -1, which applies only to inserts that omit it. Deleting a
     * form reaches these rows in two steps: first its form2titles rows, then their values.
     */
    const val CREATE_TABLE_FORM2_VALUES_TMP =
        "CREATE TABLE form2values_tmp (form2ValuesUUID TEXT NOT NULL PRIMARY KEY, " +
                "studentUUID TEXT NOT NULL, " +
                "form2ValuesTitleUUID TEXT NOT NULL, " +
                "form2ValuesPosPoint INTEGER NOT NULL DEFAULT -1, " +
                "form2ValuesSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (studentUUID) REFERENCES students(studentUUID) " +
                " ON DELETE CASCADE, " +
                " FOREIGN KEY (form2ValuesTitleUUID) REFERENCES form2titles(form2ValuesTitleUUID) " +
                " ON DELETE CASCADE" +
                ");"

    /**
     * One of two form2values indexes, matching the studentUUID and form2ValuesTitleUUID foreign
     * keys.
     */
    const val CREATE_FORM2_VALUES_STUDENTUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_form2values_studentUUID ON form2values_tmp ( studentUUID ); "

    const val CREATE_FORM2_VALUES_FORM2_TITLESUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_form2values_form2ValuesTitleUUID ON form2values_tmp ( form2ValuesTitleUUID ); "


    /**
     * A row is deleted when either its student or its form is deleted.
     */
    const val CREATE_TABLE_RANDOM_STUDENTS_TMP =
        "CREATE TABLE randomStudents_tmp (randomStudentUUID TEXT NOT NULL PRIMARY KEY, " +
                "formUUID TEXT NOT NULL, " +
                "studentUUID TEXT NOT NULL, " +
                "randomStudentValue INTEGER NOT NULL DEFAULT 0, " +
                "randomStudentSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (studentUUID) REFERENCES students(studentUUID) " +
                " ON DELETE CASCADE, " +
                " FOREIGN KEY (formUUID) REFERENCES forms(formUUID) " +
                " ON DELETE CASCADE" +
                ");"

    /**
     * The two randomStudents indexes match its two foreign keys and can run in either order.
     */
    const val CREATE_RANDOM_STUDENTS_STUDENTUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_randomStudents_studentUUID ON randomStudents_tmp ( studentUUID ); "

    const val CREATE_RANDOM_STUDENTS_FORMUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_randomStudents_formUUID ON randomStudents_tmp ( formUUID ); "


    /**
     * The primary key is itself the foreign key to students, so each student has at most one image
     * row, keyed by the student's UUID. studentImageUri may be NULL.
     */
    const val CREATE_TABLE_STUDENTIMAGE_TMP =
        "CREATE TABLE studentImage_tmp (studentImageUUID TEXT NOT NULL PRIMARY KEY, " +
                "studentImageUri TEXT, " +
                "studentImageSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (studentImageUUID) REFERENCES students(studentUUID) ON DELETE CASCADE" +
                ");"

    /**
     * Follows the index_<table>_<column> naming used throughout, so after the rename the name
     * still matches the table.
     */
    const val CREATE_STUDENT_IMAGE_STUDENTUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_studentImage_studentImageUUID ON studentImage_tmp ( studentImageUUID ); "


    /**
     * Unlike studentImage, this table has its own key, and nothing makes studentInfoStudentUUID
     * unique, so one student may have several rows. The name and phone columns may be NULL.
     */
    const val CREATE_TABLE_STUDENTINFO_TMP =
        "CREATE TABLE studentInfo_tmp (studentInfoUUID TEXT NOT NULL PRIMARY KEY, " +
                "studentInfoStudentUUID TEXT NOT NULL, " +
                "studentInfoFatherName TEXT, " +
                "studentInfoMotherName TEXT, " +
                "studentInfoParentPhoneNumber TEXT, " +
                "studentInfoSyncStatus INTEGER NOT NULL DEFAULT 0, " +
                " FOREIGN KEY (studentInfoStudentUUID) REFERENCES students(studentUUID) ON DELETE CASCADE" +
                ");"

    /**
     * Index on the studentInfo link to students.
     */
    const val CREATE_STUDENT_INFO_STUDENTUUID_INDEX =
        "CREATE INDEX IF NOT EXISTS index_studentInfo_studentInfoStudentUUID ON studentInfo_tmp ( studentInfoStudentUUID ); "



    /**
     * Uses CREATE TABLE IF NOT EXISTS, unlike the earlier rebuilds. A users_tmp left from an
     * earlier run is therefore kept, with its columns and rows, instead of raising an error, and
     * the copy then adds to it. userRank defaults to 3 and accountType to 1.
     */
    const val CREATE_TABLE_USERS_TMP =
        "CREATE TABLE IF NOT EXISTS users_tmp (userUUID TEXT NOT NULL PRIMARY KEY, " +
                "userEmail TEXT NOT NULL, " +
                "userRank INTEGER NOT NULL DEFAULT 3, " +
                "purchaseTime INTEGER NOT NULL DEFAULT 0, " +
                "accountType INTEGER NOT NULL DEFAULT 1" +
                ");"

    /**
     * Uses INTEGER keys and has no foreign keys. It stores className and lessonName beside classID
     * and lessonID, so its rows do not depend on other tables. It also uses IF NOT EXISTS.
     */
    const val CREATE_TABLE_TIME_TABLE_DAY_ORDER_TMP = "CREATE TABLE IF NOT EXISTS timeTableDayOrder_tmp (" +
            "timeTableDayID INTEGER NOT NULL PRIMARY KEY, timeTableID INTEGER NOT NULL, " +
            "startTime INTEGER NOT NULL, " +
            "endTime INTEGER NOT NULL, " +
            "day INTEGER NOT NULL, " +
            "classID INTEGER, " +
            "className TEXT, " +
            "lessonID INTEGER, " +
            "lessonName TEXT, " +
            "color INTEGER NOT NULL DEFAULT 0" +
            ");"










    /**
     * These copy statements list no columns, so they depend on the column-order match described
     * for the CREATE statements. An empty source copies zero rows and still succeeds. A live row
     * that breaks a NOT NULL, primary key or enforced foreign key rule of the copy makes the
     * statement abort.
     */
    const val INSERT_SCHOOLS_TO_TEMP = "INSERT INTO schools_tmp SELECT * FROM schools;"
    /**
     * The copy's REFERENCES clause names schools, so with enforcement on its parent rows are
     * checked in whatever table holds that name when this runs.
     */
    const val INSERT_SEASONS_TO_TEMP = "INSERT INTO seasons_tmp SELECT * FROM seasons;"
    const val INSERT_CLASSES_TO_TEMP = "INSERT INTO classes_tmp SELECT * FROM classes;"
    const val INSERT_STUDENTS_TO_TEMP = "INSERT INTO students_tmp SELECT * FROM students;"
    /**
     * The explicit syncStatusUUID values are copied as they are, and the AUTOINCREMENT counter
     * then starts above the largest copied id.
     */
    const val INSERT_SYNCSTATUS_TO_TEMP =
        "INSERT INTO syncStatus_tmp SELECT * FROM syncStatus;"

    const val INSERT_SYNCVALUES_TO_TEMP =
        "INSERT INTO syncValues_tmp SELECT * FROM syncValues;"

    const val INSERT_REMINDERS_TO_TEMP =
        "INSERT INTO reminders_tmp SELECT * FROM reminders;"

    const val INSERT_TIMETABLE_TO_TEMP =
        "INSERT INTO timeTable_tmp SELECT * FROM timeTable;"

    const val INSERT_TIMETABLE_DAY_TO_TEMP =
        "INSERT INTO timeTableDay_tmp SELECT * FROM timeTableDay;"

    const val INSERT_PERIODS_TO_TEMP =
        "INSERT INTO periods_tmp SELECT * FROM periods;"

    const val INSERT_LESSONS_TO_TEMP =
        "INSERT INTO lessons_tmp SELECT * FROM lessons;"

    const val INSERT_FORM1_VALUES_TO_TEMP =
        "INSERT INTO form1values_tmp SELECT * FROM form1values;"

    const val INSERT_FORMS_TO_TEMP =
        "INSERT INTO forms_tmp SELECT * FROM forms;"

    const val INSERT_CURRICULUM_TO_TEMP =
        "INSERT INTO curriculumContents_tmp SELECT * FROM curriculumContents;"

    const val INSERT_FORM2_TITLES_TO_TEMP =
        "INSERT INTO form2titles_tmp SELECT * FROM form2titles;"

    const val INSERT_FORM2_VALUES_TO_TEMP =
        "INSERT INTO form2values_tmp SELECT * FROM form2values;"

    const val INSERT_RANDOM_STUDENTS_TO_TEMP =
        "INSERT INTO randomStudents_tmp SELECT * FROM randomStudents;"

    const val INSERT_STUDENT_IMAGE_TO_TEMP =
        "INSERT INTO studentImage_tmp SELECT * FROM studentImage;"

    const val INSERT_STUDENT_INFO_TO_TEMP =
        "INSERT INTO studentInfo_tmp SELECT * FROM studentInfo;"


    const val INSERT_USERS_TO_TEMP =
        "INSERT INTO users_tmp SELECT * FROM users;"

    /**
     * Because timeTableDayOrder_tmp may already hold rows from its IF NOT EXISTS create, a copied
     * timeTableDayID that is already there aborts this insert.
     */
    const val INSERT_TIME_TABLE_DAY_ORDER_TO_TEMP =
        "INSERT INTO timeTableDayOrder_tmp SELECT * FROM timeTableDayOrder;"





    /**
     * RENAME TO fails while a table named schools still exists, so the live table must be gone by
     * this point. The renamed copy keeps its indexes.
     */
    const val RENAME_SCHOOL_TABLE =
        "ALTER TABLE schools_tmp RENAME TO schools;"

    /**
     * After this, the seasons foreign keys in classes, timeTable and periods resolve to the
     * rebuilt table, because they name seasons and not seasons_tmp.
     */
    const val RENAME_SEASONS_TABLE =
        "ALTER TABLE seasons_tmp RENAME TO seasons;"

    const val RENAME_CLASSES_TABLE =
        "ALTER TABLE classes_tmp RENAME TO classes;"

    /**
     * The rebuilt students table becomes the parent that form1values, form2values, randomStudents,
     * studentImage and studentInfo reference by name.
     */
    const val RENAME_STUDENTS_TABLE =
        "ALTER TABLE students_tmp RENAME TO students;"

    const val RENAME_SYNCSTATUS_TABLE =
        "ALTER TABLE syncStatus_tmp RENAME TO syncStatus;"

    const val RENAME_SYNCVALUES_TABLE =
        "ALTER TABLE syncValues_tmp RENAME TO syncValues;"

    const val RENAME_REMINDERS_TABLE =
        "ALTER TABLE reminders_tmp RENAME TO reminders;"

    const val RENAME_TIMETABLE_TABLE =
        "ALTER TABLE timeTable_tmp RENAME TO timeTable;"

    const val RENAME_TIMETABLE_DAY_TABLE =
        "ALTER TABLE timeTableDay_tmp RENAME TO timeTableDay;"


    const val RENAME_PERIODS_TABLE =
        "ALTER TABLE periods_tmp RENAME TO periods;"

    const val RENAME_LESSONS_TABLE =
        "ALTER TABLE lessons_tmp RENAME TO lessons;"

    const val RENAME_FORM1_VALUES_TABLE =
        "ALTER TABLE form1values_tmp RENAME TO form1values;"

    const val RENAME_FORMS_TABLE =
        "ALTER TABLE forms_tmp RENAME TO forms;"

    const val RENAME_CURRICULUM_TABLE =
        "ALTER TABLE curriculumContents_tmp RENAME TO curriculumContents;"

    const val RENAME_FORM2_TITLES_TABLE =
        "ALTER TABLE form2titles_tmp RENAME TO form2titles;"

    /**
     * Like every rename here, it takes a single ALTER statement and leaves the column list and
     * rows as they were copied.
     */
    const val RENAME_FORM2_VALUES_TABLE =
        "ALTER TABLE form2values_tmp RENAME TO form2values;"

    const val RENAME_RANDOM_STUDENTS_TABLE =
        "ALTER TABLE randomStudents_tmp RENAME TO randomStudents;"

    const val RENAME_STUDENT_IMAGE_TABLE =
        "ALTER TABLE studentImage_tmp RENAME TO studentImage;"

    const val RENAME_STUDENT_INFO_TABLE =
        "ALTER TABLE studentInfo_tmp RENAME TO studentInfo;"

    const val RENAME_USER_TABLE =
        "ALTER TABLE users_tmp RENAME TO users;"

    /**
     * Last of the renames. Once every table has its live name, every REFERENCES clause in the
     * copies points at an existing table.
     */
    const val RENAME_TIME_TABLE_DAY_ORDER_TABLE =
        "ALTER TABLE timeTableDayOrder_tmp RENAME TO timeTableDayOrder;"

}
