/*
 * Reads student rows from the app's content provider and turns them into Student objects, search
 * entries and per-form score percentages. Each static lookup runs a query against the students
 * table, copies the columns onto a fresh Student through its setters and closes the cursor before
 * returning. The search list also loops over classes, looks up an image for each student and sorts
 * by name with a Turkish-locale collator. getStudentNoteAverage picks a scorer by form type, and
 * the scorers read the current period from shared preferences, so their results follow that
 * preference. Several methods catch query failures and return partial or default results instead
 * of throwing.
 */
package com.torvavia.teachernotebook.classes;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;

import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;
import com.torvavia.teachernotebook.functions.Functions;
import com.torvavia.teachernotebook.searchs.StudentSearchModelWithImage;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Holds one student row; which fields are filled depends on the lookup that built it, e.g.
 * getStudentList leaves the class UUID null and getAllStudentList leaves the sync status at 0.
 */
public class Student implements LoaderManager.LoaderCallbacks<Cursor> {
    private String studentUUID;
    private String studentClassUUID;
    /**
     * Not read from any query in this class; getAllStudentList and getSyncStudentList copy the
     * caller's argument onto every object they build.
     */
    private String studentUserUUID;
    private String studentName;
    private int studentNumber;
    /**
     * Marked transient, so serializers that honour the modifier leave the sync status out of the
     * serialized form.
     */
    private transient int studentSyncStatus;

    /**
     * True when at least one row in the given class already has this student number; a null cursor
     * counts as not found. The number arrives as a String, so String.valueOf returns it unchanged
     * before it is bound to the placeholder.
     */
    public static boolean checkStudentIfExist(Context context, String studentClassUUID, String studentNumber) {
        String[] selectionArgs = new String[]{studentClassUUID, String.valueOf(studentNumber)};
        String whereSection = "classUUID=? AND studentNumber=?";
        Cursor cursor = context.getContentResolver().query(TeacherNotebookContract.StudentsEntry.CONTENT_URI, null,
                whereSection, selectionArgs, null);
        int cursorCount = 0;
        if (cursor != null) {
            cursorCount = cursor.getCount();
            cursor.close();
        }
        return (cursor != null && cursorCount > 0);
    }

    /**
     * Returns every student row with no selection, across all classes. The studentUserUUID
     * argument does not narrow the query; it is only stamped onto each result. Sync status is not
     * in the projection, so it stays 0 on these objects.
     */
    public static List<Student> getAllStudentList(Context context, String studentUserUUID) {
        List<Student> studentList = new ArrayList<>();
        Cursor cursor;
        String[] projection = new String[]{"studentUUID", "classUUID", "studentName", "studentNumber"};
        cursor = context.getContentResolver().query(TeacherNotebookContract.StudentsEntry.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String studentUUID = cursor.getString(cursor.getColumnIndex("studentUUID"));
                    String studentName = cursor.getString(cursor.getColumnIndex("studentName"));
                    String studentClassUUID = cursor.getString(cursor.getColumnIndex("classUUID"));
                    int studentNumber = cursor.getInt(cursor.getColumnIndex("studentNumber"));
                    Student student = new Student();
                    student.setStudentUUID(studentUUID);
                    student.setStudentName(studentName);
                    student.setStudentNumber(studentNumber);
                    student.setStudentClassUUID(studentClassUUID);
                    student.setStudentUserUUID(studentUserUUID);
                    studentList.add(student);
                }
            } finally {
                cursor.close();
            }
        }
        return studentList;
    }

    /**
     * Builds search entries only for students in the classes of the season stored in shared
     * preferences. It runs one query per class plus one image lookup per student, and tags each
     * entry with its class name.
     */
    public static ArrayList<StudentSearchModelWithImage> getAllStudentListForSearch(Context context) {
        ArrayList<StudentSearchModelWithImage> studentList = new ArrayList<>();
        Cursor cursor;
        String[] projection;
        List<Classes> classes = Classes.getClassesArrayList(context, Functions.getSeasonUUIDSharedPreferences(context));
        for (Classes classes1 : classes) {
            projection = new String[]{"studentUUID", "studentName"};
            String selectionSection = "classUUID=?";
            String classUUID = classes1.getClassUUID();
            String[] selectionArgs = new String[]{classUUID};
            cursor = context.getContentResolver().query(TeacherNotebookContract.StudentsEntry.CONTENT_URI, projection,
                    selectionSection, selectionArgs, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String studentUUID = cursor.getString(cursor.getColumnIndex("studentUUID"));
                        String studentName = cursor.getString(cursor.getColumnIndex("studentName"));
                        String studentImageUri = StudentImage.getStudentImageUriWithStudentUUID(context, studentUUID);
                        StudentSearchModelWithImage student = new StudentSearchModelWithImage(studentName,
                                studentImageUri, studentUUID, classes1.getClassName());
                        studentList.add(student);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        // A Turkish collator keeps letters such as ç, ğ, ö, ş and ü next to their base letters.
        // Plain String ordering would place them after z.
        Collator trCollator = Collator.getInstance(new Locale("tr", "TR"));
        Collections.sort(studentList, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                StudentSearchModelWithImage s1 = (StudentSearchModelWithImage) o1;
                StudentSearchModelWithImage s2 = (StudentSearchModelWithImage) o2;
                return trCollator.compare(s1.getName(), s2.getName());
            }
        });
        return studentList;
    }

    /**
     * Form type 1 score: the share of positive marks, as a whole percent, for this student, form
     * and the period in shared preferences. It returns -1 when there is no row or both counts are
     * zero, meaning no marks yet. It returns 0 when the cursor is null or the read throws.
     */
    private int getForm1Average(Context context, String studentUUID, String formUUID) {
        Cursor cursor = null;
        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);
        int totalNoteValue = 0;
        try {
            String[] projection = new String[]{"form1ValuesPosCount", "form1ValuesNegCount"};
            String selectionSection = "studentUUID=? AND formUUID=? AND periodUUID=?";
            String[] selectionArgs = new String[]{studentUUID, formUUID, periodUUID};
            cursor = context.getContentResolver().query(TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI,
                    projection, selectionSection, selectionArgs, null);
            if (cursor != null) {
                // Only the first matching row is read; the finally block closes the cursor.
                if (!cursor.moveToFirst()) return -1;
                int posCount = cursor.getInt(cursor.getColumnIndex("form1ValuesPosCount"));
                int negCount = cursor.getInt(cursor.getColumnIndex("form1ValuesNegCount"));
                if (posCount == 0 && negCount == 0)
                    totalNoteValue = -1;
                else
                    totalNoteValue = ((int) ((posCount * 100) / (posCount + negCount)));
            }
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return totalNoteValue;
    }

    /**
     * Type 2 score as a whole percent over the titles of this form in the current period. A stored
     * point of -1 adds 1, 2 adds 0.5 and 1 adds 0, and each of these adds one to the divisor; any
     * other value is not counted. For points -1, 2 and 1 the sum is 1.5 over 3 titles, giving 150
     * / 3 = 50. Returns -1 when no title was counted.
     */
    private int getForm2Average(Context context, String studentUUID, String formUUID) {
        double formAverage = 0;
        int formAverageDivide = 0;
        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);
        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.listForm2Titles(context, periodUUID, formUUID);
        for (Form2ValuesTitle form2ValuesTitle : form2ValuesTitleList) {
            String[] projection = new String[]{"form2ValuesPosPoint"};
            String selectionSection = "studentUUID=? AND form2ValuesTitleUUID=?";
            String[] selectionArgs = new String[]{studentUUID, form2ValuesTitle.getForm2ValuesTitleUUID()};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selectionSection, selectionArgs, null);
                if (cursor != null) {
                    // The result of moveToFirst is ignored. With no matching row, reading the
                    // column throws and the catch below skips that title, so a missing mark leaves
                    // both totals unchanged.
                    cursor.moveToFirst();
                    int posPoint = cursor.getInt(cursor.getColumnIndex("form2ValuesPosPoint"));
                    switch (posPoint) {
                        case -1:
                            formAverage += 1;
                            formAverageDivide += 1;
                            break;
                        case 1:
                            formAverageDivide += 1;
                            break;
                        case 2:
                            formAverage += 0.5;
                            formAverageDivide += 1;
                            break;
                    }
                }
            } catch (Exception exception) {
                exception.getLocalizedMessage();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        int average = -1;
        if (formAverageDivide > 0) {
            average = (int) ((formAverage * 100) / formAverageDivide);
        }
        return average;
    }

    /**
     * Type 3 score: the plain mean of the student's points across this form's titles in the
     * current period, skipping titles whose point is -1. It reads the same titles and values
     * tables as type 2. Integer division truncates, so points 3, 4 and -1 give 7 / 2 = 3. Returns
     * -1 when nothing was counted.
     */
    private int getForm3Average(Context context, String studentUUID, String formUUID) {
        int formAverage = 0;
        int formAverageDivide = 0;
        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);
        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.listForm2Titles(context, periodUUID, formUUID);
        for (Form2ValuesTitle form2ValuesTitle : form2ValuesTitleList) {
            String[] projection = new String[]{"form2ValuesPosPoint"};
            String selectionSection = "studentUUID=? AND form2ValuesTitleUUID=?";
            String[] selectionArgs = new String[]{studentUUID, form2ValuesTitle.getForm2ValuesTitleUUID()};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selectionSection, selectionArgs, null);
                if (cursor != null) {
                    // As in the type 2 scorer, a title with no row throws on the read and is
                    // skipped by the catch.
                    cursor.moveToFirst();
                    int posPoint = cursor.getInt(cursor.getColumnIndex("form2ValuesPosPoint"));
                    if (posPoint != -1) {
                        formAverage += posPoint;
                        ++formAverageDivide;
                    }
                }
            } catch (Exception exception) {
                exception.getLocalizedMessage();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        int average = -1;
        if (formAverageDivide > 0) {
            average = formAverage / formAverageDivide;
        }
        return average;
    }

    /**
     * Always returns a Student, never null. When no row matches, the object keeps null strings and
     * zero numbers, so callers must test a field such as the UUID rather than the reference. The
     * user UUID is never set here.
     */
    public static Student getStudentDetails(Context context, String studentUUID) {
        //make an object to get student value
        Student student = new Student();
        Cursor cursor;
        String[] projection = new String[]{"studentUUID", "classUUID", "studentName", "studentNumber",
                "studentSyncStatus"};
        String selectionSection = "studentUUID=?";
        String[] selectionArgs = new String[]{studentUUID};
        cursor = context.getContentResolver().query(TeacherNotebookContract.StudentsEntry.CONTENT_URI, projection,
                selectionSection, selectionArgs, null);
        if (cursor != null) {
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                try {
                    String name = cursor.getString(cursor.getColumnIndex("studentName"));
                    String classUUID = cursor.getString(cursor.getColumnIndex("classUUID"));
                    int number = cursor.getInt(cursor.getColumnIndex("studentNumber"));
                    int syncStatus = cursor.getInt(cursor.getColumnIndex("studentSyncStatus"));
                    student.setStudentUUID(studentUUID);
                    student.setStudentName(name);
                    student.setStudentNumber(number);
                    student.setStudentClassUUID(classUUID);
                    student.setStudentSyncStatus(syncStatus);
                } finally {
                    cursor.close();
                }
            } else {
                cursor.close();
            }
        }

        return student;
    }

    /**
     * Returns the students of one class ordered by studentNumber ascending. The class and user
     * UUIDs are left null on each object. A failing query or read is swallowed, and the list holds
     * only the rows added before the failure, possibly none.
     */
    public static List<Student> getStudentList(Context context, String classID) {
        List<Student> students = new ArrayList<>();
        //students database cursor
        Cursor cursor = null;
        //make values to get student class students list
        try {
            String selectionSection = "classUUID=?";
            String[] selectedValue = new String[]{classID};
            String sortOrder = "studentNumber ASC ";
            String[] projection = new String[]{"studentUUID", "studentName", "studentNumber", "studentSyncStatus"};
            cursor = context.getContentResolver().query(TeacherNotebookContract.StudentsEntry.CONTENT_URI, projection,
                    selectionSection, selectedValue, sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String studentUUID = cursor.getString(cursor.getColumnIndex("studentUUID"));
                    String studentName = cursor.getString(cursor.getColumnIndex("studentName"));
                    int studentNumber = cursor.getInt(cursor.getColumnIndex("studentNumber"));
                    int studentSyncStatus = cursor.getInt(cursor.getColumnIndex("studentSyncStatus"));
                    Student student = new Student();
                    student.setStudentUUID(studentUUID);
                    student.setStudentName(studentName);
                    student.setStudentNumber(studentNumber);
                    student.setStudentSyncStatus(studentSyncStatus);
                    students.add(student);
                }
            }
        } catch (Exception exception) {
            exception.getLocalizedMessage();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return students;
    }

    /**
     * Dispatches on the form type read for formUUID: 1, 2 and 3 use the private scorers above.
     * Type 5 takes the dynamic form average, and the int cast truncates it, e.g. 72.9 becomes 72.
     * Any other type returns 0, while the scorers return -1 for no marks, so 0 can mean an
     * unhandled type or a real zero score. No fields of this object are used, only the arguments.
     */
    public int getStudentNoteAverage(Context context, String studentUUID, String formUUID) {
        int formType = Form.getFormType(context, formUUID);
        int resultAverage = 0;
        switch (formType) {
            case 1:
                resultAverage = getForm1Average(context, studentUUID, formUUID);
                break;
            case 2:
                resultAverage = getForm2Average(context, studentUUID, formUUID);
                break;
            case 3:
                resultAverage = getForm3Average(context, studentUUID, formUUID);
                break;
            case 5:
                resultAverage = (int) StudentAverage.getDynamicFormAverage(context, studentUUID, formUUID);
                break;
        }
        return resultAverage;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Returns students whose studentSyncStatus equals the given flag, across all classes. Like
     * getAllStudentList, it stamps studentUserUUID on each result. It leaves each object's sync
     * status at 0 even though the row matched the flag.
     */
    public static List<Student> getSyncStudentList(Context context, String studentUserUUID, int syncStateFlag) {
        List<Student> studentList = new ArrayList<>();
        Cursor cursor;
        String[] projection = new String[]{"studentUUID", "classUUID", "studentName", "studentNumber"};
        String selectionSection = "studentSyncStatus=?";
        String[] selectionArgs = new String[]{String.valueOf(syncStateFlag)};
        cursor = context.getContentResolver().query(TeacherNotebookContract.StudentsEntry.CONTENT_URI, projection,
                selectionSection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String studentUUID = cursor.getString(cursor.getColumnIndex("studentUUID"));
                    String studentName = cursor.getString(cursor.getColumnIndex("studentName"));
                    String studentClassUUID = cursor.getString(cursor.getColumnIndex("classUUID"));
                    int studentNumber = cursor.getInt(cursor.getColumnIndex("studentNumber"));
                    Student student = new Student();
                    student.setStudentUUID(studentUUID);
                    student.setStudentName(studentName);
                    student.setStudentNumber(studentNumber);
                    student.setStudentClassUUID(studentClassUUID);
                    student.setStudentUserUUID(studentUserUUID);
                    studentList.add(student);
                }
            } finally {
                cursor.close();
            }
        }
        return studentList;
    }

    public String getStudentClassUUID() {
        return studentClassUUID;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getStudentNumber() {
        return studentNumber;
    }

    public int getStudentSyncStatus() {
        return studentSyncStatus;
    }

    public String getStudentUUID() {
        return studentUUID;
    }

    public String getStudentUserUUID() {
        return studentUserUUID;
    }

    public void setStudentClassUUID(String studentClassUUID) {
        this.studentClassUUID = studentClassUUID;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentNumber(int studentNumber) {
        this.studentNumber = studentNumber;
    }

    public void setStudentSyncStatus(int studentSyncStatus) {
        this.studentSyncStatus = studentSyncStatus;
    }

    public void setStudentUUID(String studentUUID) {
        this.studentUUID = studentUUID;
    }

    public void setStudentUserUUID(String studentUserUUID) {
        this.studentUserUUID = studentUserUUID;
    }
}
