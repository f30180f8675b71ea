/*
 * Moves a teacher's records between the local content provider tables and a remote server through
 * asynchronous Retrofit calls. On login it clears a few local tables and stores the user row. It
 * then downloads every entity list and writes each list into its table with sync status 1,
 * fetching image files through Glide. In the other direction it gathers rows by status selector 0
 * or 2, wraps each entity kind in a Sync*List object, sends the batch, uploads image files one at
 * a time and sends pending delete records. Server acknowledgements set the matching rows back to
 * status 1, and results reach the optional listener as numeric codes.
 */
package com.torvavia.teachernotebook.syncfolders;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.Classes;
import com.torvavia.teachernotebook.classes.CurriculumContents;
import com.torvavia.teachernotebook.classes.Lesson;
import com.torvavia.teachernotebook.classes.Period;
import com.torvavia.teachernotebook.classes.RandomStudent;
import com.torvavia.teachernotebook.classes.Reminder;
import com.torvavia.teachernotebook.classes.School;
import com.torvavia.teachernotebook.classes.Season;
import com.torvavia.teachernotebook.classes.Student;
import com.torvavia.teachernotebook.classes.StudentImage;
import com.torvavia.teachernotebook.classes.StudentInfo;
import com.torvavia.teachernotebook.classes.SyncStatus;
import com.torvavia.teachernotebook.classes.SyncValues;
import com.torvavia.teachernotebook.classes.SyncValuesList;
import com.torvavia.teachernotebook.classes.TimeTable;
import com.torvavia.teachernotebook.classes.TimeTableDay;
import com.torvavia.teachernotebook.classes.User;
import com.torvavia.teachernotebook.classes.UserDevice;
import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.classes.forms.Form1Value;
import com.torvavia.teachernotebook.classes.forms.Form2Value;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.ClassesEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.CurriculumEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.Form1ValuesEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.Form2ValuesEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.Form2ValuesTitlesEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.FormsEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.LessonsEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.PeriodsEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.RandomStudentsEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.RemindersEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.SchoolsEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.SeasonsEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.StudentImageEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.StudentInfoEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.StudentsEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.SyncStatusEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.SyncValuesEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.TimeTableDayEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.TimeTableEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.UsersEntry;
import com.torvavia.teachernotebook.functions.Functions;
import com.torvavia.teachernotebook.interfaces.RetrofitManagerListener;
import com.torvavia.teachernotebook.syncfolders.retrofit.ApiClient;
import com.torvavia.teachernotebook.syncfolders.retrofit.RetrofitPostData;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.Mesaj;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCRUD;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseClass;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCurriculum;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseDelete;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseDeletedValue;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseForm;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseForm1Value;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseForm2Value;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseForm2ValuesTitle;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseImages;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseLesson;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponsePeriod;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseRandomStudent;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseReminder;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseSchool;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseSeason;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseStudent;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseStudentImage;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseStudentInfo;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseSyncInsert;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseTimeTable;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseTimeTableDay;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseUser;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseUserAllDatum;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.RetrofitGetUsersData;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncClassesList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncCurriculums;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncForm1ValueList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncForm2ValueList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncForm2ValueTitleList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncFormList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncLessonList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncPeriodList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncRandomStudentList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncReminderList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncSchoolList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncSeasonList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncStudentImageList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncStudentInfoList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncStudentList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncTimeTableDayList;
import com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas.SyncTimeTableList;
import com.torvavia.teachernotebook.util.ServerAddress;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is tied to one Context, which it uses for content resolver access, string and
 * colour lookups and SweetAlert dialogs, and in restartActivity also as an activity. The public
 * static count methods need only a Context argument and touch no instance state, so they can be
 * called without constructing a manager or triggering the listener.
 */
public class RetrofitManager {
    /**
     * Every asynchronous callback reads this field when it runs, not when its request was made. A
     * context swapped in through setMyContext after a request was queued is therefore the one its
     * callback uses. restartActivity casts it to AppCompatActivity, so it must be an activity by
     * the time a login download finishes with the progress dialog in use.
     */
    private Context myContext;
    private ProgressDialog progressDialog;
    private List<ResponseSchool> responseSchoolList = new ArrayList<>();
    private ResponseCRUD responseCRUD = null;
    private List<ResponseUserAllDatum> responseUserDetailsList;
    /**
     * Chosen once in the constructor and never changed. Every use of alertDialog is reached only
     * while this flag is true: guarded directly, behind an early return, or inside a click
     * listener that is registered only under the flag.
     */
    private boolean showProgressDialog;
    /**
     * Created only when showProgressDialog is true and null otherwise. The login flow reuses this
     * single dialog for its stages: it shows it, changes its content text while data loads, then
     * either dismisses it or turns it into a success dialog.
     */
    SweetAlertDialog alertDialog;
    /**
     * Reassigned with a fresh service proxy at the start of deleteDeviceIDInServer,
     * getUserLoginResult and getUsersAllData. The other request methods create their own local
     * proxies instead, so no request depends on the value another method left here.
     */
    private RetrofitPostData retrofitPostData;
    /**
     * May be null, and every call site checks it first. onSuccess receives 1 from the constructor,
     * 2 from an insert reply, 3 from an update reply with HTTP 201, 4 from a delete reply and 5
     * from an image reply with a body. onError receives 1 when a delete reply has no body, 3 when
     * a delete call fails, 4 when an insert call fails, 6 when an update call fails, 7 when an
     * image reply has no body and 9 when an image call fails. The two methods share some numbers,
     * so the method called matters as well as the code.
     */
    RetrofitManagerListener listener;

    /**
     * Only stores its arguments and prepares the dialog; no request is sent until one of the
     * public methods is called. The dialog is built here but first shown in getUserLoginResult.
     */
    public RetrofitManager(Context myContext, boolean showProgressDialog, RetrofitManagerListener listener) {
        this.myContext = myContext;
        this.showProgressDialog = showProgressDialog;
        this.listener = listener;

        // Runs synchronously inside the constructor, before any request exists. A listener
        // therefore sees success code 1 as soon as the manager is created, even if it is never
        // used afterwards.
        if(listener != null)
            listener.onSuccess(true,1);

        if(showProgressDialog) {
            alertDialog = new SweetAlertDialog(myContext, SweetAlertDialog.PROGRESS_TYPE);
            alertDialog.getProgressHelper().setBarColor(myContext.getResources().getColor(R.color.colorPrimary));
            alertDialog.setTitleText(myContext.getString(R.string.wait));
            // A non-cancelable dialog cannot be closed with the back button or an outside tap.
            // Only the code paths that call dismissWithAnimation, or the confirm button added
            // after a successful download, can close it.
            alertDialog.setCancelable(false);
        }
    }


    /**
     * Adds five counts measured in different units. The insert and update parts count entity kinds
     * that have at least one pending row. The delete and image parts count rows. Example: 3
     * schools and 5 students waiting for insert give 2, one edited reminder gives 1, 4 SyncValues
     * rows give 4, 2 images with status 0 give 2 and no edited images gives 0, for a total of 9.
     * Zero means none of the queries found anything pending.
     */
    public static int getTotalSyncDataCount(Context context) {
        return needInsertedSyncDataCount(context) + needUpdatedSyncDataCount(context) + needDeletedSyncDataCount(context)
                +needStudentImageInsertSyncDataCount(context) + needStudentImageUpdateSyncDataCount(context);
    }

    /**
     * Turns the downloaded class list into one ContentValues row per class and writes them all in
     * one bulkInsert. It returns true only when the provider reports at least one inserted row.
     * The only caller, getUsersAllData, calls it only with a non-empty list and does not use the
     * result.
     */
    private boolean insertAllClassInLocalDatabase(List<ResponseClass> responseClasses) {

        // The array has exactly one slot per list entry, and the loop fills every slot before
        // bulkInsert sees the array, so no null element is passed to the provider.
        ContentValues[] contentValues = new ContentValues[responseClasses.size()];
        boolean isInsert = false;

        for (int i = 0; i < responseClasses.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("classUUID", responseClasses.get(i).getClassUUID());
            contentValues[i].put("className", responseClasses.get(i).getClassName());
            // The server field for the class's season is stored under the local column seasonUUID,
            // not under a name that repeats the getter.
            contentValues[i].put("seasonUUID", responseClasses.get(i).getClassSeasonUUID());
            // Downloaded rows get the same status value 1 that the update*InsertedValue methods
            // write after the server acknowledges an upload. A row fetched from the server
            // therefore looks already synchronised, not pending.
            contentValues[i].put("classSyncStatus", 1);
        }

        // bulkInsert returns the number of rows the provider says it added. That count alone
        // decides the boolean result.
        int rowsInserted = myContext.getContentResolver().bulkInsert(ClassesEntry.CONTENT_URI, contentValues);

        if (rowsInserted > 0)
            isInsert = true;

        return isInsert;
    }

    /**
     * Copies each curriculum entry into the curriculum table with one bulkInsert. Both the local
     * content UUID and the server-side UUID are kept, together with the start and end days, lesson
     * link, week name and completion flag, and the status is set to 1. The provider's count is not
     * returned.
     */
    private void insertAllCurriculumsInLocalDatabase(List<ResponseCurriculum> responseCurriculums) {


        ContentValues[] contentValues = new ContentValues[responseCurriculums.size()];

        for (int i = 0; i < responseCurriculums.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("curriculumContentUUID", responseCurriculums.get(i).getCurriculumContentUUID());
            contentValues[i].put("curriculumContentServerUUID", responseCurriculums.get(i).getCurriculumContentServerUUID());
            contentValues[i].put("curriculumContent", responseCurriculums.get(i).getCurriculumContent());
            contentValues[i].put("curriculumStartDay", responseCurriculums.get(i).getCurriculumStartDay());
            contentValues[i].put("curriculumEndDay", responseCurriculums.get(i).getCurriculumEndDay());
            contentValues[i].put("curriculumLessonUUID", responseCurriculums.get(i).getCurriculumLessonUUID());
            contentValues[i].put("curriculumWeekName", responseCurriculums.get(i).getCurriculumWeekName());
            contentValues[i].put("curriculumIsComplete", responseCurriculums.get(i).getCurriculumIsComplete());
            contentValues[i].put("curriculumSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(CurriculumEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes downloaded per-student form counters. Each row links a form, a period and a student,
     * and carries the positive and negative counts unchanged. The server field names
     * getForm1ValuesFormUUID, getForm1ValuesPeriodUUID and getForm1ValuesStudentUUID go into the
     * shorter local columns formUUID, periodUUID and studentUUID.
     */
    private void insertAllForm1ValueInLocalDatabase(List<ResponseForm1Value> responseForm1ValueList) {


        ContentValues[] contentValues = new ContentValues[responseForm1ValueList.size()];

        for (int i = 0; i < responseForm1ValueList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("form1ValuesUUID", responseForm1ValueList.get(i).getForm1ValuesUUID());
            contentValues[i].put("formUUID", responseForm1ValueList.get(i).getForm1ValuesFormUUID());
            contentValues[i].put("periodUUID", responseForm1ValueList.get(i).getForm1ValuesPeriodUUID());
            contentValues[i].put("studentUUID", responseForm1ValueList.get(i).getForm1ValuesStudentUUID());
            contentValues[i].put("form1ValuesPosCount", responseForm1ValueList.get(i).getForm1ValuesPosCount());
            contentValues[i].put("form1ValuesNegCount", responseForm1ValueList.get(i).getForm1ValuesNegCount());
            contentValues[i].put("form1ValuesSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(Form1ValuesEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes the titles that group form-2 values, keyed by form and period, together with the
     * title name and its creation date as sent by the server. Every row gets status 1.
     */
    private void insertAllForm2TitleInLocalDatabase(List<ResponseForm2ValuesTitle> responseForm2ValuesTitleList) {


        ContentValues[] contentValues = new ContentValues[responseForm2ValuesTitleList.size()];

        for (int i = 0; i < responseForm2ValuesTitleList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("form2ValuesTitleUUID", responseForm2ValuesTitleList.get(i).getForm2ValuesTitleUUID());
            contentValues[i].put("formUUID", responseForm2ValuesTitleList.get(i).getForm2ValuesTitleFormUUID());
            contentValues[i].put("periodUUID", responseForm2ValuesTitleList.get(i).getForm2ValuesTitlePeriodUUID());
            contentValues[i].put("form2ValuesTitleName", responseForm2ValuesTitleList.get(i).getForm2ValuesTitleName());
            contentValues[i].put("form2ValuesTitleCreationDate", responseForm2ValuesTitleList.get(i).getForm2ValuesTitleCreatedDate());
            contentValues[i].put("form2ValuesTitleSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(Form2ValuesTitlesEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes form-2 point values. The title key comes from the getter getForm2ValuesTittleUUID and
     * goes into the local column form2ValuesTitleUUID, which connects each value to a row written
     * by insertAllForm2TitleInLocalDatabase.
     */
    private void insertAllForm2ValueInLocalDatabase(List<ResponseForm2Value> responseForm2ValueList) {


        ContentValues[] contentValues = new ContentValues[responseForm2ValueList.size()];

        for (int i = 0; i < responseForm2ValueList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("form2ValuesUUID", responseForm2ValueList.get(i).getForm2ValuesUUID());
            contentValues[i].put("form2ValuesTitleUUID", responseForm2ValueList.get(i).getForm2ValuesTittleUUID());
            contentValues[i].put("studentUUID", responseForm2ValueList.get(i).getForm2ValuesStudentUUID());
            contentValues[i].put("form2ValuesPosPoint", responseForm2ValueList.get(i).getForm2ValuesPosPoint());
            contentValues[i].put("form2ValuesSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(Form2ValuesEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes downloaded forms with their lesson link, name, type, random-student flag and creation
     * time, all marked with status 1. The values pass through as given; none are converted or
     * checked.
     */
    private void insertAllFormInLocalDatabase(List<ResponseForm> responseFormList) {


        ContentValues[] contentValues = new ContentValues[responseFormList.size()];

        for (int i = 0; i < responseFormList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("formUUID", responseFormList.get(i).getFormUUID());
            contentValues[i].put("lessonUUID", responseFormList.get(i).getFormLessonUUID());
            contentValues[i].put("formName", responseFormList.get(i).getFormName());
            contentValues[i].put("formType", responseFormList.get(i).getFormType());
            contentValues[i].put("formIsRandomStudent", responseFormList.get(i).getFormIsRandomStudent());
            contentValues[i].put("formCreateTime", responseFormList.get(i).getFormCreateTime());
            contentValues[i].put("formSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(FormsEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes lessons keyed by lessonUUID and linked to a class through the local column classUUID,
     * which is filled from getLessonClassUUID.
     */
    private void insertAllLessonInLocalDatabase(List<ResponseLesson> responseLessonList) {

        ContentValues[] contentValues = new ContentValues[responseLessonList.size()];

        for (int i = 0; i < responseLessonList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("lessonUUID", responseLessonList.get(i).getLessonUUID());
            contentValues[i].put("classUUID", responseLessonList.get(i).getLessonClassUUID());
            contentValues[i].put("lessonName", responseLessonList.get(i).getLessonName());
            contentValues[i].put("lessonSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(LessonsEntry.CONTENT_URI, contentValues);

    }

    /**
     * Same pattern as the class writer, but it returns the raw bulkInsert count instead of a
     * boolean. getUsersAllData ignores that count, so a provider that inserts nothing goes
     * unnoticed there.
     */
    private int insertAllPeriodsInLocalDatabase(List<ResponsePeriod> periods) {

        int rowsInserted = 0;

        ContentValues[] contentValues = new ContentValues[periods.size()];

        for (int i = 0; i < periods.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("periodUUID", periods.get(i).getPeriodUUID());
            contentValues[i].put("periodName", periods.get(i).getPeriodName());
            contentValues[i].put("seasonUUID", periods.get(i).getPeriodSeasonUUID());
            contentValues[i].put("periodSyncStatus", 1);
        }

        rowsInserted = myContext.getContentResolver().bulkInsert(PeriodsEntry.CONTENT_URI, contentValues);


        return rowsInserted;

    }

    /**
     * Writes random-student records, each tying a form to a student with a stored value, under
     * status 1.
     */
    private void insertAllRandomStudentInLocalDatabase(List<ResponseRandomStudent> responseRandomStudentList) {

        ContentValues[] contentValues = new ContentValues[responseRandomStudentList.size()];

        for (int i = 0; i < responseRandomStudentList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("randomStudentUUID", responseRandomStudentList.get(i).getRandomStudentUUID());
            contentValues[i].put("formUUID", responseRandomStudentList.get(i).getRandomStudentFormUUID());
            contentValues[i].put("studentUUID", responseRandomStudentList.get(i).getRandomStudentStudentUUID());
            contentValues[i].put("randomStudentValue", responseRandomStudentList.get(i).getRandomStudentValue());
            contentValues[i].put("randomStudentSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(RandomStudentsEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes reminders with their content, date, completion flag and notification flag copied from
     * the server. Whatever the app does to schedule notifications for these flags is not done
     * here.
     */
    private void insertAllReminderInLocalDatabase(List<ResponseReminder> responseReminderList) {

        ContentValues[] contentValues = new ContentValues[responseReminderList.size()];

        for (int i = 0; i < responseReminderList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("reminderUUID", responseReminderList.get(i).getReminderUUID());
            contentValues[i].put("reminderContent", responseReminderList.get(i).getReminderContent());
            contentValues[i].put("reminderDate", responseReminderList.get(i).getReminderDate());
            contentValues[i].put("reminderIsCompleted", responseReminderList.get(i).getReminderIsCompleted());
            contentValues[i].put("reminderIsNotification", responseReminderList.get(i).getReminderIsNotification());
            contentValues[i].put("reminderSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(RemindersEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes schools with only their UUID, name and status 1. It returns the provider's
     * inserted-row count, which the caller does not read.
     */
    private int insertAllSchoolsInLocalDatabase(List<ResponseSchool> schoolList) {

        int rowsInserted = 0;

        ContentValues[] contentValues = new ContentValues[schoolList.size()];

        for (int i = 0; i < schoolList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("schoolUUID", schoolList.get(i).getSchoolUUID());
            contentValues[i].put("schoolName", schoolList.get(i).getSchoolName());
            contentValues[i].put("schoolSyncStatus", 1);
        }

        rowsInserted = myContext.getContentResolver().bulkInsert(SchoolsEntry.CONTENT_URI, contentValues);


        return rowsInserted;

    }

    /**
     * Writes seasons, linking each to a school through the local column schoolUUID, filled from
     * getSeasonSchoolUUID. It returns the provider's inserted-row count.
     */
    private int insertAllSeasonsInLocalDatabase(List<ResponseSeason> seasonList) {

        int rowsInserted = 0;

        ContentValues[] contentValues = new ContentValues[seasonList.size()];

        for (int i = 0; i < seasonList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("seasonUUID", seasonList.get(i).getSeasonUUID());
            contentValues[i].put("seasonName", seasonList.get(i).getSeasonName());
            contentValues[i].put("schoolUUID", seasonList.get(i).getSeasonSchoolUUID());
            contentValues[i].put("seasonSyncStatus", 1);
        }

        rowsInserted = myContext.getContentResolver().bulkInsert(SeasonsEntry.CONTENT_URI, contentValues);


        return rowsInserted;

    }

    /**
     * Inserts one local row per image record, one at a time rather than in a bulk insert. A real
     * URI causes a download through Glide and a file save; only then is a row inserted, with the
     * local file path. A null URI or the text "null" inserts a row at once whose URI column holds
     * the text "null". The method always returns true, even while downloads are still in progress.
     */
    private boolean insertAllStudentImageInLocalDatabase(List<ResponseStudentImage> responseStudentImageList) {

        for (ResponseStudentImage responseStudentImage : responseStudentImageList) {

            // A missing server URI is checked first. Calling equals on a null value in the next
            // test would throw.
            if (responseStudentImage.getStudentImageUri() != null) {

                // The server can also send the word "null" as text. That case is treated as no
                // image, so nothing is downloaded for it.
                if (!responseStudentImage.getStudentImageUri().equals("null")) {

                    final String studentImageUUID = responseStudentImage.getStudentImageUUID();
                    final String studentImageUri = responseStudentImage.getStudentImageUri();
                    // The request address is the base from ServerAddress followed by the relative
                    // URI the server sent. asBitmap makes Glide decode the image into a Bitmap,
                    // which is what saveImage needs.
                    Glide.with(myContext)
                            .asBitmap()
                            .load(ServerAddress.of("https://sync-server.example/api/insertData/") + studentImageUri)
                            .into(new SimpleTarget<Bitmap>() {
                                      @Override
                                      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                          // Runs later, after this method has returned and after
                                          // getUsersAllData has already set up its success dialog.
                                          // A restart triggered from that dialog can therefore
                                          // happen before every image row has been inserted.
                                          Uri uri = saveImage(resource, studentImageUUID);
                                          // saveImage returns null when the folder cannot be
                                          // created or the write throws. In that case no row is
                                          // inserted for this image.
                                          if (uri != null) {
                                              ContentValues contentValues = new ContentValues();
                                              contentValues.put("studentImageUUID", studentImageUUID);
                                              // Stores the path of the file URI, an absolute path
                                              // on the device. postStudentImages later opens it
                                              // with new File(...), so the column must hold a path
                                              // and not a URI string.
                                              contentValues.put("studentImageUri", uri.getPath());
                                              contentValues.put("studentImageSyncStatus", 1);
                                              myContext.getContentResolver().insert(StudentImageEntry.CONTENT_URI, contentValues);
                                          }
                                      }
                                  }
                            );
                } else {
                    // Here the server value is exactly "null", so putting it back stores the same
                    // text that the null branch below writes explicitly.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("studentImageUUID", responseStudentImage.getStudentImageUUID());
                    contentValues.put("studentImageUri", responseStudentImage.getStudentImageUri());
                    contentValues.put("studentImageSyncStatus", 1);
                    myContext.getContentResolver().insert(StudentImageEntry.CONTENT_URI, contentValues);
                }
            }else{
                // Writes the text "null" rather than a real null, so both no-image cases end up
                // with the same stored value.
                ContentValues contentValues = new ContentValues();
                contentValues.put("studentImageUUID", responseStudentImage.getStudentImageUUID());
                contentValues.put("studentImageUri", "null");
                contentValues.put("studentImageSyncStatus", 1);
                myContext.getContentResolver().insert(StudentImageEntry.CONTENT_URI, contentValues);
            }
        }


        // The result does not depend on whether downloads, saves or inserts succeed. The caller's
        // check on it always passes.
        return true;

    }

    /**
     * Writes students with their class link, name and number, marked with status 1, in one
     * bulkInsert.
     */
    private void insertAllStudentInLocalDatabase(List<ResponseStudent> responseStudentList) {

        ContentValues[] contentValues = new ContentValues[responseStudentList.size()];

        for (int i = 0; i < responseStudentList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("studentUUID", responseStudentList.get(i).getStudentUUID());
            contentValues[i].put("classUUID", responseStudentList.get(i).getStudentClassUUID());
            contentValues[i].put("studentName", responseStudentList.get(i).getStudentName());
            contentValues[i].put("studentNumber", responseStudentList.get(i).getStudentNumber());
            contentValues[i].put("studentSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(StudentsEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes the parent details linked to a student through studentInfoStudentUUID: father name,
     * mother name and parent phone number.
     */
    private void insertAllStudentInfoInLocalDatabase(List<ResponseStudentInfo> responseStudentInfoList) {

        ContentValues[] contentValues = new ContentValues[responseStudentInfoList.size()];

        for (int i = 0; i < responseStudentInfoList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("studentInfoUUID", responseStudentInfoList.get(i).getStudentInfoUUID());
            contentValues[i].put("studentInfoStudentUUID", responseStudentInfoList.get(i).getStudentInfoStudentUUID());
            contentValues[i].put("studentInfoFatherName", responseStudentInfoList.get(i).getStudentInfoFatherName());
            contentValues[i].put("studentInfoMotherName", responseStudentInfoList.get(i).getStudentInfoMotherName());
            contentValues[i].put("studentInfoParentPhoneNumber", responseStudentInfoList.get(i).getStudentInfoParentPhoneNumber());
            contentValues[i].put("studentInfoSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(StudentInfoEntry.CONTENT_URI, contentValues);
    }

    /**
     * Writes timetable day entries. Each links a timetable row, a class and a lesson, and keeps
     * its order value.
     */
    private void insertAllTimeTableDayInLocalDatabase(List<ResponseTimeTableDay> responseTimeTableDayList) {

        ContentValues[] contentValues = new ContentValues[responseTimeTableDayList.size()];

        for (int i = 0; i < responseTimeTableDayList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("timeTableDayUUID", responseTimeTableDayList.get(i).getTimeTableDayUUID());
            contentValues[i].put("timeTableUUID", responseTimeTableDayList.get(i).getTimeTableUUID());
            contentValues[i].put("timeTableDayClassUUID", responseTimeTableDayList.get(i).getTimeTableDayClassUUID());
            contentValues[i].put("timeTableDayLessonUUID", responseTimeTableDayList.get(i).getTimeTableDayLessonUUID());
            contentValues[i].put("timeTableDayOrder", responseTimeTableDayList.get(i).getTimeTableDayOrder());
            contentValues[i].put("timeTableDaySyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(TimeTableDayEntry.CONTENT_URI, contentValues);

    }

    /**
     * Writes timetable slots with season link, start and end times, order and weekday. The time
     * values are copied exactly as the server sends them.
     */
    private void insertAllTimeTableInLocalDatabase(List<ResponseTimeTable> responseTimeTableList) {

        ContentValues[] contentValues = new ContentValues[responseTimeTableList.size()];

        for (int i = 0; i < responseTimeTableList.size(); i++) {
            contentValues[i] = new ContentValues();
            contentValues[i].put("timeTableUUID", responseTimeTableList.get(i).getTimeTableUUID());
            contentValues[i].put("timeTableSeasonUUID", responseTimeTableList.get(i).getTimeTableSeasonUUID());
            contentValues[i].put("timeTableStartTime", responseTimeTableList.get(i).getTimeTableStartTime());
            contentValues[i].put("timeTableEndTime", responseTimeTableList.get(i).getTimeTableEndTime());
            contentValues[i].put("timeTableOrder", responseTimeTableList.get(i).getTimeTableOrder());
            contentValues[i].put("timeTableWeekOfDay", responseTimeTableList.get(i).getTimeTableWeekOfDay());
            contentValues[i].put("timeTableSyncStatus", 1);
        }

        myContext.getContentResolver().bulkInsert(TimeTableEntry.CONTENT_URI, contentValues);

    }

    /**
     * Counts rows, not entity kinds. Each SyncValues row is one pending delete record, and
     * deleteDataInServer sends exactly this list.
     */
    public static int needDeletedSyncDataCount(Context context){
        List<SyncValues> syncValues = SyncValues.getSyncValuesList(context);

        return syncValues.size();
    }

    /**
     * Builds the same grouping as insertNeedSyncData but returns how many entity kinds have rows
     * with selector 0, not how many rows. Example: 3 schools and 5 students pending with
     * everything else empty gives 2. The result ranges from 0 to 17, one for each kind checked
     * here.
     */
    public static int needInsertedSyncDataCount(Context context) {
        // The user UUID comes from shared preferences. getUserLoginResult writes it after a
        // successful login, so before any login these queries run with whatever value is stored
        // there.
        String userUUID = Functions.getUserUUIDSharedPreferences(context);
        List<School> schoolList = School.getSyncSchoolList(context, userUUID, 0);
        SyncSchoolList syncSchoolList = new SyncSchoolList(schoolList);
        int schoolListSize = schoolList.size();

        List<Season> seasonList = Season.getSyncSeasonList(context, userUUID, 0);
        SyncSeasonList syncSeasonList = new SyncSeasonList(seasonList);
        int seasonListSize = seasonList.size();


        List<Period> periodList = Period.getSyncPeriodList(context, userUUID, 0);
        SyncPeriodList syncPeriodList = new SyncPeriodList(periodList);
        int periodListSize = periodList.size();


        List<Classes> classList = Classes.getSyncClassesList(context, userUUID, 0);
        SyncClassesList syncClassesList = new SyncClassesList(classList);
        int classListSize = classList.size();


        List<Lesson> lessonList = Lesson.getSyncLessonList(context, userUUID, 0);
        SyncLessonList syncLessonList = new SyncLessonList(lessonList);
        int lessonListSize = lessonList.size();


        List<Student> studentList = Student.getSyncStudentList(context, userUUID, 0);
        SyncStudentList syncStudentList = new SyncStudentList(studentList);
        int studentListSize = studentList.size();


        List<Form> formList = Form.getSyncFormList(context, userUUID, 0);
        SyncFormList syncFormList = new SyncFormList(formList);
        int formListSize = formList.size();


        List<Form1Value> form1ValueList = Form1Value.getSyncForm1ValueList(context, userUUID,0);
        SyncForm1ValueList syncForm1ValueList = new SyncForm1ValueList(form1ValueList);
        int form1ValueListSize = form1ValueList.size();


        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.getSyncForm2ValuesTitleList(  context, userUUID,0);
        SyncForm2ValueTitleList syncForm2ValuesTitleList = new SyncForm2ValueTitleList(form2ValuesTitleList);
        int form2ValuesTitleListSize = form2ValuesTitleList.size();

        List<Form2Value> form2ValueList = Form2Value.getSyncForm2ValueList(context, userUUID,0);
        SyncForm2ValueList syncForm2ValueList = new SyncForm2ValueList(form2ValueList);
        int form2ValueListSize = form2ValueList.size();

        List<RandomStudent> randomStudentList = RandomStudent.getSyncRandomStudentList( context, userUUID, 0);
        SyncRandomStudentList syncRandomStudentList = new SyncRandomStudentList(randomStudentList);
        int randomStudentListSize = randomStudentList.size();

        List<StudentInfo> studentInfoList = StudentInfo.getSyncStudentInfoList( context, userUUID, 0);
        SyncStudentInfoList syncStudentInfoList = new SyncStudentInfoList(studentInfoList);
        int studentInfoListSize = studentInfoList.size();

        List<Reminder> reminderList = Reminder.getSyncReminderList( context, userUUID, 0);
        SyncReminderList syncReminderList = new SyncReminderList(reminderList);
        int reminderListSize = reminderList.size();

        // Uses the Null variant of the image query. The rows it returns go into the JSON batch,
        // separate from the file uploads counted by needStudentImageInsertSyncDataCount.
        List<StudentImage> studentImageList = StudentImage.getSyncStudentImageNullList( context, userUUID, 0);
        SyncStudentImageList syncStudentImageList = new SyncStudentImageList(studentImageList);
        int studentImageListSize = studentImageList.size();

        List<TimeTable> timeTableList = TimeTable.getSyncTimeTableList(context, userUUID,0);
        SyncTimeTableList syncTimeTableList = new SyncTimeTableList(timeTableList);
        int timeTableListSize = timeTableList.size();

        List<TimeTableDay> timeTableDayList = TimeTableDay.getSyncTimeTableDayList(context, userUUID,0);
        SyncTimeTableDayList syncTimeTableDayList = new SyncTimeTableDayList(timeTableDayList);
        int timeTableDayListSize = timeTableDayList.size();

        List<CurriculumContents> curriculumList = CurriculumContents.getSyncCurriculumList(context, userUUID,0);
        SyncCurriculums syncCurriculums = new SyncCurriculums(curriculumList);
        int curriculumListSize = curriculumList.size();


        // A kind is added only when its list is non-empty, so the list size counts the kinds that
        // have something to send.
        List<Object> objectList = new ArrayList<>();

        if (schoolListSize > 0)
            objectList.add(syncSchoolList);

        if (seasonListSize > 0)
            objectList.add(syncSeasonList);

        if (periodListSize > 0)
            objectList.add(syncPeriodList);

        if (classListSize > 0)
            objectList.add(syncClassesList);

        if (lessonListSize > 0)
            objectList.add(syncLessonList);

        if (studentListSize > 0)
            objectList.add(syncStudentList);

        if (formListSize > 0)
            objectList.add(syncFormList);

        if (form1ValueListSize > 0)
            objectList.add(syncForm1ValueList);

        if (form2ValuesTitleListSize > 0)
            objectList.add(syncForm2ValuesTitleList);

        if (form2ValueListSize > 0)
            objectList.add(syncForm2ValueList);

        if (randomStudentListSize > 0)
            objectList.add(syncRandomStudentList);

        if (studentInfoListSize > 0)
            objectList.add(syncStudentInfoList);

        if (reminderListSize > 0)
            objectList.add(syncReminderList);

        if (studentImageListSize > 0)
            objectList.add(syncStudentImageList);

        if (timeTableListSize > 0)
            objectList.add(syncTimeTableList);

        if (timeTableDayListSize > 0)
            objectList.add(syncTimeTableDayList);

        if (curriculumListSize > 0)
            objectList.add(syncCurriculums);

        return objectList.size();
    }

    /**
     * Counts individual image rows returned by getSyncStudentImageList with selector 0, the same
     * list insertStudentImages walks to upload files one per request.
     */
    public static int needStudentImageInsertSyncDataCount(Context context){

        String userUUID = Functions.getUserUUIDSharedPreferences( context);
        List<StudentImage> studentImageList = StudentImage.getSyncStudentImageList( context, userUUID, 0);

        return studentImageList.size();
    }

    /**
     * Same as the insert image count but with selector 2, matching the list that
     * updateStudentImages uploads.
     */
    public static int needStudentImageUpdateSyncDataCount(Context context){

        String userUUID = Functions.getUserUUIDSharedPreferences( context);
        List<StudentImage> studentImageList = StudentImage.getSyncStudentImageList( context, userUUID, 2);

        return studentImageList.size();
    }

    /**
     * Mirrors needInsertedSyncDataCount with selector 2. It adds the image wrapper last instead of
     * after reminders, which changes the order of the list but not its size, so the result is
     * still the number of non-empty kinds.
     */
    public static int needUpdatedSyncDataCount(Context context) {
        String userUUID = Functions.getUserUUIDSharedPreferences(context);
        List<School> schoolList = School.getSyncSchoolList(context, userUUID, 2);
        SyncSchoolList syncSchoolList = new SyncSchoolList(schoolList);
        int schoolListSize = schoolList.size();

        List<Season> seasonList = Season.getSyncSeasonList(context, userUUID, 2);
        SyncSeasonList syncSeasonList = new SyncSeasonList(seasonList);
        int seasonListSize = seasonList.size();


        List<Period> periodList = Period.getSyncPeriodList(context, userUUID, 2);
        SyncPeriodList syncPeriodList = new SyncPeriodList(periodList);
        int periodListSize = periodList.size();


        List<Classes> classList = Classes.getSyncClassesList(context, userUUID, 2);
        SyncClassesList syncClassesList = new SyncClassesList(classList);
        int classListSize = classList.size();


        List<Lesson> lessonList = Lesson.getSyncLessonList(context, userUUID, 2);
        SyncLessonList syncLessonList = new SyncLessonList(lessonList);
        int lessonListSize = lessonList.size();


        List<Student> studentList = Student.getSyncStudentList(context, userUUID, 2);
        SyncStudentList syncStudentList = new SyncStudentList(studentList);
        int studentListSize = studentList.size();


        List<Form> formList = Form.getSyncFormList(context, userUUID, 2);
        SyncFormList syncFormList = new SyncFormList(formList);
        int formListSize = formList.size();


        List<Form1Value> form1ValueList = Form1Value.getSyncForm1ValueList(context, userUUID,2);
        SyncForm1ValueList syncForm1ValueList = new SyncForm1ValueList(form1ValueList);
        int form1ValueListSize = form1ValueList.size();


        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.getSyncForm2ValuesTitleList(  context, userUUID,2);
        SyncForm2ValueTitleList syncForm2ValuesTitleList = new SyncForm2ValueTitleList(form2ValuesTitleList);
        int form2ValuesTitleListSize = form2ValuesTitleList.size();

        List<Form2Value> form2ValueList = Form2Value.getSyncForm2ValueList(context, userUUID,2);
        SyncForm2ValueList syncForm2ValueList = new SyncForm2ValueList(form2ValueList);
        int form2ValueListSize = form2ValueList.size();

        List<RandomStudent> randomStudentList = RandomStudent.getSyncRandomStudentList( context, userUUID, 2);
        SyncRandomStudentList syncRandomStudentList = new SyncRandomStudentList(randomStudentList);
        int randomStudentListSize = randomStudentList.size();

        List<StudentInfo> studentInfoList = StudentInfo.getSyncStudentInfoList( context, userUUID, 2);
        SyncStudentInfoList syncStudentInfoList = new SyncStudentInfoList(studentInfoList);
        int studentInfoListSize = studentInfoList.size();

        List<Reminder> reminderList = Reminder.getSyncReminderList( context, userUUID, 2);
        SyncReminderList syncReminderList = new SyncReminderList(reminderList);
        int reminderListSize = reminderList.size();

        List<StudentImage> studentImageList = StudentImage.getSyncStudentImageNullList( context, userUUID, 2);
        SyncStudentImageList syncStudentImageList = new SyncStudentImageList(studentImageList);
        int studentImageListSize = studentImageList.size();

        List<TimeTable> timeTableList = TimeTable.getSyncTimeTableList(context, userUUID,2);
        SyncTimeTableList syncTimeTableList = new SyncTimeTableList(timeTableList);
        int timeTableListSize = timeTableList.size();

        List<TimeTableDay> timeTableDayList = TimeTableDay.getSyncTimeTableDayList(context, userUUID,2);
        SyncTimeTableDayList syncTimeTableDayList = new SyncTimeTableDayList(timeTableDayList);
        int timeTableDayListSize = timeTableDayList.size();

        List<CurriculumContents> curriculumList = CurriculumContents.getSyncCurriculumList(context, userUUID,2);
        SyncCurriculums syncCurriculums = new SyncCurriculums(curriculumList);
        int curriculumListSize = curriculumList.size();


        List<Object> objectList = new ArrayList<>();

        if (schoolListSize > 0)
            objectList.add(syncSchoolList);

        if (seasonListSize > 0)
            objectList.add(syncSeasonList);

        if (periodListSize > 0)
            objectList.add(syncPeriodList);

        if (classListSize > 0)
            objectList.add(syncClassesList);

        if (lessonListSize > 0)
            objectList.add(syncLessonList);

        if (studentListSize > 0)
            objectList.add(syncStudentList);

        if (formListSize > 0)
            objectList.add(syncFormList);

        if (form1ValueListSize > 0)
            objectList.add(syncForm1ValueList);

        if (form2ValuesTitleListSize > 0)
            objectList.add(syncForm2ValuesTitleList);

        if (form2ValueListSize > 0)
            objectList.add(syncForm2ValueList);

        if (randomStudentListSize > 0)
            objectList.add(syncRandomStudentList);

        if (studentInfoListSize > 0)
            objectList.add(syncStudentInfoList);

        if (reminderListSize > 0)
            objectList.add(syncReminderList);

        if (timeTableListSize > 0)
            objectList.add(syncTimeTableList);

        if (timeTableDayListSize > 0)
            objectList.add(syncTimeTableDayList);

        if (curriculumListSize > 0)
            objectList.add(syncCurriculums);

        if (studentImageListSize > 0)
            objectList.add(syncStudentImageList);


        return objectList.size();

    }

    /**
     * Sends one batch of Sync*List wrappers to the insert endpoint. A positive reply marks each
     * acknowledged UUID as synchronised in its own table. The listener receives success code 2
     * after any HTTP reply, whatever its status or body, and error code 4 only when the call
     * itself fails.
     */
    private void postNeedSyncData(final List<Object> objectList, final String userUUID) {
        RetrofitPostData insertDataRetrofit =
                ApiClient.getApiClient().create(RetrofitPostData.class);


        // The list holds wrappers of different types in the order they were added. The service
        // interface decides how the list is serialised; this method passes it through unchanged.
        Call<ResponseSyncInsert> call = insertDataRetrofit.insertData(objectList);

        call.enqueue(new Callback<ResponseSyncInsert>() {
            @Override
            public void onResponse(Call<ResponseSyncInsert> call, Response<ResponseSyncInsert> response) {
                // Only HTTP 201 triggers local updates. Any other status skips straight to the
                // listener call below, and the local rows keep their pending status.
                if (response.code() == 201) {

                    if (response.body().getMesaj() != null) {
                        // The message list must be present and the error flag must be false. If
                        // either check fails, no local row is changed, although the listener still
                        // reports success code 2.
                        if(!response.body().getHata()) {

                            // Clears the device's sync flag on the server side of UserDevice
                            // before the local tables are updated. updateSyncStatusSyncronized
                            // then stamps the time only when the stored sync status equals 2.
                            updateDeviceSyncStatus(userUUID, 0);
                            updateSyncStatusSyncronized();

                            // The reply can hold several Mesaj entries, and each field within one
                            // entry is a list of UUIDs that may be null. Every non-null UUID is
                            // set to status 1 in its matching table. A UUID that matches no local
                            // row updates nothing.
                            for (Mesaj mesaj : response.body().getMesaj()) {

                                if (mesaj.getSchoolUUID() != null) {
                                    for (String schoolUUID : mesaj.getSchoolUUID())
                                        updateSchoolInsertedValue(schoolUUID);
                                }

                                if (mesaj.getSeasonUUID() != null) {
                                    for (String seasonUUID : mesaj.getSeasonUUID())
                                        updateSeasonInsertedValue(seasonUUID);
                                }

                                if (mesaj.getPeriodUUID() != null) {
                                    for (String periodUUID : mesaj.getPeriodUUID())
                                        updatePeriodInsertedValue(periodUUID);
                                }

                                if (mesaj.getClassUUID() != null) {
                                    for (String classUUID : mesaj.getClassUUID())
                                        updateClassInsertedValue(classUUID);
                                }


                                if (mesaj.getLessonUUID() != null) {
                                    for (String lessonUUID : mesaj.getLessonUUID())
                                        updateLessonInsertedValue(lessonUUID);
                                }

                                if (mesaj.getStudentUUID() != null) {
                                    for (String studentUUID : mesaj.getStudentUUID())
                                        updateStudentInsertedValue(studentUUID);
                                }

                                if (mesaj.getFormUUID() != null) {
                                    for (String formUUID : mesaj.getFormUUID())
                                        updateFormInsertedValue(formUUID);
                                }

                                if (mesaj.getForm1ValuesUUID() != null) {
                                    for (String form1ValuesUUID : mesaj.getForm1ValuesUUID())
                                        updateForm1ValueInsertedValue(form1ValuesUUID);
                                }

                                if (mesaj.getForm2ValuesTitleUUID() != null) {
                                    for (String form2ValuesTitleUUID : mesaj.getForm2ValuesTitleUUID())
                                        updateForm2ValuesTitleUUIDInsertedValue(form2ValuesTitleUUID);
                                }

                                if (mesaj.getForm2ValuesUUID() != null) {
                                    for (String form2ValuesUUID : mesaj.getForm2ValuesUUID())
                                        updateForm2ValuesUUIDInsertedValue(form2ValuesUUID);
                                }

                                if (mesaj.getRandomStudentUUID() != null) {
                                    for (String randomStudentUUID : mesaj.getRandomStudentUUID())
                                        updateRandomStudentUUIDInsertedValue(randomStudentUUID);
                                }

                                if (mesaj.getStudentInfoUUID() != null) {
                                    for (String studentInfoUUID : mesaj.getStudentInfoUUID())
                                        updateStudentInfoUUIDInsertedValue(studentInfoUUID);
                                }

                                if (mesaj.getReminderUUID() != null) {
                                    for (String reminderUUID : mesaj.getReminderUUID())
                                        updateReminderUUIDInsertedValue(reminderUUID);
                                }

                                if (mesaj.getStudentImageUUID() != null) {
                                    for (String studentImageUUID : mesaj.getStudentImageUUID())
                                        updateStudentImageUUIDInsertedValue(studentImageUUID);
                                }

                                if (mesaj.getTimeTableUUID() != null) {
                                    for (String timeTableUUID : mesaj.getTimeTableUUID())
                                        updateTimeTableUUIDInsertedValue(timeTableUUID);
                                }

                                if (mesaj.getTimeTableDayUUID() != null) {
                                    for (String timeTableDayUUID : mesaj.getTimeTableDayUUID())
                                        updateTimeTableDayUUIDInsertedValue(timeTableDayUUID);
                                }

                                if (mesaj.getCurriculumContentUUID() != null) {
                                    for (String curriculumContentUUID : mesaj.getCurriculumContentUUID())
                                        updateCurriculumContentUUIDInsertedValue(curriculumContentUUID);
                                }

                            }
                        }
                    }
                }

                // Reached for every HTTP reply, so code 2 means a reply arrived, not that rows
                // were marked.
                if(listener != null)
                    listener.onSuccess(true,2);
            }


            @Override
            public void onFailure(Call<ResponseSyncInsert> call, Throwable t) {
                // Covers transport-level failures such as no connection or a reply that cannot be
                // parsed. No local state is changed.
                if(listener != null)
                    listener.onError(true,4);
            }


        });

    }

    /**
     * Uploads one image file as a multipart request together with the user UUID, image UUID and
     * sync status as form fields. On a successful reply it marks the image UUID returned by the
     * server, not the argument, as synchronised. The file at studentImageUri must exist when the
     * request body is written.
     */
    private void postStudentImages(final String userUUID, final String studentImageUUID, final String studentImageUri, final int syncStatus){

        // The path string is the value saved from uri.getPath() in the image download, or a path
        // stored elsewhere in the image table. If it holds the text "null", the File points at a
        // relative path named null.
        File imageFile = new File(studentImageUri);

        // The variable name studentUUID holds the userUUID argument. Each text field is sent with
        // the multipart form media type.
        RequestBody studentUUID = RequestBody.create(MultipartBody.FORM, userUUID);
        RequestBody studentImageUUIDRequest = RequestBody.create(MultipartBody.FORM, studentImageUUID);
        RequestBody syncStatusRequest = RequestBody.create(MultipartBody.FORM, String.valueOf(syncStatus));

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("*/*"), new File(studentImageUri));

        // The part name "file" and the file's own name, such as abc.jpg, make up the multipart
        // header. The server side must expect that part name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);



        RetrofitPostData connectServerRetrofit =
                ApiClient.getApiClient().create(RetrofitPostData.class);


        Call<ResponseImages> call
                = connectServerRetrofit.postStudentImages(studentUUID, studentImageUUIDRequest,
                syncStatusRequest, body);

        call.enqueue(new Callback<ResponseImages>() {
            @Override
            public void onResponse(Call<ResponseImages> call, Response<ResponseImages> response) {

                // A null body, for example from an HTTP error reply whose body cannot be read,
                // leads to error code 7 instead of success.
                ResponseImages data = response.body();


                if (data != null) {
                    boolean success = data.getSuccess();

                    if (success) {
                        // The server echoes the image UUID in its message field. That value, not
                        // the local argument, selects the row set to status 1.
                        String studentImageUUID = data.getMessage();

                        updateSyncStatusSyncronized();
                        updateDeviceSyncStatus(userUUID, 0);
                        updateStudentImageUUIDInsertedValue(studentImageUUID);
                    }

                    // Reported whenever a body exists, including when success is false. In that
                    // case the row stays pending and is picked up by the next upload run.
                    if(listener != null)
                        listener.onSuccess(true,5);

                }else{
                    // Error code 7 marks a reply with no body, which is different from code 9 for
                    // a failed call.
                    if(listener != null)
                        listener.onError(true,7);
                }
            }

            @Override
            public void onFailure(Call<ResponseImages> call, Throwable t) {
                if(listener != null)
                    listener.onError(true,9);
            }
        });

    }
    /**
     * Works like postNeedSyncData but calls the update endpoint and uses a looser acceptance rule.
     * With HTTP 201 and a non-null message list, rows are marked without checking any error flag.
     * Success code 3 is sent only for HTTP 201, so other replies reach the listener with no
     * callback at all.
     */
    private void putNeedSyncData(final List<Object> objectList, final String userUUID) {

        RetrofitPostData insertDataRetrofit =
                ApiClient.getApiClient().create(RetrofitPostData.class);


        Call<ResponseSyncInsert> call = insertDataRetrofit.updateData(objectList);

        call.enqueue(new Callback<ResponseSyncInsert>() {
            @Override
            public void onResponse(Call<ResponseSyncInsert> call, Response<ResponseSyncInsert> response) {

                    if (response.code() == 201) {

                        // Unlike the insert path, no error flag is read here. Any 201 reply with
                        // messages marks the listed UUIDs as status 1 and refreshes the device and
                        // sync-status records.
                        if (response.body().getMesaj() != null) {
                            updateDeviceSyncStatus(userUUID,0);
                            updateSyncStatusSyncronized();

                            for (Mesaj mesaj : response.body().getMesaj()) {

                                if (mesaj.getSchoolUUID() != null) {
                                    for (String schoolUUID : mesaj.getSchoolUUID())
                                        updateSchoolInsertedValue(schoolUUID);
                                }

                                if (mesaj.getSeasonUUID() != null) {
                                    for (String seasonUUID : mesaj.getSeasonUUID())
                                        updateSeasonInsertedValue(seasonUUID);
                                }

                                if (mesaj.getPeriodUUID() != null) {
                                    for (String periodUUID : mesaj.getPeriodUUID())
                                        updatePeriodInsertedValue(periodUUID);
                                }

                                if (mesaj.getClassUUID() != null) {
                                    for (String classUUID : mesaj.getClassUUID())
                                        updateClassInsertedValue(classUUID);
                                }


                                if (mesaj.getLessonUUID() != null) {
                                    for (String lessonUUID : mesaj.getLessonUUID())
                                        updateLessonInsertedValue(lessonUUID);
                                }

                                if (mesaj.getStudentUUID() != null) {
                                    for (String studentUUID : mesaj.getStudentUUID())
                                        updateStudentInsertedValue(studentUUID);
                                }

                                if (mesaj.getFormUUID() != null) {
                                    for (String formUUID : mesaj.getFormUUID())
                                        updateFormInsertedValue(formUUID);
                                }

                                if (mesaj.getForm1ValuesUUID() != null) {
                                    for (String form1ValuesUUID : mesaj.getForm1ValuesUUID())
                                        updateForm1ValueInsertedValue(form1ValuesUUID);
                                }

                                if (mesaj.getForm2ValuesTitleUUID() != null) {
                                    for (String form2ValuesTitleUUID : mesaj.getForm2ValuesTitleUUID())
                                        updateForm2ValuesTitleUUIDInsertedValue(form2ValuesTitleUUID);
                                }

                                if (mesaj.getForm2ValuesUUID() != null) {
                                    for (String form2ValuesUUID : mesaj.getForm2ValuesUUID())
                                        updateForm2ValuesUUIDInsertedValue(form2ValuesUUID);
                                }

                                if (mesaj.getRandomStudentUUID() != null) {
                                    for (String randomStudentUUID : mesaj.getRandomStudentUUID())
                                        updateRandomStudentUUIDInsertedValue(randomStudentUUID);
                                }

                                if (mesaj.getStudentInfoUUID() != null) {
                                    for (String studentInfoUUID : mesaj.getStudentInfoUUID())
                                        updateStudentInfoUUIDInsertedValue(studentInfoUUID);
                                }

                                if (mesaj.getReminderUUID() != null) {
                                    for (String reminderUUID : mesaj.getReminderUUID())
                                        updateReminderUUIDInsertedValue(reminderUUID);
                                }

                                if (mesaj.getStudentImageUUID() != null) {
                                    for (String studentImageUUID : mesaj.getStudentImageUUID())
                                        updateStudentImageUUIDInsertedValue(studentImageUUID);
                                }

                                if (mesaj.getTimeTableUUID() != null) {
                                    for (String timeTableUUID : mesaj.getTimeTableUUID())
                                        updateTimeTableUUIDInsertedValue(timeTableUUID);
                                }

                                if (mesaj.getTimeTableDayUUID() != null) {
                                    for (String timeTableDayUUID : mesaj.getTimeTableDayUUID())
                                        updateTimeTableDayUUIDInsertedValue(timeTableDayUUID);
                                }

                                if (mesaj.getCurriculumContentUUID() != null) {
                                    for (String curriculumContentUUID : mesaj.getCurriculumContentUUID())
                                        updateCurriculumContentUUIDInsertedValue(curriculumContentUUID);
                                }

                            }
                        }
                        // Inside the 201 branch, so a reply with another status code produces
                        // neither onSuccess nor onError.
                        if(listener != null)
                            listener.onSuccess(true,3);
                    }

            }

            @Override
            public void onFailure(Call<ResponseSyncInsert> call, Throwable t) {
                if(listener != null)
                    listener.onError(true,6);
            }


        });

    }

    /**
     * Reloads the current activity with its own intent after a successful login download. It
     * finishes the activity and starts it again with clear-top and no-animation flags, and it sets
     * the slide transition both before and after finish. The context must be an AppCompatActivity
     * or the cast throws.
     */
    private void restartActivity() {

        // A Handler made without arguments uses the Looper of the calling thread. The restart runs
        // as a separate message on that thread's queue, after the current click handling has
        // finished.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Reuses the intent that started the activity, with its extras, so the restarted
                // screen gets the same inputs.
                Intent intent = ((AppCompatActivity) myContext).getIntent();
                // Flags are added to the existing intent object. Repeated restarts keep adding the
                // same flags, which has no further effect.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                ((AppCompatActivity) myContext).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_right);
                ((AppCompatActivity) myContext).finish();
                ((AppCompatActivity) myContext).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_right);
                myContext.startActivity(intent);
            }
        });


    }

    /**
     * Writes the bitmap as <studentImageUUID>.jpg in a StudentImages folder under the app's
     * external Pictures directory, at JPEG quality 100, replacing any earlier file of that name.
     * Example: UUID "abc" gives .../Pictures/StudentImages/abc.jpg. Null is returned when the
     * folder cannot be created or when writing throws, and the caller then records nothing.
     */
    private Uri saveImage(Bitmap bitmap, String studentImageUUID) {

        // The image UUID alone names the file, so downloading the same image again replaces it
        // instead of adding a copy.
        String photoName = studentImageUUID + ".jpg";
        File mediaDir = new File(myContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "StudentImages");
        boolean doSave = true;
        if (!mediaDir.exists()) {
            // doSave turns false only when the folder is missing and mkdirs fails. An existing
            // folder always lets the write go ahead.
            doSave = mediaDir.mkdirs();
        }
        Uri imageUri = null;
        if (doSave) {

            File file = new File(mediaDir, photoName);
            if (file.exists ())
                file.delete ();

            // The URI is built before writing but returned only if the write block finishes
            // without an exception. The catch returns null instead.
            imageUri = Uri.fromFile(file);
            // try-with-resources closes the stream on both success and failure, so the file handle
            // is never left open.
            try (OutputStream fout = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return imageUri;
    }

    /**
     * Opens a separate error dialog each time it is called. It is not the progress dialog held in
     * alertDialog, so callers still dismiss alertDialog themselves.
     */
    private void showWarningAlertDialog(String message) {
        new SweetAlertDialog(myContext, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(myContext.getString(R.string.error))
                .setContentText(message)
                .show();
    }

    /**
     * Every update*InsertedValue method follows this pattern: set the table's sync status column
     * to 1 for rows whose UUID column equals the argument, using a ? placeholder so the value is
     * passed as a bound argument. This one uses classUUID in the classes table; the parameter
     * keeps the name studentUUID.
     */
    private void updateClassInsertedValue(String studentUUID) {

        ContentValues values = new ContentValues();
        values.put("classSyncStatus", 1);

        String selection = "classUUID=?";
        String[] selectionArgs = {studentUUID};

        myContext.getContentResolver().update(ClassesEntry.CONTENT_URI, values, selection, selectionArgs);

    }

    /**
     * Matches on the local curriculumContentUUID, not the server UUID column that
     * insertAllCurriculumsInLocalDatabase also stores.
     */
    private void updateCurriculumContentUUIDInsertedValue(String curriculumContentUUID) {
        ContentValues values = new ContentValues();
        values.put("curriculumSyncStatus", 1);

        String selection = "curriculumContentUUID=?";
        String[] selectionArgs = {curriculumContentUUID};

        myContext.getContentResolver().update(CurriculumEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks form-1 value rows by form1ValuesUUID, called with the UUIDs from the form1ValuesUUID
     * lists in the server messages.
     */
    private void updateForm1ValueInsertedValue(String form1ValueUUID) {
        ContentValues values = new ContentValues();
        values.put("form1ValuesSyncStatus", 1);

        String selection = "form1ValuesUUID=?";
        String[] selectionArgs = {form1ValueUUID};

        myContext.getContentResolver().update(Form1ValuesEntry.CONTENT_URI, values, selection, selectionArgs);

    }

    /**
     * Marks the title rows that group form-2 values. The values under those titles are marked
     * separately by the next method.
     */
    private void updateForm2ValuesTitleUUIDInsertedValue(String form2ValuesTitleUUID) {
        ContentValues values = new ContentValues();
        values.put("form2ValuesTitleSyncStatus", 1);

        String selection = "form2ValuesTitleUUID=?";
        String[] selectionArgs = {form2ValuesTitleUUID};

        myContext.getContentResolver().update(Form2ValuesTitlesEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks individual form-2 value rows by form2ValuesUUID in the form-2 values table.
     */
    private void updateForm2ValuesUUIDInsertedValue(String form2ValuesUUID) {
        ContentValues values = new ContentValues();
        values.put("form2ValuesSyncStatus", 1);

        String selection = "form2ValuesUUID=?";
        String[] selectionArgs = {form2ValuesUUID};

        myContext.getContentResolver().update(Form2ValuesEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks form rows. A form UUID in a reply does not affect the form-1 values, form-2 values or
     * random-student rows linked to that form.
     */
    private void updateFormInsertedValue(String formUUID) {

        ContentValues values = new ContentValues();
        values.put("formSyncStatus", 1);

        String selection = "formUUID=?";
        String[] selectionArgs = {formUUID};

        myContext.getContentResolver().update(FormsEntry.CONTENT_URI, values, selection, selectionArgs);

    }

    /**
     * Marks lessons by lessonUUID in the lessons table.
     */
    private void updateLessonInsertedValue(String lessonUUID) {
        ContentValues values = new ContentValues();
        values.put("lessonSyncStatus", 1);

        String selection = "lessonUUID=?";
        String[] selectionArgs = {lessonUUID};

        myContext.getContentResolver().update(LessonsEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks periods by periodUUID in the periods table.
     */
    private void updatePeriodInsertedValue(String periodUUID) {
        ContentValues values = new ContentValues();
        values.put("periodSyncStatus", 1);

        String selection = "periodUUID=?";
        String[] selectionArgs = {periodUUID};

        myContext.getContentResolver().update(PeriodsEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks random-student rows by randomStudentUUID.
     */
    private void updateRandomStudentUUIDInsertedValue(String randomStudentUUID) {
        ContentValues values = new ContentValues();
        values.put("randomStudentSyncStatus", 1);

        String selection = "randomStudentUUID=?";
        String[] selectionArgs = {randomStudentUUID};

        myContext.getContentResolver().update(RandomStudentsEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks reminders by reminderUUID in the reminders table.
     */
    private void updateReminderUUIDInsertedValue(String reminderUUID) {
        ContentValues values = new ContentValues();
        values.put("reminderSyncStatus", 1);

        String selection = "reminderUUID=?";
        String[] selectionArgs = {reminderUUID};

        myContext.getContentResolver().update(RemindersEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks schools by schoolUUID. A school acknowledgement does not cascade to its seasons; they
     * are marked only if listed themselves.
     */
    private void updateSchoolInsertedValue(String schoolUUID) {
        ContentValues values = new ContentValues();
        values.put("schoolSyncStatus", 1);

        String selection = "schoolUUID=?";
        String[] selectionArgs = {schoolUUID};

        myContext.getContentResolver().update(SchoolsEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks seasons by seasonUUID in the seasons table.
     */
    private void updateSeasonInsertedValue(String seasonUUID) {
        ContentValues values = new ContentValues();
        values.put("seasonSyncStatus", 1);

        String selection = "seasonUUID=?";
        String[] selectionArgs = {seasonUUID};

        myContext.getContentResolver().update(SeasonsEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Shared by the JSON batch replies and by postStudentImages. A UUID acknowledged by either
     * path gets status 1.
     */
    private void updateStudentImageUUIDInsertedValue(String studentImageUUID) {

        ContentValues values = new ContentValues();
        values.put("studentImageSyncStatus", 1);

        String selection = "studentImageUUID=?";
        String[] selectionArgs = {studentImageUUID};

        myContext.getContentResolver().update(StudentImageEntry.CONTENT_URI, values, selection, selectionArgs);

    }

    /**
     * Marks parent-info rows by studentInfoUUID, their own key, not by the student they belong to.
     */
    private void updateStudentInfoUUIDInsertedValue(String studentInfoUUID) {
        ContentValues values = new ContentValues();
        values.put("studentInfoSyncStatus", 1);

        String selection = "studentInfoUUID=?";
        String[] selectionArgs = {studentInfoUUID};

        myContext.getContentResolver().update(StudentInfoEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    /**
     * Marks students by studentUUID in the students table.
     */
    private void updateStudentInsertedValue(String studentUUID) {

        ContentValues values = new ContentValues();
        values.put("studentSyncStatus", 1);

        String selection = "studentUUID=?";
        String[] selectionArgs = {studentUUID};

        myContext.getContentResolver().update(StudentsEntry.CONTENT_URI, values, selection, selectionArgs);

    }

    /**
     * Changes the sync-status record only when SyncStatus reports the value 2. It then sets
     * syncStatusInfo to 1 and syncStatusDate to the current time in epoch milliseconds. Any other
     * stored value is left alone, so the timestamp only moves on that transition. The update has
     * no selection, so it applies to every row of that table.
     */
    private void updateSyncStatusSyncronized() {
        int syncStatus = SyncStatus.getSyncStatus(myContext);
        Calendar lastSyncDate = Calendar.getInstance();
        if (syncStatus == 2) {
            //Bilgiler güncellenmiş olarak yapılıyor.
            ContentValues values = new ContentValues();
            values.put("syncStatusInfo", 1);
            values.put("syncStatusDate", lastSyncDate.getTimeInMillis());

            myContext.getContentResolver().update(SyncStatusEntry.CONTENT_URI, values, null, null);

        }
    }

    private void updateTimeTableDayUUIDInsertedValue(String timeTableDayUUID) {
        ContentValues values = new ContentValues();
        values.put("timeTableDaySyncStatus", 1);

        String selection = "timeTableDayUUID=?";
        String[] selectionArgs = {timeTableDayUUID};

        myContext.getContentResolver().update(TimeTableDayEntry.CONTENT_URI, values, selection, selectionArgs);
    }

    private void updateTimeTableUUIDInsertedValue(String timeTableUUID) {

        ContentValues values = new ContentValues();
        values.put("timeTableSyncStatus", 1);

        String selection = "timeTableUUID=?";
        String[] selectionArgs = {timeTableUUID};

        myContext.getContentResolver().update(TimeTableEntry.CONTENT_URI, values, selection, selectionArgs);

    }

    /**
     * Resets the sync-status row to fixed defaults and deletes every row behind four URIs: sync
     * values, reminders, schools and users. getUserLoginResult calls it before writing the new
     * user so that earlier local data under those URIs is removed. Tables behind other URIs get no
     * delete call here.
     */
    public void deleteAllRows() {

        ContentValues values = new ContentValues();
        values.put("syncStatusInfo", 0);
        values.put("syncStatusDate", 0);
        values.put("syncStatusAutoUpdate", 1);
        values.put("syncStatusWifi", 0);

        // Info 0 and date 0 put the record back to its reset state, and syncStatusAutoUpdate 1
        // with syncStatusWifi 0 set the two preference columns. A null selection updates all rows.
        myContext.getContentResolver().update(SyncStatusEntry.CONTENT_URI, values, null, null);

        myContext.getContentResolver().delete(SyncValuesEntry.CONTENT_URI, null, null);

        myContext.getContentResolver().delete(RemindersEntry.CONTENT_URI, null, null);


        myContext.getContentResolver().delete(SchoolsEntry.CONTENT_URI, null, null);
        myContext.getContentResolver().delete(UsersEntry.CONTENT_URI, null, null);

    }

    /**
     * Sends every pending delete record in one request, and does nothing when there are none. On a
     * reply without an error flag, or with error code 402, it removes each SyncValues row the
     * server lists. Rows the server does not list stay in the table. Any reply with a body gives
     * success code 4.
     */
    public void deleteDataInServer(final String userUUID) {

        List<SyncValues> syncLists = SyncValues.getSyncValuesList(myContext);
        // An empty list means no request at all, so the listener gets no callback from this method
        // in that case.
        if (syncLists.size() > 0) {
            Log.i("OPT:","Delete çalıştı"+syncLists.size());

            // The Gson output is only written to the log for inspection. The request body is built
            // from the SyncValuesList wrapper below.
            Gson gson = new Gson();
            String json = gson.toJson(syncLists);
            Log.i("SILMEK ICIN VERI",""+json);

            SyncValuesList syncValuesList = new SyncValuesList(syncLists);
            RetrofitPostData connectServerRetrofit =
                    ApiClient.getApiClient().create(RetrofitPostData.class);


            Call<ResponseDelete> call
                    = connectServerRetrofit.deleteData(syncValuesList);
            call.enqueue(new Callback<ResponseDelete>() {
                @Override
                public void onResponse(Call<ResponseDelete> call, Response<ResponseDelete> response) {

                    if(response.body() != null) {
                        // On success the sync-status and device records are refreshed before the
                        // acknowledged delete records are removed.
                        if (!response.body().getHata()) {
                            updateSyncStatusSyncronized();
                            updateDeviceSyncStatus(userUUID, 0);

                            for (ResponseDeletedValue responseDeletedValue : response.body().getResponseDeletedValue()) {

                                String[] syncValuesUUIDArgs = {responseDeletedValue.getSyncValuesUUID()};
                                // Deletes by syncValuesUUID one row at a time, so rows not echoed
                                // back by the server remain for a later call.
                                myContext.getContentResolver().delete(SyncValuesEntry.CONTENT_URI, "syncValuesUUID=?", syncValuesUUIDArgs);

                            }
                        } else {

                            // Code 402 is the only error code whose listed records are still
                            // removed locally. Any other error code leaves every delete record in
                            // place.
                            if (response.body().getCode() == 402) {

                                for (ResponseDeletedValue responseDeletedValue : response.body().getResponseDeletedValue()) {

                                    String[] syncValuesUUIDArgs = {responseDeletedValue.getSyncValuesUUID()};
                                    myContext.getContentResolver().delete(SyncValuesEntry.CONTENT_URI, "syncValuesUUID=?", syncValuesUUIDArgs);

                                }

                            }
                        }
                        // Sent after both the success and the error-flag branches, so code 4 only
                        // means a body arrived.
                        if (listener != null)
                            listener.onSuccess(true,4);

                    }else{
                        if (listener != null)
                            listener.onError(true,1);
                    }
                }

                @Override
                public void onFailure(Call<ResponseDelete> call, Throwable t) {
                    // Error code 3 covers a failed call. Error code 1 above covers a reply with no
                    // body.
                    if (listener != null)
                        listener.onError(true,3);

                }
            });

        }
    }

    /**
     * Asks the server to remove a device ID. The reply's code is read but not kept, a failure is
     * ignored, and no listener callback is made, so callers learn nothing about the outcome.
     */
    public void deleteDeviceIDInServer(final String deviceID) {
        retrofitPostData = ApiClient.getApiClient().create(RetrofitPostData.class);

        Call<ResponseCRUD> call = retrofitPostData.deleteDeviceID(deviceID);

        call.enqueue(new Callback<ResponseCRUD>() {
            @Override
            public void onResponse(Call<ResponseCRUD> call, Response<ResponseCRUD> response) {
                if(response.body() != null){
                    response.body().getCode().intValue();
                }
            }

            @Override
            public void onFailure(Call<ResponseCRUD> call, Throwable t) {

            }
        });

    }

    public Context getMyContext() {
        return myContext;
    }

    /**
     * Runs the full login flow: it shows progress, sends the credentials with the device ID, and
     * on a 201 reply without an error flag resets local data and downloads the user's records.
     * Error replies choose a message by code (202 and 203 get their own messages), but these
     * messages are shown only when showProgressDialog is true. The password reaches the server
     * inside the User object.
     */
    public void getUserLoginResult(
            final String userUUID, final String userEmail, String userPassword, final int accountType) {
        // show comes before setContentText on the same dialog, so the first text seen is the
        // logging message.
        if(showProgressDialog) {
            alertDialog.show();
            alertDialog.setContentText(myContext.getString(R.string.logging));
        }

        retrofitPostData = ApiClient.getApiClient().create(RetrofitPostData.class);
        // The userUUID argument is sent as well. The UUID returned by the server is what the rest
        // of the flow uses.
        User user = new User();
        user.setUserEmail(userEmail);
        user.setUserPassword(userPassword);
        user.setUserDeviceID(Functions.getDeviceID(myContext));
        user.setUserUUID(userUUID);
        user.setAccountType(accountType);


        Call<ResponseUser> call = retrofitPostData.postUserLoginToServer(user);
        call.enqueue(new Callback<ResponseUser>() {
            @Override
            public void onResponse(Call<ResponseUser> call, Response<ResponseUser> response) {

                if (response.body() != null) {

                    final ResponseUser responseUser = response.body();
                    // getHata false means the server accepted the request. Only a 201 code inside
                    // that case counts as a successful login.
                    if (!responseUser.getHata()) {

                        if (responseUser.getCode() == 201) {

                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());
                            Log.e("GELEN USER JSON", "" + json);

                            User user = responseUser.getUser();

                            final String userUUIDFromServer = user.getUserUUID();

                            UserDevice userDevice = new UserDevice(myContext);
                            // Records the new login device against the server's user UUID before
                            // any local data is touched.
                            userDevice.updateLoginDeviceID(userUUIDFromServer);

                            // Must run before insertUserDetails. deleteAllRows empties the users
                            // table, so calling it later would remove the row just inserted.
                            deleteAllRows();

                            insertUserDetails(user, accountType);

                            // Only queues the download and returns at once. The tables fill later
                            // in its callback.
                            getUsersAllData(userUUIDFromServer);

                            // Written right after the download is queued, so the preference holds
                            // the new UUID before the download reply arrives.
                            Functions.setUserUUIDSharedPreferences(myContext, userUUIDFromServer);

                            // The early return skips the shared dismiss at the end of this method.
                            // The progress dialog stays open for getUsersAllData, which changes
                            // its text and later closes or converts it.
                            return;
                        } else {

                            // A non-201 code with no error flag shows the warning even when
                            // showProgressDialog is false. Only the dismiss is guarded.
                            showWarningAlertDialog(myContext.getString(R.string.login_error));
                            if(showProgressDialog)
                                alertDialog.dismissWithAnimation();
                            return;
                        }


                    } else {
                        // Without the progress dialog, rejected logins end here with no message
                        // and no listener call.
                        if(!showProgressDialog)
                            return;

                        String warningMessage = myContext.getString(R.string.error_login);
                        // 202 and 203 get their own messages; any other error code keeps the
                        // generic login error text.
                        if (response.body().getCode() == 202) {
                            warningMessage = myContext.getString(R.string.password_wrong);

                        } else {
                            if (response.body().getCode() == 203) {
                                warningMessage = myContext.getString(R.string.member_not_found);
                            }
                        }

                        showWarningAlertDialog(warningMessage);
                    }

                } else {
                    if(!showProgressDialog)
                        return;
                    showWarningAlertDialog(myContext.getString(R.string.login_error));
                }
                // Reached only from branches that have already checked that showProgressDialog is
                // true, so alertDialog is not null here.
                alertDialog.dismissWithAnimation();

            }

            @Override
            public void onFailure(Call<ResponseUser> call, Throwable t) {
                // Appends the exception's localized message to the login error text. Without the
                // progress dialog a failure produces no visible output.
                if(showProgressDialog) {
                    showWarningAlertDialog(myContext.getString(R.string.login_error) + ":" + t.getLocalizedMessage());
                    alertDialog.dismissWithAnimation();
                }
            }
        });


    }

    /**
     * Downloads all of the user's records in one request and writes them into local tables. The
     * reply list is read by fixed position 0 to 16, one entry per entity kind, so it must contain
     * at least 17 entries in that order. The method returns true as soon as the request is queued;
     * the outcome arrives only through the dialog.
     */
    public boolean getUsersAllData(final String userUUID) {


        // Only changes the text of the dialog that getUserLoginResult is already showing. This
        // method does not call show itself.
        if(showProgressDialog)
            alertDialog.setContentText(myContext.getString(R.string.uploading_data));

        retrofitPostData = ApiClient.getApiClient().create(RetrofitPostData.class);

        Call<RetrofitGetUsersData> call = retrofitPostData.getUsersAllData(userUUID);

        call.enqueue(new Callback<RetrofitGetUsersData>() {
            @Override
            public void onResponse(Call<RetrofitGetUsersData> call, Response<RetrofitGetUsersData> response) {

                RetrofitGetUsersData data = response.body();

                if (response.body() != null) {

                    // The positions are 0 schools, 1 seasons, 2 periods, 3 classes, 4 lessons, 5
                    // students, 6 forms, 7 form-1 values, 8 form-2 titles, 9 form-2 values, 10
                    // student images, 11 student info, 12 random students, 13 reminders, 14
                    // timetables, 15 timetable days and 16 curriculums.
                    ResponseUserAllDatum responseUserAllDatumSchool = data.getResponseUserAllData().get(0);
                    ResponseUserAllDatum responseUserAllDatumSeason = data.getResponseUserAllData().get(1);
                    ResponseUserAllDatum responseUserAllDatumPeriod = data.getResponseUserAllData().get(2);
                    ResponseUserAllDatum responseUserAllDatumClass = data.getResponseUserAllData().get(3);
                    ResponseUserAllDatum responseUserAllDatumLesson = data.getResponseUserAllData().get(4);
                    ResponseUserAllDatum responseUserAllDatumStudent = data.getResponseUserAllData().get(5);
                    ResponseUserAllDatum responseUserAllDatumForm = data.getResponseUserAllData().get(6);
                    ResponseUserAllDatum responseUserAllDatumForm1Value = data.getResponseUserAllData().get(7);
                    ResponseUserAllDatum responseUserAllDatumForm2ValueTitle = data.getResponseUserAllData().get(8);
                    ResponseUserAllDatum responseUserAllDatumForm2Value = data.getResponseUserAllData().get(9);
                    ResponseUserAllDatum responseUserAllDatumStudentImage = data.getResponseUserAllData().get(10);
                    ResponseUserAllDatum responseUserAllDatumStudentInfo = data.getResponseUserAllData().get(11);
                    ResponseUserAllDatum responseUserAllDatumRandomStudent = data.getResponseUserAllData().get(12);
                    ResponseUserAllDatum responseUserAllDatumReminder = data.getResponseUserAllData().get(13);
                    ResponseUserAllDatum responseUserAllDatumTimeTables = data.getResponseUserAllData().get(14);
                    ResponseUserAllDatum responseUserAllDatumTimeTableDays = data.getResponseUserAllData().get(15);
                    ResponseUserAllDatum responseUserAllDatumCurriculums = data.getResponseUserAllData().get(16);

                    // Every inner list is sized before anything is written, so a null list at any
                    // position throws here, before any table is touched.
                    int schoolSize = responseUserAllDatumSchool.getResponseSchools().size();
                    int seasonSize = responseUserAllDatumSeason.getResponseSeasons().size();
                    int periodSize = responseUserAllDatumPeriod.getResponsePeriods().size();
                    int classSize = responseUserAllDatumClass.getResponseClasses().size();
                    int lessonSize = responseUserAllDatumLesson.getResponseLessons().size();
                    int studentSize = responseUserAllDatumStudent.getResponseStudents().size();
                    int formSize = responseUserAllDatumForm.getResponseForms().size();
                    int form1ValueSize = responseUserAllDatumForm1Value.getResponseForm1Values().size();
                    int form2ValueTitleSize = responseUserAllDatumForm2ValueTitle.getResponseForm2ValuesTitle().size();
                    int form2ValueSize = responseUserAllDatumForm2Value.getResponseForm2Values().size();
                    int studentImageSize = responseUserAllDatumStudentImage.getResponseStudentImages().size();
                    int studentInfoSize = responseUserAllDatumStudentInfo.getResponseStudentInfo().size();
                    int randomStudentSize = responseUserAllDatumRandomStudent.getResponseRandomStudent().size();
                    int reminderSize = responseUserAllDatumReminder.getResponseReminders().size();
                    int timeTableSize = responseUserAllDatumTimeTables.getResponseTimeTables().size();
                    int timeTableDaySize = responseUserAllDatumTimeTableDays.getResponseTimeTableDays().size();
                    int curriculumSize = responseUserAllDatumCurriculums.getResponseCurriculums().size();


                    // The writes follow position order, except that student images at position 10
                    // are written last, after curriculums. Each writer runs only for a non-empty
                    // list, so empty kinds leave their tables untouched.
                    if (schoolSize > 0)
                        insertAllSchoolsInLocalDatabase(responseUserAllDatumSchool.getResponseSchools());

                    if (seasonSize > 0)
                        insertAllSeasonsInLocalDatabase(responseUserAllDatumSeason.getResponseSeasons());

                    if (periodSize > 0)
                        insertAllPeriodsInLocalDatabase(responseUserAllDatumPeriod.getResponsePeriods());

                    if (classSize > 0)
                        insertAllClassInLocalDatabase(responseUserAllDatumClass.getResponseClasses());

                    if (lessonSize > 0)
                        insertAllLessonInLocalDatabase(responseUserAllDatumLesson.getResponseLessons());

                    if (studentSize > 0)
                        insertAllStudentInLocalDatabase(responseUserAllDatumStudent.getResponseStudents());

                    if (formSize > 0)
                        insertAllFormInLocalDatabase(responseUserAllDatumForm.getResponseForms());

                    if (form1ValueSize > 0)
                        insertAllForm1ValueInLocalDatabase(responseUserAllDatumForm1Value.getResponseForm1Values());

                    if (form2ValueTitleSize > 0)
                        insertAllForm2TitleInLocalDatabase(responseUserAllDatumForm2ValueTitle.getResponseForm2ValuesTitle());

                    if (form2ValueSize > 0)
                        insertAllForm2ValueInLocalDatabase(responseUserAllDatumForm2Value.getResponseForm2Values());

                    if (studentInfoSize > 0)
                        insertAllStudentInfoInLocalDatabase(responseUserAllDatumStudentInfo.getResponseStudentInfo());

                    if (randomStudentSize > 0)
                        insertAllRandomStudentInLocalDatabase(responseUserAllDatumRandomStudent.getResponseRandomStudent());

                    if (reminderSize > 0)
                        insertAllReminderInLocalDatabase(responseUserAllDatumReminder.getResponseReminders());

                    if (timeTableSize > 0)
                        insertAllTimeTableInLocalDatabase(responseUserAllDatumTimeTables.getResponseTimeTables());

                    if (timeTableDaySize > 0)
                        insertAllTimeTableDayInLocalDatabase(responseUserAllDatumTimeTableDays.getResponseTimeTableDays());

                    if (curriculumSize > 0)
                        insertAllCurriculumsInLocalDatabase(responseUserAllDatumCurriculums.getResponseCurriculums());
                    // With images present, the success dialog is set up right after the image
                    // downloads start, not after they finish.
                    if (studentImageSize > 0) {
                        // insertAllStudentImageInLocalDatabase always returns true, so this branch
                        // always configures the success dialog when images exist.
                        if (insertAllStudentImageInLocalDatabase(responseUserAllDatumStudentImage.getResponseStudentImages())) {
                            if(showProgressDialog)
                                alertDialog.setTitleText(myContext.getString(R.string.successful)).setContentText(myContext.getString(R.string.successfuly_uploaded))
                                    .setConfirmText(myContext.getString(R.string.goon))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // Pressing the confirm button closes the dialog and
                                            // reloads the activity. This is the only place a
                                            // successful download leads to restartActivity.
                                            alertDialog.dismissWithAnimation();
                                            restartActivity();
                                        }
                                    })
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        }
                    }else {
                        // Without images the same success dialog is configured; all table writes
                        // before this point have already been issued synchronously.
                        if(showProgressDialog)
                            alertDialog.setTitleText(myContext.getString(R.string.successful)).setContentText(myContext.getString(R.string.successfuly_uploaded))
                                .setConfirmText(myContext.getString(R.string.goon))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        alertDialog.dismissWithAnimation();
                                        restartActivity();
                                    }
                                })
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }



                } else {
                    // A null body shows the upload error and closes progress. Tables written
                    // earlier are not rolled back, and deleteAllRows has already run in the login
                    // flow.
                    if(showProgressDialog) {
                        showWarningAlertDialog(myContext.getString(R.string.error_data_upload));
                        alertDialog.dismissWithAnimation();
                    }

                }

            }

            @Override
            public void onFailure(Call<RetrofitGetUsersData> call, Throwable t) {
                // A failed call closes progress with a retry message when the dialog is used. The
                // exception message is always logged.
                if(showProgressDialog) {
                    showWarningAlertDialog(myContext.getString(R.string.warning_try_again));
                    alertDialog.dismissWithAnimation();
                }
                Log.e("Hata:", t.getLocalizedMessage());
            }
        });

        // The value is fixed and does not report the result of the asynchronous request.
        return true;
    }

    /**
     * Collects every row of each entity kind for the user, whatever its sync status, and sends
     * them in one batch to the insert endpoint through postNeedSyncData. The reply handling is the
     * same as for pending inserts, so acknowledged rows get status 1.
     */
    public void insertAllData(String userUUID) {

            List<School> schoolList = School.getAllSchoolList( myContext, userUUID);
            SyncSchoolList syncSchoolList = new SyncSchoolList(schoolList);
            int schoolListSize = schoolList.size();

            List<Season> seasonList = Season.getAllSeasonList( myContext, userUUID);
            SyncSeasonList syncSeasonList = new SyncSeasonList(seasonList);
            int seasonListSize = seasonList.size();


            List<Period> periodList = Period.getAllPeriodList( myContext, userUUID);
            SyncPeriodList syncPeriodList = new SyncPeriodList(periodList);
            int periodListSize = periodList.size();


            List<Classes> classList = Classes.getAllClassesList( myContext, userUUID);
            SyncClassesList syncClassesList = new SyncClassesList(classList);
            int classListSize = classList.size();


            List<Lesson> lessonList = Lesson.getAllLessonList( myContext, userUUID);
            SyncLessonList syncLessonList = new SyncLessonList(lessonList);
            int lessonListSize = lessonList.size();


            List<Student> studentList = Student.getAllStudentList( myContext, userUUID);
            SyncStudentList syncStudentList = new SyncStudentList(studentList);
            int studentListSize = studentList.size();


            List<Form> formList = Form.getAllFormList( myContext, userUUID);
            SyncFormList syncFormList = new SyncFormList(formList);
            int formListSize = formList.size();


            List<Form1Value> form1ValueList = Form1Value.getAllForm1ValueList( myContext, userUUID);
            SyncForm1ValueList syncForm1ValueList = new SyncForm1ValueList(form1ValueList);
            int form1ValueListSize = form1ValueList.size();


            List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.getAllForm2ValuesTitleList( myContext, userUUID);
            SyncForm2ValueTitleList syncForm2ValuesTitleList = new SyncForm2ValueTitleList(form2ValuesTitleList);
            int form2ValuesTitleListSize = form2ValuesTitleList.size();

            List<Form2Value> form2ValueList = Form2Value.getAllForm2ValueList( myContext, userUUID);
            SyncForm2ValueList syncForm2ValueList = new SyncForm2ValueList(form2ValueList);
            int form2ValueListSize = form2ValueList.size();

            List<RandomStudent> randomStudentList = RandomStudent.getAllRandomStudentList( myContext, userUUID);
            SyncRandomStudentList syncRandomStudentList = new SyncRandomStudentList(randomStudentList);
            int randomStudentListSize = randomStudentList.size();

            List<StudentInfo> studentInfoList = StudentInfo.getAllStudentInfoList( myContext, userUUID);
            SyncStudentInfoList syncStudentInfoList = new SyncStudentInfoList(studentInfoList);
            int studentInfoListSize = studentInfoList.size();

            List<Reminder> reminderList = Reminder.getAllReminderList( myContext, userUUID);
            SyncReminderList syncReminderList = new SyncReminderList(reminderList);
            int reminderListSize = reminderList.size();

            // Unlike the other getAll queries, the image query takes a selector, passed here as 0.
            List<StudentImage> studentImageList = StudentImage.getAllStudentImageList( myContext, userUUID, 0);
            SyncStudentImageList syncStudentImageList = new SyncStudentImageList(studentImageList);
            int studentImageListSize = studentImageList.size();

            List<TimeTable> timeTableList = TimeTable.getAllTimeTableList(myContext, userUUID);
            SyncTimeTableList syncTimeTableList = new SyncTimeTableList(timeTableList);
            int timeTableListSize = timeTableList.size();

            List<TimeTableDay> timeTableDayList = TimeTableDay.getAllTimeTableDayList(myContext, userUUID);
            SyncTimeTableDayList syncTimeTableDayList = new SyncTimeTableDayList(timeTableDayList);
            int timeTableDayListSize = timeTableDayList.size();

            List<CurriculumContents> curriculumList = CurriculumContents.getAllCurriculumList(myContext, userUUID);
            SyncCurriculums syncCurriculums = new SyncCurriculums(curriculumList);
            int curriculumListSize = curriculumList.size();


            List<Object> objectList = new ArrayList<>();

            if (schoolListSize > 0)
                objectList.add(syncSchoolList);

            if (seasonListSize > 0)
                objectList.add(syncSeasonList);

            if (periodListSize > 0)
                objectList.add(syncPeriodList);

            if (classListSize > 0)
                objectList.add(syncClassesList);

            if (lessonListSize > 0)
                objectList.add(syncLessonList);

            if (studentListSize > 0)
                objectList.add(syncStudentList);

            if (formListSize > 0)
                objectList.add(syncFormList);

            if (form1ValueListSize > 0)
                objectList.add(syncForm1ValueList);

            if (form2ValuesTitleListSize > 0)
                objectList.add(syncForm2ValuesTitleList);

            if (form2ValueListSize > 0)
                objectList.add(syncForm2ValueList);

            if (randomStudentListSize > 0)
                objectList.add(syncRandomStudentList);

            if (studentInfoListSize > 0)
                objectList.add(syncStudentInfoList);

            if (reminderListSize > 0)
                objectList.add(syncReminderList);

            if (studentImageListSize > 0)
                objectList.add(syncStudentImageList);

            if (timeTableListSize > 0)
                objectList.add(syncTimeTableList);

            if (timeTableDayListSize > 0)
                objectList.add(syncTimeTableDayList);

            if (curriculumListSize > 0)
                objectList.add(syncCurriculums);


            // With nothing to send, no request is made and the listener gets no callback from this
            // method.
            if (objectList.size() > 0)
                postNeedSyncData(objectList, userUUID);


    }

    /**
     * Sends only rows that the getSync queries return for selector 0 to the insert endpoint. The
     * kinds are added in the same order as in needInsertedSyncDataCount, and the number of
     * wrappers sent equals that count for the same user.
     */
    public void insertNeedSyncData(String userUUID) {

        List<School> schoolList = School.getSyncSchoolList( myContext, userUUID, 0);
        SyncSchoolList syncSchoolList = new SyncSchoolList(schoolList);
        int schoolListSize = schoolList.size();

        List<Season> seasonList = Season.getSyncSeasonList( myContext, userUUID, 0);
        SyncSeasonList syncSeasonList = new SyncSeasonList(seasonList);
        int seasonListSize = seasonList.size();


        List<Period> periodList = Period.getSyncPeriodList( myContext, userUUID, 0);
        SyncPeriodList syncPeriodList = new SyncPeriodList(periodList);
        int periodListSize = periodList.size();


        List<Classes> classList = Classes.getSyncClassesList( myContext, userUUID, 0);
        SyncClassesList syncClassesList = new SyncClassesList(classList);
        int classListSize = classList.size();


        List<Lesson> lessonList = Lesson.getSyncLessonList( myContext, userUUID, 0);
        SyncLessonList syncLessonList = new SyncLessonList(lessonList);
        int lessonListSize = lessonList.size();


        List<Student> studentList = Student.getSyncStudentList( myContext, userUUID, 0);
        SyncStudentList syncStudentList = new SyncStudentList(studentList);
        int studentListSize = studentList.size();


        List<Form> formList = Form.getSyncFormList( myContext, userUUID, 0);
        SyncFormList syncFormList = new SyncFormList(formList);
        int formListSize = formList.size();


        List<Form1Value> form1ValueList = Form1Value.getSyncForm1ValueList( myContext, userUUID, 0);
        SyncForm1ValueList syncForm1ValueList = new SyncForm1ValueList(form1ValueList);
        int form1ValueListSize = form1ValueList.size();


        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.getSyncForm2ValuesTitleList( myContext, userUUID, 0);
        SyncForm2ValueTitleList syncForm2ValuesTitleList = new SyncForm2ValueTitleList(form2ValuesTitleList);
        int form2ValuesTitleListSize = form2ValuesTitleList.size();

        List<Form2Value> form2ValueList = Form2Value.getSyncForm2ValueList( myContext, userUUID, 0);
        SyncForm2ValueList syncForm2ValueList = new SyncForm2ValueList(form2ValueList);
        int form2ValueListSize = form2ValueList.size();

        List<RandomStudent> randomStudentList = RandomStudent.getSyncRandomStudentList( myContext, userUUID, 0);
        SyncRandomStudentList syncRandomStudentList = new SyncRandomStudentList(randomStudentList);
        int randomStudentListSize = randomStudentList.size();

        List<StudentInfo> studentInfoList = StudentInfo.getSyncStudentInfoList( myContext, userUUID, 0);
        SyncStudentInfoList syncStudentInfoList = new SyncStudentInfoList(studentInfoList);
        int studentInfoListSize = studentInfoList.size();

        List<Reminder> reminderList = Reminder.getSyncReminderList( myContext, userUUID, 0);
        SyncReminderList syncReminderList = new SyncReminderList(reminderList);
        int reminderListSize = reminderList.size();

        // Image rows from the Null variant travel inside the JSON batch. Image files are uploaded
        // separately by insertStudentImages.
        List<StudentImage> studentImageList = StudentImage.getSyncStudentImageNullList( myContext, userUUID, 0);
        SyncStudentImageList syncStudentImageList = new SyncStudentImageList(studentImageList);
        int studentImageListSize = studentImageList.size();

        List<TimeTable> timeTableList = TimeTable.getSyncTimeTableList(myContext, userUUID, 0);
        SyncTimeTableList syncTimeTableList = new SyncTimeTableList(timeTableList);
        int timeTableListSize = timeTableList.size();

        List<TimeTableDay> timeTableDayList = TimeTableDay.getSyncTimeTableDayList(myContext, userUUID, 0);
        SyncTimeTableDayList syncTimeTableDayList = new SyncTimeTableDayList(timeTableDayList);
        int timeTableDayListSize = timeTableDayList.size();

        List<CurriculumContents> curriculumList = CurriculumContents.getSyncCurriculumList(myContext, userUUID, 0);
        SyncCurriculums syncCurriculums = new SyncCurriculums(curriculumList);
        int curriculumListSize = curriculumList.size();


        List<Object> objectList = new ArrayList<>();

        if (schoolListSize > 0)
            objectList.add(syncSchoolList);

        if (seasonListSize > 0)
            objectList.add(syncSeasonList);

        if (periodListSize > 0)
            objectList.add(syncPeriodList);

        if (classListSize > 0)
            objectList.add(syncClassesList);

        if (lessonListSize > 0)
            objectList.add(syncLessonList);

        if (studentListSize > 0)
            objectList.add(syncStudentList);

        if (formListSize > 0)
            objectList.add(syncFormList);

        if (form1ValueListSize > 0)
            objectList.add(syncForm1ValueList);

        if (form2ValuesTitleListSize > 0)
            objectList.add(syncForm2ValuesTitleList);

        if (form2ValueListSize > 0)
            objectList.add(syncForm2ValueList);

        if (randomStudentListSize > 0)
            objectList.add(syncRandomStudentList);

        if (studentInfoListSize > 0)
            objectList.add(syncStudentInfoList);

        if (reminderListSize > 0)
            objectList.add(syncReminderList);

        if (studentImageListSize > 0)
            objectList.add(syncStudentImageList);

        if (timeTableListSize > 0)
            objectList.add(syncTimeTableList);

        if (timeTableDayListSize > 0)
            objectList.add(syncTimeTableDayList);

        if (curriculumListSize > 0)
            objectList.add(syncCurriculums);


        // Nothing is posted when every list is empty, which also means no listener callback.
        if (objectList.size() > 0)
            postNeedSyncData(objectList, userUUID);


    }

    /**
     * Uploads each image with selector 0 as its own multipart request, with sync status 0 in the
     * form field. Requests run in parallel, so their replies and listener codes can arrive in any
     * order.
     */
    public void insertStudentImages(String userUUID){
        List<StudentImage> studentImageList = StudentImage.getSyncStudentImageList( myContext, userUUID, 0);
        for (StudentImage studentImage : studentImageList){
            Log.i("INSERT IMAGE URI",""+studentImage.getStudentImageUri());
            // The stored URI column must hold a readable file path, because postStudentImages
            // builds its request body straight from it.
            postStudentImages(userUUID,
                    studentImage.getStudentImageUUID(), studentImage.getStudentImageUri(),0);
        }
    }

    /**
     * Inserts the logged-in user's UUID, email, purchase time and rank. It then resets the
     * fragment preference to 0 and, for account type 1 only, turns on the four create-guide flags.
     * Other account types leave those flags as they were.
     */
    public void insertUserDetails(User user, int accountType) {
        ContentValues values = new ContentValues();
        values.put("userUUID", user.getUserUUID());
        values.put("userEmail", user.getUserEmail());
        values.put("purchaseTime", user.getPurchaseTime());
        values.put("userRank", user.getUserRank());

        myContext.getContentResolver().insert(UsersEntry.CONTENT_URI, values);

        // Runs for every account type, before the account-type check.
        Functions.setFragmentSharedPreferences(myContext, 0);

        if(accountType == 1) {
            Functions.setGuideCreateSchoolSharedPreferences(myContext, true);
            Functions.setGuideCreateClassSharedPreferences(myContext, true);
            Functions.setGuideCreateLessonSharedPreferences(myContext, true);
            Functions.setGuideCreateFormSharedPreferences(myContext, true);
        }

    }

    /**
     * Starts five independent asynchronous operations: inserts, updates, image inserts, image
     * updates and deletes. It returns without waiting for any of them. Their replies can arrive in
     * any order, and a listener may receive several callbacks or none, depending on which lists
     * were non-empty.
     */
    public void postUsersAllNeedSyncData(String userUUID) {


        insertNeedSyncData(userUUID);
        updateNeedSyncData(userUUID);
        insertStudentImages(userUUID);
        updateStudentImages(userUUID);
        deleteDataInServer(userUUID);

    }

    /**
     * Later callbacks use the new context. restartActivity still needs it to be an
     * AppCompatActivity.
     */
    public void setMyContext(Context myContext) {
        this.myContext = myContext;
    }

    /**
     * Delegates to UserDevice with a null third argument. The reply handlers call it with 0 after
     * a successful exchange.
     */
    public void updateDeviceSyncStatus(String userUUID, int deviceSyncStatus) {

        UserDevice userDevice = new UserDevice(myContext);

        userDevice.updateDeviceSyncStatus(userUUID, deviceSyncStatus, null);


    }

    /**
     * Sends the rows that the getSync queries return for selector 2 to the update endpoint through
     * putNeedSyncData. The image wrapper is added after curriculums, the same order as
     * needUpdatedSyncDataCount. When every list is empty it only logs and sends nothing.
     */
    public void updateNeedSyncData(String userUUID) {

        List<School> schoolList = School.getSyncSchoolList( myContext, userUUID, 2);
        SyncSchoolList syncSchoolList = new SyncSchoolList(schoolList);
        int schoolListSize = schoolList.size();

        List<Season> seasonList = Season.getSyncSeasonList( myContext, userUUID, 2);
        SyncSeasonList syncSeasonList = new SyncSeasonList(seasonList);
        int seasonListSize = seasonList.size();


        List<Period> periodList = Period.getSyncPeriodList( myContext, userUUID, 2);
        SyncPeriodList syncPeriodList = new SyncPeriodList(periodList);
        int periodListSize = periodList.size();


        List<Classes> classList = Classes.getSyncClassesList( myContext, userUUID, 2);
        SyncClassesList syncClassesList = new SyncClassesList(classList);
        int classListSize = classList.size();


        List<Lesson> lessonList = Lesson.getSyncLessonList( myContext, userUUID, 2);
        SyncLessonList syncLessonList = new SyncLessonList(lessonList);
        int lessonListSize = lessonList.size();


        List<Student> studentList = Student.getSyncStudentList( myContext, userUUID, 2);
        SyncStudentList syncStudentList = new SyncStudentList(studentList);
        int studentListSize = studentList.size();


        List<Form> formList = Form.getSyncFormList( myContext, userUUID, 2);
        SyncFormList syncFormList = new SyncFormList(formList);
        int formListSize = formList.size();


        List<Form1Value> form1ValueList = Form1Value.getSyncForm1ValueList( myContext, userUUID, 2);
        SyncForm1ValueList syncForm1ValueList = new SyncForm1ValueList(form1ValueList);
        int form1ValueListSize = form1ValueList.size();


        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.getSyncForm2ValuesTitleList( myContext, userUUID, 2);
        SyncForm2ValueTitleList syncForm2ValuesTitleList = new SyncForm2ValueTitleList(form2ValuesTitleList);
        int form2ValuesTitleListSize = form2ValuesTitleList.size();

        List<Form2Value> form2ValueList = Form2Value.getSyncForm2ValueList( myContext, userUUID, 2);
        SyncForm2ValueList syncForm2ValueList = new SyncForm2ValueList(form2ValueList);
        int form2ValueListSize = form2ValueList.size();

        List<RandomStudent> randomStudentList = RandomStudent.getSyncRandomStudentList( myContext, userUUID, 2);
        SyncRandomStudentList syncRandomStudentList = new SyncRandomStudentList(randomStudentList);
        int randomStudentListSize = randomStudentList.size();

        List<StudentInfo> studentInfoList = StudentInfo.getSyncStudentInfoList( myContext, userUUID, 2);
        SyncStudentInfoList syncStudentInfoList = new SyncStudentInfoList(studentInfoList);
        int studentInfoListSize = studentInfoList.size();

        List<Reminder> reminderList = Reminder.getSyncReminderList( myContext, userUUID, 2);
        SyncReminderList syncReminderList = new SyncReminderList(reminderList);
        int reminderListSize = reminderList.size();

        List<StudentImage> studentImageList = StudentImage.getSyncStudentImageNullList( myContext, userUUID, 2);
        SyncStudentImageList syncStudentImageList = new SyncStudentImageList(studentImageList);
        int studentImageListSize = studentImageList.size();

        List<TimeTable> timeTableList = TimeTable.getSyncTimeTableList(myContext, userUUID, 2);
        SyncTimeTableList syncTimeTableList = new SyncTimeTableList(timeTableList);
        int timeTableListSize = timeTableList.size();

        List<TimeTableDay> timeTableDayList = TimeTableDay.getSyncTimeTableDayList(myContext, userUUID, 2);
        SyncTimeTableDayList syncTimeTableDayList = new SyncTimeTableDayList(timeTableDayList);
        int timeTableDayListSize = timeTableDayList.size();

        List<CurriculumContents> curriculumList = CurriculumContents.getSyncCurriculumList(myContext, userUUID, 2);
        SyncCurriculums syncCurriculums = new SyncCurriculums(curriculumList);
        int curriculumListSize = curriculumList.size();


        List<Object> objectList = new ArrayList<>();

        if (schoolListSize > 0)
            objectList.add(syncSchoolList);

        if (seasonListSize > 0)
            objectList.add(syncSeasonList);

        if (periodListSize > 0)
            objectList.add(syncPeriodList);

        if (classListSize > 0)
            objectList.add(syncClassesList);

        if (lessonListSize > 0)
            objectList.add(syncLessonList);

        if (studentListSize > 0)
            objectList.add(syncStudentList);

        if (formListSize > 0)
            objectList.add(syncFormList);

        if (form1ValueListSize > 0)
            objectList.add(syncForm1ValueList);

        if (form2ValuesTitleListSize > 0)
            objectList.add(syncForm2ValuesTitleList);

        if (form2ValueListSize > 0)
            objectList.add(syncForm2ValueList);

        if (randomStudentListSize > 0)
            objectList.add(syncRandomStudentList);

        if (studentInfoListSize > 0)
            objectList.add(syncStudentInfoList);

        if (reminderListSize > 0)
            objectList.add(syncReminderList);

        if (timeTableListSize > 0)
            objectList.add(syncTimeTableList);

        if (timeTableDayListSize > 0)
            objectList.add(syncTimeTableDayList);

        if (curriculumListSize > 0)
            objectList.add(syncCurriculums);

        // The image wrapper comes last here, while the insert path places it after reminders. The
        // order of the list sent to the server therefore differs between the two endpoints.
        if (studentImageListSize > 0)
            objectList.add(syncStudentImageList);


        // Only a non-empty batch reaches putNeedSyncData, so an empty update run produces no
        // listener callback.
        if (objectList.size() > 0)
            putNeedSyncData(objectList, userUUID);
        else{
            Log.i("SYNCSTATUS UPDATE","İhtiyaç yok");
        }

    }

    /**
     * Uploads each image with selector 2 as its own multipart request, with sync status 2 in the
     * form field so the server receives the same value the local query used.
     */
    public void updateStudentImages(String userUUID){
        List<StudentImage> studentImageList = StudentImage.getSyncStudentImageList( myContext, userUUID, 2);

        for (StudentImage studentImage : studentImageList){

            postStudentImages(userUUID, studentImage.getStudentImageUUID(), studentImage.getStudentImageUri(),2);
        }
    }


}
