/*
 * Defines the form model for lessons and the static helpers that load forms from the content
 * provider at FormsEntry.CONTENT_URI. Each helper runs one query, maps each row into a new Form or
 * reads a single value, and closes the cursor. Forms belong to a lesson through lessonUUID and are
 * ordered by formCreateTime where an order is given. listAllForms puts a built-in "student list"
 * entry in front of the stored forms. Each loader fills a different subset of fields, so the
 * fields a caller can rely on depend on which method produced the object.
 */
package com.torvavia.teachernotebook.classes.forms;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.FormsEntry;

import java.util.ArrayList;
import java.util.List;

public class Form {

    private String formUUID;
    private String formLessonUUID;
    private String formName;
    private String formUserUUID;
    private int formType;
    private int formIsRandomStudent;
    private long formCreateTime;
    /**
     * Marked transient, so Java serialization, and any serializer that honors the modifier, leaves
     * the sync status out.
     */
    private transient int formSyncStatus;

    /**
     * Queries with no selection, so it returns every stored form for every lesson, in provider
     * order. userUUID is not used to filter. It is only stamped onto each Form as formUserUUID.
     * Sync status is not loaded and stays 0. A null cursor gives an empty list.
     */
    public static List<Form> getAllFormList(Context context, String userUUID) {//Bütün formları getiren metot

        List<Form> formList = new ArrayList<>();

        Cursor c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                new String[]{"formUUID", "lessonUUID", "formType", "formName",
                        "formIsRandomStudent", "formCreateTime"},
                null, null, null);

        if (c != null) {
            try {
                while (c.moveToNext()) {

                    // These defaults are overwritten on every row, so they only shape the local
                    // types.
                    String formUUID = "";
                    String formName = "";
                    int formType = 0;
                    String lessonID = "";
                    int formIsRandomStudent = 0;
                    long createdAt = 0;

                    formUUID = c.getString(c.getColumnIndex("formUUID"));
                    lessonID = c.getString(c.getColumnIndex("lessonUUID"));
                    formName = c.getString(c.getColumnIndex("formName"));
                    formType = c.getInt(c.getColumnIndex("formType"));
                    formIsRandomStudent = c.getInt(c.getColumnIndex("formIsRandomStudent"));
                    createdAt = c.getLong(c.getColumnIndex("formCreateTime"));

                    Form form = new Form();
                    form.setFormUUID(formUUID);
                    form.setFormName(formName);
                    form.setFormType(formType);
                    form.setFormLessonUUID(lessonID);
                    form.setFormIsRandomStudent(formIsRandomStudent);
                    form.setFormCreateTime(createdAt);
                    form.setFormUserUUID(userUUID);


                    formList.add(form);
                }
            } finally {
                c.close();
            }
        }
        return formList;
    }
    /**
     * Counts the rows whose lessonUUID matches; one column is projected because only the row count
     * is used. Any exception while querying or counting is logged under the tag "Exc", and the
     * method then returns 0.
     */
    public static int getFormCount(Context context, String lessonID) {//Belirli derstek form sayısını dönden metot
        int formCount = 0;
        try {
            Cursor c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                    new String[]{"formSyncStatus"},
                    "lessonUUID=?",
                    new String[]{lessonID},
                    null);
            formCount = c.getCount();
            c.close();
        } catch (Exception ex) {
            Log.e("Exc", ex.getLocalizedMessage() + "");
        }

        return formCount;
    }
    /**
     * Always returns a Form, never null. When no row matches, it is an empty object whose string
     * fields are null and whose int fields are 0, so callers should check getFormUUID or
     * getFormName rather than test for null. formUUID comes from the argument, and formCreateTime
     * and formUserUUID are never set here.
     */
    public static Form getFormDetail(Context context, String formUUID) {//Form detialını dönden metot
        Form form = new Form();
        String lessonID = "";
        String formName = "";
        int formType = 0;
        int formSyncStatus = 0;
        int formIsRandomStudent = 0;
        Cursor c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                new String[]{"formType", "formName", "formIsRandomStudent", "formSyncStatus",
                "lessonUUID"},
                "formUUID=?",
                new String[]{formUUID},
                null);
        // Must run before the getters: on an empty cursor it leaves the position invalid, and the
        // getCount check below skips the reads.
        c.moveToFirst();

        if (c.getCount() > 0) {
            try {

                formName = c.getString(c.getColumnIndex("formName"));
                lessonID = c.getString(c.getColumnIndex("lessonUUID"));
                formType = c.getInt(c.getColumnIndex("formType"));
                formIsRandomStudent = c.getInt(c.getColumnIndex("formIsRandomStudent"));
                formSyncStatus = c.getInt(c.getColumnIndex("formSyncStatus"));

                form.setFormName(formName);
                form.setFormIsRandomStudent(formIsRandomStudent);
                form.setFormType(formType);
                form.setFormUUID(formUUID);
                form.setFormSyncStatus(formSyncStatus);
                form.setFormLessonUUID(lessonID);
            } finally {
                c.close();
            }
        } else {
            c.close();
        }

        return form;
    }
    /**
     * Returns the stored name, or "" when no row matches or the cursor is null.
     */
    public static String getFormName(Context context, String formUUID) {//Formun ismini döndüren metot

        Cursor c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                new String[]{"formName"},
                "formUUID=?",
                new String[]{formUUID},
                null);

        if (c != null) {
            c.moveToFirst();

            if (c.getCount() > 0) {
                try {
                    // The finally closes the cursor before the value is returned, so the close
                    // below runs only on the empty-cursor path.
                    return c.getString(c.getColumnIndex("formName"));

                } finally {
                    c.close();
                }
            }
            // Reached only when the cursor has no rows, since the non-empty branch always returns
            // from inside its try.
            c.close();
        }
        return "";
    }
    /**
     * Returns the stored formIsRandomStudent integer for the form, or 0 when it is not found or
     * the cursor is null.
     */
    public static int getFormRandomStudent(Context context, String formUUID) {//Formun random student olayını döndüren metot

        int randomStudent = 0;
        Cursor c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                new String[]{"formIsRandomStudent"},
                "formUUID=?",
                new String[]{formUUID},
                null);

        if (c != null) {
            c.moveToFirst();

            // The try wraps the count check, so the cursor is closed whether or not a row exists.
            try {
                if (c.getCount() > 0) {
                    randomStudent = c.getInt(c.getColumnIndex("formIsRandomStudent"));
                }

            } finally {
                c.close();
            }
        }
        return randomStudent;
    }
    /**
     * Returns the stored formType integer, or 0 when the form is not found or the cursor is null.
     * The caller cannot tell "not found" apart from a stored 0.
     */
    public static int getFormType(Context context, String formUUID) {//Forun notlama türünü döndüren metot

        int formType = 0;
        Cursor c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                new String[]{"formType"},
                "formUUID=?",
                new String[]{formUUID},
                null);

        if (c != null) {
            c.moveToFirst();

            try {
                if (c.getCount() > 0) {
                    formType = c.getInt(c.getColumnIndex("formType"));
                }

            } finally {
                c.close();
            }
        }
        return formType;
    }
    /**
     * Same row mapping as getAllFormList, filtered by formSyncStatus. The matched status is not
     * copied onto the objects, so their getFormSyncStatus returns 0 whatever syncStatus was
     * passed. userUUID is again only stamped on each Form.
     */
    public static List<Form> getSyncFormList(Context context, String userUUID, int syncStatus) {//Sync statusa göre formları dönden metot

        List<Form> formList = new ArrayList<>();

        Cursor c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                new String[]{"formUUID", "lessonUUID", "formType", "formName",
                        "formIsRandomStudent", "formCreateTime"},
                "formSyncStatus=?",
                new String[]{String.valueOf(syncStatus)},
                null);

        if (c != null) {
            try {
                while (c.moveToNext()) {

                    String formUUID = "";
                    String formName = "";
                    int formType = 0;
                    String lessonID = "";
                    int formIsRandomStudent = 0;
                    long createdAt = 0;

                    formUUID = c.getString(c.getColumnIndex("formUUID"));
                    lessonID = c.getString(c.getColumnIndex("lessonUUID"));
                    formName = c.getString(c.getColumnIndex("formName"));
                    formType = c.getInt(c.getColumnIndex("formType"));
                    formIsRandomStudent = c.getInt(c.getColumnIndex("formIsRandomStudent"));
                    createdAt = c.getLong(c.getColumnIndex("formCreateTime"));

                    Form form = new Form();
                    form.setFormUUID(formUUID);
                    form.setFormName(formName);
                    form.setFormType(formType);
                    form.setFormLessonUUID(lessonID);
                    form.setFormIsRandomStudent(formIsRandomStudent);
                    form.setFormCreateTime(createdAt);
                    form.setFormUserUUID(userUUID);


                    formList.add(form);
                }
            } finally {
                c.close();
            }
        }
        return formList;
    }
    /**
     * Returns the lesson's forms of one type, in provider order. Only formUUID, formName and
     * formType are filled. lessonUUID is projected but not copied, so getFormLessonUUID on these
     * objects returns null. Exceptions are swallowed, and whatever was built before the failure is
     * returned.
     */
    public static List<Form> listAllFormByType(Context context, String lessonUUID,int formTypeFilter) {//Dersin belirli türdeki formlarını getiren metot

        List<Form> formList = new ArrayList<>();

        Cursor c = null;
        try {
            c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                    new String[]{"formUUID", "lessonUUID", "formType", "formName"},
                    "lessonUUID=? AND formType=?",
                    new String[]{lessonUUID,String.valueOf(formTypeFilter)},
                    null);


            if (c != null) {
                while (c.moveToNext()) {

                    String formUUID = "";
                    String formName = "";
                    int formType = 0;

                    formUUID = c.getString(c.getColumnIndex("formUUID"));
                    formName = c.getString(c.getColumnIndex("formName"));
                    formType = c.getInt(c.getColumnIndex("formType"));

                    Form form = new Form();
                    form.setFormUUID(formUUID);
                    form.setFormName(formName);
                    form.setFormType(formType);


                    formList.add(form);
                }
            }
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return formList;
    }
    /**
     * The result always starts with a built-in entry, followed by the lesson's stored forms in
     * creation order. Example: a lesson with two stored forms yields three items, and item 0 has
     * UUID "studentList". Query failures are logged under "Exc", and the method still returns at
     * least that first entry.
     */
    public static List<Form> listAllForms(Context context, String lessonUUID) {//Bütün formları getiren metot

        List<Form> formList = new ArrayList<>();

        //Add student List form
        Form studentListForm = new Form();
        // A fixed UUID and type 4 mark this entry as built in; it has no provider row, and its
        // display name comes from the string resource.
        studentListForm.setFormUUID("studentList");
        studentListForm.setFormName(context.getString(R.string.student_list));
        studentListForm.setFormType(4);
        studentListForm.setFormIsRandomStudent(0);
        studentListForm.setFormSyncStatus(0);
        formList.add(studentListForm);

        Cursor c = null;
        try {
            c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                    new String[]{"formUUID", "lessonUUID", "formType", "formName",
                            "formIsRandomStudent", "formSyncStatus"},
                    "lessonUUID=?",
                    new String[]{lessonUUID},
                    "formCreateTime ASC ");


            if (c != null) {
                while (c.moveToNext()) {

                    String formUUID = "";
                    String formName = "";
                    int formType = 0;
                    int formIsRandomStudent = 0;
                    int formSyncStatus = 0;
                    String formLessonID="";

                    formUUID = c.getString(c.getColumnIndex("formUUID"));
                    formName = c.getString(c.getColumnIndex("formName"));
                    formType = c.getInt(c.getColumnIndex("formType"));
                    formIsRandomStudent = c.getInt(c.getColumnIndex("formIsRandomStudent"));
                    formSyncStatus = c.getInt(c.getColumnIndex("formSyncStatus"));
                    formLessonID = c.getString(c.getColumnIndex("lessonUUID"));

                    Form form = new Form();
                    form.setFormUUID(formUUID);
                    form.setFormName(formName);
                    form.setFormType(formType);
                    form.setFormIsRandomStudent(formIsRandomStudent);
                    form.setFormSyncStatus(formSyncStatus);
                    form.setFormLessonUUID(formLessonID);


                    formList.add(form);
                }
            }
        } catch (Exception ex) {
            Log.e("Exc", ex.getLocalizedMessage() + "");
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return formList;
    }
    /**
     * Same query and ordering as listAllForms but without the built-in first entry, so an empty
     * list means no stored forms or a failed query. Unlike listAllForms, it does not copy
     * lessonUUID onto the objects.
     */
    public static List<Form> listAllFormsWithoutStudentList(Context context, String lessonUUID) {//Bütün formları getiren metot

        List<Form> formList = new ArrayList<>();

        Cursor c = null;
        try {
            c = context.getContentResolver().query(FormsEntry.CONTENT_URI,
                    new String[]{"formUUID", "lessonUUID", "formType", "formName",
                    "formIsRandomStudent","formSyncStatus"},
                    "lessonUUID=?",
                    new String[]{lessonUUID},
                    "formCreateTime ASC ");


            if (c != null) {
                while (c.moveToNext()) {

                    String formUUID = "";
                    String formName = "";
                    int formType = 0;
                    int formIsRandomStudent=0;
                    int formSyncStatus=0;

                    formUUID = c.getString(c.getColumnIndex("formUUID"));
                    formName = c.getString(c.getColumnIndex("formName"));
                    formType = c.getInt(c.getColumnIndex("formType"));
                    formIsRandomStudent = c.getInt(c.getColumnIndex("formIsRandomStudent"));
                    formSyncStatus = c.getInt(c.getColumnIndex("formSyncStatus"));

                    Form form = new Form();
                    form.setFormUUID(formUUID);
                    form.setFormName(formName);
                    form.setFormType(formType);
                    form.setFormIsRandomStudent(formIsRandomStudent);
                    form.setFormSyncStatus(formSyncStatus);


                    formList.add(form);
                }
            }
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return formList;
    }

    /**
     * Only getAllFormList and getSyncFormList read formCreateTime into the object; other loaders
     * leave it 0.
     */
    public long getFormCreateTime() {
        return formCreateTime;
    }

    public int getFormIsRandomStudent() {
        return formIsRandomStudent;
    }

    public String getFormLessonUUID() {
        return formLessonUUID;
    }

    public String getFormName() {
        return formName;
    }

    /**
     * Filled by getFormDetail, listAllForms and listAllFormsWithoutStudentList; it is 0 on objects
     * from the other loaders.
     */
    public int getFormSyncStatus() {
        return formSyncStatus;
    }

    public int getFormType() {
        return formType;
    }

    public String getFormUUID() {
        return formUUID;
    }

    /**
     * Never read from the provider; it holds whatever userUUID the caller passed to getAllFormList
     * or getSyncFormList, and is null otherwise.
     */
    public String getFormUserUUID() {
        return formUserUUID;
    }

    public void setFormCreateTime(long formCreateTime) {
        this.formCreateTime = formCreateTime;
    }

    public void setFormIsRandomStudent(int formIsRandomStudent) {
        this.formIsRandomStudent = formIsRandomStudent;
    }

    public void setFormLessonUUID(String formLessonUUID) {
        this.formLessonUUID = formLessonUUID;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setFormSyncStatus(int formSyncStatus) {
        this.formSyncStatus = formSyncStatus;
    }

    public void setFormType(int formType) {
        this.formType = formType;
    }

    public void setFormUUID(String formUUID) {
        this.formUUID = formUUID;
    }

    public void setFormUserUUID(String formUserUUID) {
        this.formUserUUID = formUserUUID;
    }
}
