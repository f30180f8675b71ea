/*
 * Gathers the app's fixed values into one singleton: a log tag, server addresses built through
 * ServerAddress.of, SharedPreferences keys, database table, column and index names for each stored
 * entity, and integer codes for request codes, event bus triggers, mark types, guide states and
 * sync states. Each nested Entry object describes one table with its TABLE_NAME, a TABLE_NAME_TMP
 * equal to that name plus "_tmp", and an _ID primary key column. Child tables reuse the parent's
 * _ID string as their link column, giving the chain schools → seasons → periods and classes →
 * lessons and students → forms → per-form value rows.
 */
package com.torvavia.teachernotebook.util

/**
 * As a Kotlin object this is a single instance whose properties are set up on first access. Each
 * const val is inlined into calling code at compile time, so code that uses a changed constant
 * must be recompiled to see the new value.
 */
object Constans {

    const val TAG = "NotebookApp"

    /**
     * These addresses are plain vals rather than const because each holds an object returned by
     * ServerAddress.of. That object is built once, when Constans is first touched.
     */
    val BASE_URL = ServerAddress.of("https://notebook-service.example/api_v2/")
    /**
     * Same host and path as BASE_URL with "reports/" appended, so a change to the base path must
     * be repeated here by hand.
     */
    val REPORT_URL = ServerAddress.of("https://notebook-service.example/api_v2/reports/")
    /**
     * Matches BASE_URL except for the http scheme. IMAGE_BASE_URL and IMAGE_BASE_URL_HTTP repeat
     * the same two strings as separate objects, so editing one address leaves the others
     * unchanged.
     */
    val BASE_URL_HTTP = ServerAddress.of("http://notebook-service.example/api_v2/")
    val IMAGE_BASE_URL = ServerAddress.of("https://notebook-service.example/api_v2/")
    val IMAGE_BASE_URL_HTTP = ServerAddress.of("http://notebook-service.example/api_v2/")

    object WebServiceEntry {
        // Uses the "api/" path rather than "api_v2/". Inside WebServiceEntry this name hides the
        // outer BASE_URL, so callers must qualify which of the two they mean.
        val BASE_URL = ServerAddress.of("https://notebook-service.example/api/")
    }

    /**
     * Keys for SharedPreferences entries. All are distinct strings, and two settings given the
     * same key would overwrite each other.
     */
    object SharedPreferencesEntry {
        const val PREF_USER_ID = "user_uuid"
        const val PREF_USER_EMAIL = "user_email"
        const val PREF_SCHOOL_ID = "school_uuid"
        const val PREF_SEASON_ID = "season_uuid"
        const val PREF_PERIOD_ID = "period_uuid"
        const val PREF_CLASS_ID = "class_uuid"
        const val PREF_LESSON_ID = "lesson_uuid"
        const val PREF_FORM2_TITLE_ID = "form2_title_uuid"
        const val PREF_DEVICE_ID = "device_uuid"
        const val PREF_TOKEN = "user_token"
        const val PREF_USER_RANK = "user_rank"
        const val PREF_PURCHASE_TIME = "purchase_time"
        const val PREF_GUIDE_SCHOOL_CREATE = "guide_school_create"
        const val PREF_GUIDE_CLASS_CREATE = "guide_class_create"
        const val PREF_ADS_COUNT = "ads_count"
        const val PREF_CURRENT_DAY = "current_day"
        const val PREF_CURRENT_DAY_WIDGET2 = "current_day2"
        const val PREF_RANDOM_VOICE = "random_voice"
        const val PREF_NOTIFICATION = "notification"
        const val PREF_TIMETABLE_COLOR = "time_table_color"
    }


    /**
     * Here _ID and SHARED_PREFERENCES_USER_UUID share the string "userUUID", while the key
     * PREF_USER_ID is "user_uuid". The two spellings are not interchangeable.
     */
    object UsersEntry {
        const val TABLE_NAME = "users"
        const val TABLE_NAME_TMP = "users_tmp"
        const val _ID = "userUUID"
        const val SHARED_PREFERENCES_USER_UUID = "userUUID"
        const val COLUMN_LAST_TRANSACTION = "lastTransaction"
        const val COLUMN_USER_EMAIL = "userEmail"
        const val COLUMN_USER_RANK = "userRank"
        const val COLUMN_USER_PURCHASE_TIME = "purchaseTime"
        const val COLUMN_USER_ACCOUNT_TYPE = "accountType"
    }

    object SchoolsEntry {
        const val TABLE_NAME = "schools"
        const val TABLE_NAME_TMP = "schools_tmp"
        /**
         * "schoolUUID" is also the column name SeasonsEntry uses to point at a school, so both
         * tables carry a column of the same name.
         */
        const val _ID = "schoolUUID"
        const val SHARED_PREFERENCES_SCHOOL_UUID = "schoolUUID"
        const val COLUMN_SCHOOL_NAME = "schoolName"
        const val COLUMN_SCHOOL_SERVER_ID = "schoolServerID"
        const val COLUMN_SCHOOL_SYNC_STATUS = "schoolSyncStatus"
    }

    object SeasonsEntry {
        const val TABLE_NAME = "seasons"
        const val TABLE_NAME_TMP = "seasons_tmp"
        const val _ID = "seasonUUID"
        const val SHARED_PREFERENCES_SEASON_UUID = "seasonUUID"
        /**
         * Equals SchoolsEntry._ID, which links each season row to its school.
         */
        const val COLUMN_SEASON_SCHOOL_UUID = "schoolUUID"
        const val COLUMN_SEASON_NAME = "seasonName"
        const val COLUMN_SEASON_SERVER_ID = "seasonServerID"
        const val COLUMN_SEASON_SYNC_STATUS = "seasonSyncStatus"
        /**
         * Index names follow "index_<table>_<column>", for example "index_seasons_schoolUUID" for
         * the schoolUUID column of seasons.
         */
        const val INDEX_TABLE_NAME = "index_seasons_schoolUUID"
    }

    object PeriodsEntry {
        const val TABLE_NAME = "periods"
        const val TABLE_NAME_TMP = "periods_tmp"
        const val _ID = "periodUUID"
        const val SHARED_PREFERENCES_PERIOD_UUID = "periodUUID"
        /**
         * Periods and classes both point at a season through the same "seasonUUID" column name,
         * which is also SeasonsEntry._ID.
         */
        const val COLUMN_PERIOD_SEASON_UUID = "seasonUUID"
        const val COLUMN_PERIOD_NAME = "periodName"
        const val COLUMN_PERIOD_SYNC_STATUS = "periodSyncStatus"
        const val INDEX_FOR_SEASONUUID = "index_periods_seasonUUID"
    }

    object ClassesEntry {
        const val TABLE_NAME = "classes"
        const val TABLE_NAME_TMP = "classes_tmp"
        const val _ID = "classUUID"
        const val COLUMN_CLASS_SEASON_UUID = "seasonUUID"
        const val COLUMN_CLASS_NAME = "className"
        const val COLUMN_CLASS_SYNC_STATUS = "classSyncStatus"
        const val INDEX_FOR_SEASONUUID = "index_classes_seasonUUID"
    }

    object LessonsEntry {
        const val TABLE_NAME = "lessons"
        const val TABLE_NAME_TMP = "lessons_tmp"
        const val _ID = "lessonUUID"
        /**
         * Lessons and students both hang off a class through "classUUID", which is
         * ClassesEntry._ID.
         */
        const val COLUMN_LESSON_CLASS_UUID = "classUUID"
        const val COLUMN_LESSON_TYPE = "lessonType"
        const val COLUMN_LESSON_NAME = "lessonName"
        const val COLUMN_LESSON_SYNC_STATUS = "lessonSyncStatus"
        const val INDEX_FOR_CLASSUUID = "index_lessons_classUUID"
    }

    object StudentsEntry {
        const val TABLE_NAME = "students"
        const val TABLE_NAME_TMP = "students_tmp"
        const val _ID = "studentUUID"
        const val COLUMN_STUDENT_CLASS_UUID = "classUUID"
        const val COLUMN_STUDENT_NAME = "studentName"
        const val COLUMN_STUDENT_NUMBER = "studentNumber"
        const val COLUMN_STUDENT_SYNC_STATUS = "studentSyncStatus"
        const val INDEX_FOR_CLASSUUID = "index_students_classUUID"
    }

    object FormsEntry {
        const val TABLE_NAME = "forms"
        const val TABLE_NAME_TMP = "forms_tmp"
        const val _ID = "formUUID"
        /**
         * Forms point at a lesson through "lessonUUID", which is LessonsEntry._ID.
         */
        const val COLUMN_FORM_LESSON_UUID = "lessonUUID"
        const val COLUMN_FORM_TYPE = "formType"
        const val COLUMN_FORM_NAME = "formName"
        const val COLUMN_FORM_CREATE_TIME = "formCreateTime"
        const val COLUMN_FORM_ORDER = "formOrder"
        const val COLUMN_FORM_SYNC_STATUS = "formSyncStatus"
        const val COLUMN_FORM_IS_RANDOM_STUDENT = "formIsRandomStudent"
        const val INDEX_FOR_LESSONUUID = "index_forms_lessonUUID"
        //Form Types
        const val FORM_TYPE_1 = 1
        const val FORM_TYPE_2 = 2
        const val FORM_TYPE_3 = 3
    }

    object Form1ValuesEntry {
        const val TABLE_NAME = "form1const values"
        const val TABLE_NAME_TMP = "form1const values_tmp"
        const val _ID = "form1ValuesUUID"
        /**
         * A value row is tied to a form, a student and a period at once, and each of those three
         * columns has its own index constant below.
         */
        const val COLUMN_FORM1_VALUES_FORM_UUID = "formUUID"
        const val COLUMN_FORM1_VALUES_STUDENT_UUID = "studentUUID"
        const val COLUMN_FORM1_VALUES_PERIOD_UUID = "periodUUID"
        const val COLUMN_FORM1_VALUES_POS_COUNT = "form1ValuesPosCount"
        const val COLUMN_FORM1_VALUES_NEG_COUNT = "form1ValuesNegCount"
        const val COLUMN_FORM1_VALUES_SYNC_STATUS = "form1ValuesSyncStatus"
        const val INDEX_FOR_FORMUUID = "index_form1const values_formUUID"
        const val INDEX_FOR_STUDENTUUID = "index_form1const values_studentUUID"
        const val INDEX_FOR_PERIODUUID = "index_form1const values_periodUUID"
    }

    /**
     * Title rows belong to a form and a period. Form2ValuesEntry rows point back at a title
     * through "form2ValuesTitleUUID", which is this object's _ID.
     */
    object Form2ValuesTitlesEntry {
        const val TABLE_NAME = "form2titles"
        const val TABLE_NAME_TMP = "form2titles_tmp"
        const val _ID = "form2ValuesTitleUUID"
        const val COLUMN_FORM2_VALUES_TITLE_NAME = "form2ValuesTitleName"
        const val COLUMN_FORM2_VALUES_TITLE_FORM_UUID = "formUUID"
        const val COLUMN_FORM2_VALUES_TITLE_PERIOD_UUID = "periodUUID"
        const val COLUMN_FORM2_VALUES_TITLE_CREATION_DATE = "form2ValuesTitleCreationDate"
        const val COLUMN_FORM2_VALUES_TITLE_SYNC_STATUS = "form2ValuesTitleSyncStatus"
        const val COLUMN_FORM2_VALUES_TITLE_TYPE
                = "form2ValuesTitleType"
        const val COLUMN_ORDER = "columnOrder"
        var SHARED_PREFERENCES_TITLE_UUID = "form2TitleUUID"
        const val INDEX_FOR_FORMUUID = "index_form2titles_formUUID"
        const val INDEX_FOR_PERIODUUID = "index_form2titles_periodUUID"

    }

    object Form2ValuesEntry {
        const val TABLE_NAME = "form2const values"
        const val TABLE_NAME_TMP = "form2const values_tmp"
        const val _ID = "form2ValuesUUID"
        const val COLUMN_FORM2_VALUES_STUDENT_UUID = "studentUUID"
        const val COLUMN_FORM2_VALUES_TITLE_UUID = "form2ValuesTitleUUID"
        /**
         * The constant name omits "Pos", but the column string is "form2ValuesPosPoint". Queries
         * stay correct only when they go through the constant.
         */
        const val COLUMN_FORM2_VALUES_POINT = "form2ValuesPosPoint"
        const val COLUMN_FORM2_VALUES_SYNC_STATUS = "form2ValuesSyncStatus"
        const val INDEX_FOR_STUDENTUUID = "index_form2const values_studentUUID"
        const val INDEX_FOR_FORM2VALUESTITLEUUID =
            "index_form2const values_form2ValuesTitleUUID"
    }

    /**
     * Rows pair a form with a student and keep a value for that pair. Both link columns have their
     * own index.
     */
    object RandomStudentsEntry {
        const val TABLE_NAME = "randomStudents"
        const val TABLE_NAME_TMP = "randomStudents_tmp"
        const val _ID = "randomStudentUUID"
        const val COLUMN_RANDOM_STUDENTS_FORM_UUID = "formUUID"
        const val COLUMN_RANDOM_STUDENTS_STUDENT_UUID = "studentUUID"
        const val COLUMN_RANDOM_STUDENTS_VALUE = "randomStudentValue"
        const val COLUMN_RANDOM_STUDENTS_SYNC_STATUS = "randomStudentSyncStatus"
        const val INDEX_FOR_FORMUUID = "index_randomStudents_formUUID"
        const val INDEX_FOR_STUDENTUUID = "index_randomStudents_studentUUID"
    }

    /**
     * Unlike most entries, reminders have no link column and no index constant, so rows stand
     * alone.
     */
    object RemindersEntry {
        const val TABLE_NAME = "reminders"
        const val TABLE_NAME_TMP = "reminders_tmp"
        const val _ID = "reminderUUID"
        const val COLUMN_REMINDER_CONTENT = "reminderContent"
        const val COLUMN_REMINDER_DATE = "reminderDate"
        const val COLUMN_REMINDER_IS_COMPLETED = "reminderIsCompleted"
        const val COLUMN_REMINDER_SYNC_STATUS = "reminderSyncStatus"
        const val COLUMN_REMINDER_IS_NOTIFICATION = "reminderIsNotification"
    }

    object StudentInfoEntry {
        const val TABLE_NAME = "studentInfo"
        const val TABLE_NAME_TMP = "studentInfo_tmp"
        const val _ID = "studentInfoUUID"
        /**
         * The student link column is named "studentInfoStudentUUID", not "studentUUID". Joins with
         * StudentsEntry must name the two columns separately.
         */
        const val COLUMN_STUDENT_INFO_STUDENT_UUID = "studentInfoStudentUUID"
        const val COLUMN_STUDENT_INFO_FATHER_NAME = "studentInfoFatherName"
        const val COLUMN_STUDENT_INFO_MOTHER_NAME = "studentInfoMotherName"
        const val COLUMN_STUDENT_INFO_PARENT_PHONE_NUMBER =
            "studentInfoParentPhoneNumber"
        const val COLUMN_STUDENT_INFO_SYNC_STATUS = "studentInfoSyncStatus"
        const val INDEX_FOR_STUDENTUUID = "index_studentInfo_studentInfoStudentUUID"
    }

    /**
     * No separate student column is declared here. The index constant names "studentImageUUID",
     * which is this table's own _ID column.
     */
    object StudentImageEntry {
        const val TABLE_NAME = "studentImage"
        const val TABLE_NAME_TMP = "studentImage_tmp"
        const val _ID = "studentImageUUID"
        const val COLUMN_STUDENT_IMAGE_URI = "studentImageUri"
        const val COLUMN_STUDENT_IMAGE_SYNC_STATUS = "studentImageSyncStatus"
        const val INDEX_FOR_STUDENTUUID = "index_studentImage_studentImageUUID"
    }

    object TimeTableEntry {
        const val TABLE_NAME = "timeTable"
        const val TABLE_NAME_TMP = "timeTable_tmp"
        const val _ID = "timeTableUUID"
        /**
         * Timetable rows are tied to a season through "timeTableSeasonUUID", a differently named
         * column from SeasonsEntry._ID.
         */
        const val COLUMN_TIME_TABLE_SEASON_UUID = "timeTableSeasonUUID"
        const val COLUMN_TIME_TABLE_START_TIME = "timeTableStartTime"
        const val COLUMN_TIME_TABLE_END_TIME = "timeTableEndTime"
        const val COLUMN_TIME_WEEK_OF_DAY = "timeTableWeekOfDay"
        const val COLUMN_TIME_TABLE_ORDER = "timeTableOrder"
        const val COLUMN_TIME_TABLE_SYNC_STATUS = "timeTableSyncStatus"
        const val INDEX_FOR_SEASONUUID = "index_timeTable_timeTableSeasonUUID"
    }

    object TimeTableDayEntry {
        const val TABLE_NAME = "timeTableDay"
        const val TABLE_NAME_TMP = "timeTableDay_tmp"
        const val _ID = "timeTableDayUUID"
        /**
         * Equals TimeTableEntry._ID, so each day row belongs to one timetable row. Each day row
         * also names a lesson and a class in its own columns.
         */
        const val COLUMN_TIME_TABLE_UUID = "timeTableUUID"
        const val COLUMN_TIME_TABLE_DAY_ORDER = "timeTableDayOrder"
        const val COLUMN_TIME_TABLE_DAY_LESSON_UUID = "timeTableDayLessonUUID"
        const val COLUMN_TIME_TABLE_DAY_CLASS_UUID = "timeTableDayClassUUID"
        const val COLUMN_TIME_TABLE_DAY_SYNC_STATUS = "timeTableDaySyncStatus"
        const val INDEX_FOR_TIMETABLEUUID = "index_timeTableDay_timeTableUUID"
    }

    object CurriculumEntry {
        const val TABLE_NAME = "curriculumContents"
        const val TABLE_NAME_TMP = "curriculumContents_tmp"
        const val _ID = "curriculumContentUUID"
        const val COLUMN_CURRICULUM_LESSON_UUID = "curriculumLessonUUID"
        const val COLUMN_CURRICULUM_CONTENT = "curriculumContent"
        const val COLUMN_CURRICULUM_START_DAY = "curriculumStartDay"
        const val COLUMN_CURRICULUM_END_DAY = "curriculumEndDay"
        const val COLUMN_CURRICULUM_IS_COMPLETE = "curriculumIsComplete"
        const val COLUMN_CURRICULUM_SYNC_STATUS = "curriculumSyncStatus"
        const val COLUMN_CURRICULUM_WEEK_NAME = "curriculumWeekName"
        /**
         * Kept apart from the local _ID, so a row holds both its local key and a separately stored
         * server key.
         */
        const val COLUMN_CURRICULUM_CONTENT_SERVER_UUID =
            "curriculumContentServerUUID"
        const val INDEX_FOR_LESSONUUID = "index_curriculumContents_curriculumLessonUUID"

    }


    /**
     * Rows of this table name another data table through "syncValuesTableName". The three codes
     * are distinct and run 0 to 2, with NEED_INSERT as 0 and NEED_UPDATE as 2.
     */
    object SyncStatusEntry {
        const val TABLE_NAME = "syncStatus"
        const val TABLE_NAME_TMP = "syncStatus_tmp"
        const val COLUMN_SYNCVALUES_DATA_TABLE_NAME = "syncValuesTableName"
        const val _ID = "syncValuesUUID"

        const val SYNCSTATUS_TYPE_NEED_INSERT = 0
        const val SYNCSTATUS_TYPE_NOT_NEED_SYNC = 1
        const val SYNCSTATUS_TYPE_NEED_UPDATE = 2
    }


    object RequestCodeEntry {
        /**
         * All eight codes are distinct: 1 to 5, then 101, 102 and 501. This lets any handler that
         * receives one of them tell them apart. A new code should avoid these values.
         */
        val REQUEST_CODE_READ_EXTERNAL_STORAGE = 1
        val REQUEST_CODE_CAMERA = 2
        val REQUEST_CODE_SELECT_IMAGE_FROM_GALERY = 101
        val REQUEST_CODE_SELECT_IMAGE_FROM_CAMERA = 102
        val REQUEST_CODE_IMAGE_CROP = 501
        val REQUEST_CODE_CALL_PHONE = 3
        val REQUEST_CODE_SEND_SMS = 4
        val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 5
    }

    object TagEntry {
        /**
         * Two distinct tag strings. A third tag must not reuse either one, or the two would be
         * indistinguishable.
         */
        const val TAG_DF_EDIT_STUDENT = "TAG_DF_EDIT"
        const val TAG_DF_EDIT_IMAGE = "TAG_DF_EDIT_IMAGE"
    }

    object EventBusTrigger {
        /**
         * Codes run without gaps from 1 to 11, each used once. A new trigger can take 12 without
         * clashing.
         */
        const val STUDENT_INSERTED = 1
        const val TIME_TABLE_DAY_INSERTED = 2
        const val TIME_TABLE_END_INSERTED = 3
        const val DISMISS_CURRICULUM_CLASS = 4
        const val FORMS_REFRESH = 5
        const val SCHOOL_INSERTED = 6
        const val CLASS_INSERTED = 7
        const val DEFAULT_USER_CREATED = 8
        const val DIALOG_STUDENT_CLOSE = 9
        const val UPDATE_STUDENT = 10
        const val TIME_TABLE_UPDATED = 11
    }

    object MarkType {
        /**
         * Five distinct codes from 1 to 5.
         */
        const val WRITABLE_NUMERIC = 1
        const val SELECTABLE_NUMERIC = 2
        const val WRITABLE_TEXT = 3
        const val SELECTABLE_TEXT = 4
        const val SELECTABLE_ICON = 5
    }

    object GuideEntry {
        /**
         * Three distinct codes from 1 to 3.
         */
        const val GUIDE_SCHOOL_TRUE = 1
        const val GUIDE_SCHOOL_FALSE = 2
        const val GUIDE_PERIOD_TRUE = 3
    }

}
