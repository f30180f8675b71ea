/*
 * Builds and versions the app's SQLite schema. Schools, seasons, periods, classes, lessons,
 * students and forms form a tree, linked by text UUID keys with cascading deletes. Reminders, sync
 * bookkeeping and settings tables stand apart from that tree. On every open, onConfigure switches
 * on foreign key enforcement. On a new file, onCreate builds each table, seeds the syncStatus row
 * and adds two users columns. When the stored version is below DATABASE_VERSION, onUpgrade runs
 * instead, so both paths leave users with the same columns.
 */
package com.torvavia.teachernotebook.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TeacherNotebookDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "teacherNotebook.db";
    /**
     * SQLiteOpenHelper compares this to the version stored in the file to choose onCreate or
     * onUpgrade. onUpgrade only handles oldVersion 1, so raising this needs a new branch there.
     * Any new column must also reach onCreate, so fresh and upgraded files keep the same layout.
     */
    private static final int DATABASE_VERSION = 2;
    private Context mContext;

    //CREATE TABLE USERS
    private static final String CREATE_TABLE_USERS =
            "CREATE TABLE users (userUUID TEXT PRIMARY KEY, userEmail TEXT NOT NULL, accountType INTEGER DEFAULT 1);";

    //CREATE TABLE SCHOOLS
    private static final String CREATE_TABLE_SCHOOLS =
            "CREATE TABLE schools (schoolUUID TEXT PRIMARY KEY, schoolName TEXT NOT NULL, schoolSyncStatus INTEGER DEFAULT 0);";

    //CREATE TABLE SEASONS
    private static final String CREATE_TABLE_SEASONS =
            "CREATE TABLE seasons (seasonUUID TEXT PRIMARY KEY, schoolUUID TEXT NOT NULL, seasonName TEXT NOT NULL, seasonSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (schoolUUID) REFERENCES schools(schoolUUID) ON DELETE CASCADE);";

    //CREATE TABLE PERIODS
    private static final String CREATE_TABLE_PERIODS =
            "CREATE TABLE periods (periodUUID TEXT PRIMARY KEY, seasonUUID TEXT NOT NULL, periodName TEXT NOT NULL, periodSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (seasonUUID) REFERENCES seasons(seasonUUID) ON DELETE CASCADE);";

    //CREATE TABLE CLASSES
    private static final String CREATE_TABLE_CLASSES =
            "CREATE TABLE classes (classUUID TEXT PRIMARY KEY, seasonUUID TEXT NOT NULL, className TEXT NOT NULL, classSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (seasonUUID) REFERENCES seasons(seasonUUID) ON DELETE CASCADE);";

    //CREATE LESSONS
    private static final String CREATE_TABLE_LESSONS =
            "CREATE TABLE lessons (lessonUUID TEXT PRIMARY KEY, classUUID TEXT NOT NULL, lessonName TEXT NOT NULL, lessonType INTEGER DEFAULT 0, lessonSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (classUUID) REFERENCES classes(classUUID) ON DELETE CASCADE);";

    //CREATE TABLE STUDENTS
    private static final String CREATE_TABLE_STUDENTS =
            "CREATE TABLE students (studentUUID TEXT PRIMARY KEY, classUUID TEXT NOT NULL, studentName TEXT NOT NULL, studentNumber INTEGER NOT NULL, studentSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (classUUID) REFERENCES classes(classUUID) ON DELETE CASCADE);";

    //CREATE FORMS
    private static final String CREATE_TABLE_FORMS =
            "CREATE TABLE forms (formUUID TEXT PRIMARY KEY, lessonUUID TEXT NOT NULL, formName TEXT, formType INTEGER DEFAULT 1, formIsRandomStudent INTEGER DEFAULT 0, formCreateTime INTEGER DEFAULT 0, formSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (lessonUUID) REFERENCES lessons(lessonUUID) ON DELETE CASCADE);";

    //CREATE TABLE FORM1VALUES
    private static final String CREATE_TABLE_FORM1_VALUES =
            "CREATE TABLE form1values (form1ValuesUUID TEXT PRIMARY KEY, formUUID TEXT NOT NULL, periodUUID TEXT NOT NULL, studentUUID TEXT NOT NULL, form1ValuesPosCount INTEGER DEFAULT 0, form1ValuesNegCount INTEGER DEFAULT 0, form1ValuesSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (formUUID) REFERENCES forms(formUUID) ON DELETE CASCADE,  FOREIGN KEY (studentUUID) REFERENCES students(studentUUID) ON DELETE CASCADE,  FOREIGN KEY (periodUUID) REFERENCES periods(periodUUID) ON DELETE CASCADE);";

    //CREATE TABLE FORM2VALUES
    private static final String CREATE_TABLE_FORM2_VALUES =
            "CREATE TABLE form2values (form2ValuesUUID TEXT PRIMARY KEY, studentUUID TEXT NOT NULL, form2ValuesTitleUUID TEXT NOT NULL, form2ValuesPosPoint INTEGER DEFAULT -1, form2ValuesSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (studentUUID) REFERENCES students(studentUUID)  ON DELETE CASCADE,  FOREIGN KEY (form2ValuesTitleUUID) REFERENCES form2titles(form2ValuesTitleUUID)  ON DELETE CASCADE);";

    //CREATE TABLE FORM2 VALUES TITLES
    private static final String CREATE_TABLE_FORM2_VALUES_TITLES =
            "CREATE TABLE form2titles (form2ValuesTitleUUID TEXT PRIMARY KEY, periodUUID TEXT NOT NULL, formUUID TEXT NOT NULL, form2ValuesTitleName TEXT, form2ValuesTitleCreationDate INTEGER DEFAULT 0, form2ValuesTitleSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (periodUUID) REFERENCES periods(periodUUID) ON DELETE CASCADE,  FOREIGN KEY (formUUID) REFERENCES forms(formUUID) ON DELETE CASCADE);";

    //CREATE TABLE RANDOM STUDENTS
    private static final String CREATE_TABLE_RANDOM_STUDENTS =
            "CREATE TABLE randomStudents (randomStudentUUID TEXT PRIMARY KEY, formUUID TEXT NOT NULL, studentUUID TEXT NOT NULL, randomStudentValue INTEGER DEFAULT 0, randomStudentSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (studentUUID) REFERENCES students(studentUUID)  ON DELETE CASCADE,  FOREIGN KEY (formUUID) REFERENCES forms(formUUID)  ON DELETE CASCADE);";

    //CREATE TABLE REMINDERS
    private static final String CREATE_TABLE_REMINDERS =
            "CREATE TABLE reminders (reminderUUID TEXT PRIMARY KEY, reminderContent TEXT NOT NULL, reminderDate INTEGER, reminderIsNotification INTEGER DEFAULT 0, reminderIsCompleted INTEGER DEFAULT 0, reminderSyncStatus INTEGER DEFAULT 0);";

    //CREATE TABLE SYNCVALUES
    private static final String CREATE_TABLE_SYNCVALUES =
            "CREATE TABLE syncValues (syncValuesUUID TEXT NOT NULL, syncValuesTableName TEXT NOT NULL, syncValuesDataUUID TEXT NOT NULL);";

    //CREATE TABLE STUDENTINFO
    private static final String CREATE_TABLE_STUDENTINFO =
            "CREATE TABLE studentInfo (studentInfoUUID TEXT PRIMARY KEY, studentInfoStudentUUID TEXT NOT NULL, studentInfoFatherName TEXT, studentInfoMotherName TEXT, studentInfoParentPhoneNumber TEXT, studentInfoSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (studentInfoStudentUUID) REFERENCES students(studentUUID) ON DELETE CASCADE);";

    //CREATE ÖĞRENCİ RESMİ - STUDENTIMAGE
    private static final String CREATE_TABLE_STUDENTIMAGE =
            "CREATE TABLE studentImage (studentImageUUID TEXT PRIMARY KEY, studentImageUri TEXT, studentImageSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (studentImageUUID) REFERENCES students(studentUUID) ON DELETE CASCADE);";

    //CREATE in our Database - TimeTable
    private static final String CREATE_TABLE_TIMETABLE =
            "CREATE TABLE timeTable (timeTableUUID TEXT PRIMARY KEY, timeTableSeasonUUID TEXT NOT NULL, timeTableStartTime INTEGER, timeTableEndTime INTEGER, timeTableWeekOfDay INTEGER, timeTableOrder INTEGER, timeTableSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (timeTableSeasonUUID) REFERENCES seasons(seasonUUID) ON DELETE CASCADE);";

    //CREATE in our Database - TimeTableDay
    private static final String CREATE_TABLE_TIMETABLEDAY =
            "CREATE TABLE timeTableDay (timeTableDayUUID TEXT PRIMARY KEY, timeTableUUID TEXT NOT NULL, timeTableDayClassUUID TEXT, timeTableDayLessonUUID TEXT, timeTableDayOrder INTEGER DEFAULT 0, timeTableDaySyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (timeTableUUID) REFERENCES timeTable(timeTableUUID) ON DELETE CASCADE);";

    //CREATE TABLE Sync status info
    private static final String CREATE_TABLE_SYNCSTATUS =
            "CREATE TABLE syncStatus (syncStatusUUID INTEGER DEFAULT 1, syncStatusInfo INTEGER DEFAULT 0, syncStatusDate INTEGER DEFAULT 0, syncStatusAutoUpdate INTEGER DEFAULT 1, syncStatusWifi INTEGER DEFAULT 0);";

    //CREATE in our Database - CurriculumContents
    private static final String CREATE_TABLE_CURRICULUM_CONTENT =
            "CREATE TABLE curriculumContents (curriculumContentUUID TEXT PRIMARY KEY, curriculumContentServerUUID TEXT NOT NULL, curriculumContent TEXT NOT NULL, curriculumStartDay INTEGER, curriculumEndDay INTEGER, curriculumLessonUUID TEXT NOT NULL, curriculumWeekName TEXT NOT NULL, curriculumIsComplete INTEGER DEFAULT 0, curriculumSyncStatus INTEGER DEFAULT 0,  FOREIGN KEY (curriculumLessonUUID) REFERENCES lessons(lessonUUID) ON DELETE CASCADE);";

    //INSERT SYNC STATUS VALUE
    private static final String INSERT_SYNCSTATUS_VALUE =
            "INSERT INTO syncStatus VALUES('1','0','0','1','0');";

    //ALTER TABLE USERS
    private static final String ALTER_TABLE_TO_USER_RANK =
            "ALTER TABLE users ADD COLUMN userRank INTEGER DEFAULT 3;";
    /**
     * Kept apart from CREATE_TABLE_USERS so that onCreate and onUpgrade run the same statement and
     * give the column the same default.
     */
    private static final String ALTER_TABLE_TO_USER_PURCHASE_TIME =
            "ALTER TABLE users ADD COLUMN purchaseTime INTEGER DEFAULT 0;";


    /**
     * Nothing is opened here; the file is created, configured or upgraded on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public TeacherNotebookDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLite leaves foreign keys off on each connection unless told otherwise. Without this,
        // none of the ON DELETE CASCADE clauses would fire. For example, deleting a school would
        // then leave its seasons, classes, students and form values behind. This runs before
        // onCreate or onUpgrade, so the switch also covers those callbacks.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_USERS);
        db.execSQL(CREATE_TABLE_SCHOOLS);
        db.execSQL(CREATE_TABLE_SEASONS);
        db.execSQL(CREATE_TABLE_PERIODS);
        db.execSQL(CREATE_TABLE_CLASSES);
        db.execSQL(CREATE_TABLE_LESSONS);
        db.execSQL(CREATE_TABLE_STUDENTS);
        db.execSQL(CREATE_TABLE_FORMS);
        // Each row hangs off a form, a period and a student at once, so deleting any one of the
        // three removes the row.
        db.execSQL(CREATE_TABLE_FORM1_VALUES);
        // form2titles is only created on the next line. This still works because SQLite checks a
        // foreign key target when rows are written, not when the table is created.
        db.execSQL(CREATE_TABLE_FORM2_VALUES);
        db.execSQL(CREATE_TABLE_FORM2_VALUES_TITLES);
        db.execSQL(CREATE_TABLE_RANDOM_STUDENTS);
        db.execSQL(CREATE_TABLE_REMINDERS);
        // There is no primary key or unique constraint, so the same table and data UUID pair can
        // be stored more than once.
        db.execSQL(CREATE_TABLE_SYNCVALUES);
        db.execSQL(CREATE_TABLE_STUDENTINFO);
        // The primary key is also the foreign key to students, so each student has at most one
        // image row, and it goes when the student is deleted.
        db.execSQL(CREATE_TABLE_STUDENTIMAGE);
        db.execSQL(CREATE_TABLE_TIMETABLE);
        // Only timeTableUUID is a foreign key here, so deleting a class or lesson leaves
        // timeTableDay rows still pointing at it.
        db.execSQL(CREATE_TABLE_TIMETABLEDAY);
        db.execSQL(CREATE_TABLE_SYNCSTATUS);
        db.execSQL(CREATE_TABLE_CURRICULUM_CONTENT);
        // Seeds the single settings row the syncStatus table relies on. The quoted values are
        // stored as integers through the INTEGER column affinity, so '1' becomes 1. The table has
        // no key, so running this insert again would add a second row.
        db.execSQL(INSERT_SYNCSTATUS_VALUE);
        // These columns are appended after the table exists rather than written into
        // CREATE_TABLE_USERS. That gives a new install the same column order as a version 1 file
        // after onUpgrade: userUUID, userEmail, accountType, userRank, purchaseTime.
        db.execSQL(ALTER_TABLE_TO_USER_RANK);
        db.execSQL(ALTER_TABLE_TO_USER_PURCHASE_TIME);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Worked case: a version 1 file opened by this helper arrives with oldVersion 1 and
        // newVersion 2. It gets both columns, and existing users take the defaults, userRank 3 and
        // purchaseTime 0. SQLiteOpenHelper runs this inside a transaction. If either ALTER throws,
        // the stored version stays at 1 and the upgrade is retried on the next open.
        if(oldVersion == 1){
            db.execSQL(ALTER_TABLE_TO_USER_RANK);
            db.execSQL(ALTER_TABLE_TO_USER_PURCHASE_TIME);
        }
    }
}
