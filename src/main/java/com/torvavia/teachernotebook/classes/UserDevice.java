/*
 * Moves a teacher's notebook data between the device's content provider and a server reached
 * through Retrofit. checkDeviceForLogin asks the server about this device. From the device count
 * and sync status it gets back, it finishes at once, runs SyncOperations, calls onlyServerData, or
 * shows a dialog whose buttons lead to onlyLocalData or onlyServerData. onlyLocalData chains
 * asynchronous stages through one OnlyLocalDataInterface: delete server data, upload local rows,
 * upload image files, wipe local tables, then download everything back. onlyServerData only wipes
 * and downloads. Stages report by calling onSuccess with a stage code, and any error shows a
 * dialog that restarts the activity.
 */
package com.torvavia.teachernotebook.classes;

import static com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE;
import static com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog.PROGRESS_TYPE;
import static com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.classes.forms.Form1Value;
import com.torvavia.teachernotebook.classes.forms.Form2Value;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;
import com.torvavia.teachernotebook.functions.Functions;
import com.torvavia.teachernotebook.interfaces.ActivityLoading;
import com.torvavia.teachernotebook.interfaces.BackgroundSyncInterface;
import com.torvavia.teachernotebook.interfaces.CheckDevice;
import com.torvavia.teachernotebook.interfaces.OnlyLocalDataInterface;
import com.torvavia.teachernotebook.interfaces.OnlyServerDataInterface;
import com.torvavia.teachernotebook.interfaces.RetrofitSuccesfully;
import com.torvavia.teachernotebook.syncfolders.RetrofitManager;
import com.torvavia.teachernotebook.syncfolders.SyncOperations;
import com.torvavia.teachernotebook.syncfolders.retrofit.ApiClient;
import com.torvavia.teachernotebook.syncfolders.retrofit.RetrofitPostData;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCRUD;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseClass;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCurriculum;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseDeviceID;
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

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only a Context and a dialog reference, so a new instance can be made wherever a Context is
 * at hand. Every request is queued with enqueue, so each public method returns before the server
 * answers, and results arrive later through the listener it was given.
 */
public class UserDevice {
    /**
     * Static, so it is evaluated once when the class is first loaded. It holds the name of the
     * thread that loaded the class, not the thread that later writes the log lines.
     */
    private static String TAG = Thread.currentThread().getName();
    /**
     * Used for string resources, the content resolver, Glide, dialogs and starting activities.
     * restartActivity and the logout buttons cast it to AppCompatActivity, so those paths need an
     * activity context.
     */
    Context mContext;
    /**
     * The state code sent with every progress message forwarded from an onStart call, so the
     * listener can tell progress text (0) apart from finishing codes such as 3.
     */
    final int defaultState = 0;
    private SweetAlertDialog pDialog;

    /**
     * Only stores the context. No request is made and no dialog is built until one of the methods
     * below is called.
     */
    public UserDevice(Context context) {
        mContext = context;
    }

    /**
     * Makes the server copy match this device, then rebuilds the local tables from the server. One
     * anonymous listener is passed as `this` into every stage, so each asynchronous step re-enters
     * the onSuccess switch below with the next stage code. Trace: the delete succeeds (1), then
     * insertAllData uploads rows (2), then insertAllStudentImages2 uploads files (3), then the
     * local wipe and re-download run (4). The listener finally gets code 3.
     */
    final void onlyLocalData(String userUUID, ActivityLoading listener) {

        deleteAllDataInServer(userUUID, new OnlyLocalDataInterface() {
            @Override
            public void onStart(boolean state, String msg) {
                // Progress messages are forwarded only when the stage passes true. Every stage in
                // this class passes true, so in practice each stage's text reaches the listener.
                if (state)
                    listener.onSuccess(msg, defaultState);
            }

            @Override
            public void onError(String msg) {
                // An error at any stage ends the chain here. No later stage runs, and the dialog's
                // only button restarts the activity.
                showErrorAlertDialog(msg);
            }

            // 1: server data removed, 2: local data uploaded, 3: images uploaded, 4: server data downloaded
            @Override
            public void onSuccess(String userUUID, int stateCode) {
                if (stateCode == 1) {
                    // Tells the user the server copy is gone before the upload starts, using code
                    // 0 like other progress text.
                    listener.onSuccess(mContext.getString(R.string.delete_successful), 0);

                    // The upload reads every local table for this user. It must run after the
                    // server delete and before the local wipe at stage 3, or there would be
                    // nothing left to send.
                    insertAllData(userUUID, this);
                } else if (stateCode == 2) {
                    // Row data is confirmed on the server before any image files are sent, so the
                    // upload reaches the server in two separate requests.
                    insertAllStudentImages2(userUUID, this);
                } else if (stateCode == 3) {
                    listener.onSuccess(mContext.getString(R.string.upload_success_wait), 0);
                    // The local tables are cleared only once both uploads have reported success.
                    // The download that follows fills them again from the server's copy, which now
                    // holds this device's data.
                    deleteAllRows();
                    // getUsersAllData reports stage 4 when its inserts return, which is the last
                    // step of the chain.
                    getUsersAllData(userUUID, this);
                } else if (stateCode == 4) {
                    // Records sync status 2 for this device on the server. The null listener means
                    // updateDeviceSyncStatus makes no follow-up call, whatever the server answers.
                    updateDeviceSyncStatus(userUUID, 2, null);
                    // Code 3 is the value each finishing path in this class sends to the
                    // ActivityLoading listener.
                    listener.onSuccess(mContext.getString(R.string.successful_transaction), 3);

                }
            }
        });
    }

    /**
     * Discards the device's data and replaces it with the server's copy, without uploading
     * anything. The local tables are cleared right away, before the download request is even
     * queued, so a failed download leaves them empty and shows the error dialog.
     */
    final void onlyServerData(String userUUID, ActivityLoading listener) {
        deleteAllRows();
        // getUsersAllDataForOnlyServer reports only stage 1, once every downloaded category has
        // been inserted.
        getUsersAllDataForOnlyServer(userUUID, new OnlyServerDataInterface() {
            @Override
            public void onStart(boolean state, String msg) {
                // Forwards the download's progress text with code 0, as onlyLocalData does.
                if (state)
                    listener.onSuccess(msg, defaultState);
            }

            @Override
            public void onError(String msg) {
                // Download failures show the same restart dialog as the other flow.
                showErrorAlertDialog(msg);
            }

            @Override
            public void onSuccess(String userUUID, int stateCode) {
                // Stage 1 is the only code getUsersAllDataForOnlyServer sends, so this branch
                // handles every successful download.
                if (stateCode == 1) {
                    // Records sync status 1 for this device, unlike the 2 written at the end of
                    // onlyLocalData. No listener follows the update.
                    updateDeviceSyncStatus(userUUID, 1, null);
                    listener.onSuccess(mContext.getString(R.string.successful_transaction), 3);
                }
            }
        });
    }

    /**
     * First stage of onlyLocalData. It reports progress, then asks the server to delete every
     * record for this user, naming this device by its ID. Success is judged by HTTP status alone:
     * any 2xx, as Response.isSuccessful checks, sends stage 1. The body is not read, unlike
     * postNeedSyncData, which insists on 201.
     */
    private void deleteAllDataInServer(String userUUID,
                                       OnlyLocalDataInterface listener) {
        listener.onStart(true,
                mContext.getString(R.string.remove_data_from_server));

        // Functions.getDeviceID supplies the identifier that every request in this class sends as
        // deviceID, so the server sees the same device in each call.
        String deviceID = Functions.getDeviceID(mContext);
        Call<ResponseCRUD> call = ApiClient.getApiClient()
                .create(RetrofitPostData.class)
                .deleteAllDataInServer(userUUID, deviceID);
        call.enqueue(new Callback<ResponseCRUD>() {
            @Override
            public void onResponse(Call<ResponseCRUD> call,
                                   Response<ResponseCRUD> response) {

                // Covers any status from 200 to 299. A 4xx or 5xx reply reaches the else branch
                // with the same message as a network failure.
                if (response.isSuccessful()) {
                    listener.onSuccess(userUUID, 1);
                } else {
                    listener.onError(mContext
                            .getString(R.string.remove_data_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseCRUD> call, Throwable t) {
                // Network errors and unreadable replies end up here and stop the chain through
                // onError.
                listener.onError(mContext
                        .getString(R.string.remove_data_fail));
            }
        });
    }

    /**
     * Sends every non-empty Sync*List wrapper that insertAllData built in a single insertData
     * request. On success it first sends a progress message, then stage 2, so the listener sees
     * the confirmation text before the image upload begins.
     */
    private void postNeedSyncData(List<Object> list, String userUUID,
                                  OnlyLocalDataInterface listener) {
        Call<ResponseSyncInsert> call = ApiClient.getApiClient()
                .create(RetrofitPostData.class).insertData(list);
        call.enqueue(new Callback<ResponseSyncInsert>() {
            @Override
            public void onResponse(Call<ResponseSyncInsert> call,
                                   Response<ResponseSyncInsert> response) {
                // The chain moves on only on HTTP 201 with a message present and the error flag
                // false. Any other outcome shows the upload error.
                if (response.code() == 201 && response.body() != null
                        && response.body().getMesaj() != null
                        && !response.body().getHata()) {

                    // The progress text goes out before stage 2 because stage 2 at once starts the
                    // image upload, which sends its own progress text.
                    listener.onStart(true, mContext
                            .getString(R.string.data_is_upload_successful));
                    listener.onSuccess(userUUID, 2);
                } else {
                    listener.onError(mContext
                            .getString(R.string.upload_data_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseSyncInsert> call, Throwable t) {
                // A transport failure gets the same message as a rejected reply, so the user sees
                // one upload error whatever the cause.
                listener.onError(mContext
                        .getString(R.string.upload_data_fail));
            }
        });
    }

    /**
     * Empties each of the 17 local tables; the null selection and selection arguments match every
     * row. Each table whose rows carry another table's UUID is deleted before the table it points
     * to. For example, Form1Values holds formUUID and studentUUID, so it goes before Forms and
     * Students, and Seasons goes before Schools. A new table should go in at the matching place.
     */
    private void deleteAllRows() {
        mContext.getContentResolver().delete(
                TeacherNotebookContract.CurriculumEntry.CONTENT_URI, null, null);

        mContext.getContentResolver().delete(
                TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI, null, null);

        mContext.getContentResolver().delete(
                TeacherNotebookContract.TimeTableEntry.CONTENT_URI, null, null);

        mContext.getContentResolver().delete(
                TeacherNotebookContract.RemindersEntry.CONTENT_URI, null, null);

        mContext.getContentResolver().delete(
                TeacherNotebookContract.RandomStudentsEntry.CONTENT_URI,
                null, null);

        mContext.getContentResolver().delete(
                TeacherNotebookContract.StudentImageEntry.CONTENT_URI, null,
                null);

        mContext.getContentResolver().delete(
                TeacherNotebookContract.StudentInfoEntry.CONTENT_URI, null,
                null);


        // Form2Values rows hold form2ValuesTitleUUID, so they are removed before the title rows
        // they point to.
        mContext.getContentResolver().delete(
                TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI,
                null, null);
        mContext.getContentResolver().delete(
                TeacherNotebookContract.Form2ValuesTitlesEntry.CONTENT_URI,
                null, null);
        mContext.getContentResolver().delete(
                TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI, null,
                null);
        // Forms are removed only after all three form-value tables and RandomStudents, which hold
        // formUUID.
        mContext.getContentResolver().delete(
                TeacherNotebookContract.FormsEntry.CONTENT_URI, null, null);

        // Students go after StudentInfo, Form1Values, Form2Values and RandomStudents, which all
        // point at a student.
        mContext.getContentResolver().delete(
                TeacherNotebookContract.StudentsEntry.CONTENT_URI, null,
                null);
        mContext.getContentResolver().delete(
                TeacherNotebookContract.LessonsEntry.CONTENT_URI, null,
                null);

        // Classes go after Lessons and Students, which both carry classUUID.
        mContext.getContentResolver().delete(
                TeacherNotebookContract.ClassesEntry.CONTENT_URI, null,
                null);
        mContext.getContentResolver().delete(
                TeacherNotebookContract.PeriodsEntry.CONTENT_URI, null,
                null);
        mContext.getContentResolver().delete(
                TeacherNotebookContract.SeasonsEntry.CONTENT_URI, null,
                null);
        // Schools go last because seasons point to them, and nothing deleted here points back.
        mContext.getContentResolver().delete(
                TeacherNotebookContract.SchoolsEntry.CONTENT_URI, null,
                null);
    }

    /**
     * Downloads the user's full data set and writes it into the emptied local tables. Categories
     * are inserted parents first, and student images last, because the image step decides when
     * stage 4 is sent. The boolean is true even before the response arrives, so it says only that
     * the request was queued.
     */
    public boolean getUsersAllData(String userUUID,
                                   OnlyLocalDataInterface listener) {

        // Sends a progress message before the request, so the listener gets text even if the reply
        // takes a while.
        listener.onStart(true, mContext.getString(R.string.checking));

        Call<RetrofitGetUsersData> call = ApiClient.getApiClient()
                .create(RetrofitPostData.class).getUsersAllData(userUUID);
        call.enqueue(new Callback<RetrofitGetUsersData>() {


            @Override
            public void onResponse(Call<RetrofitGetUsersData> call,
                                   Response<RetrofitGetUsersData> response) {
                RetrofitGetUsersData responseData = response.body();
                // Retrofit gives a null body for a non-2xx reply or an empty one, and both count
                // as a failed download here.
                if (response.body() != null) {

                    // The categories are read by position, not by name. The list must hold at
                    // least 17 entries in exactly this order (0 schools up to 16 curriculums), or
                    // get throws. getUsersAllDataForOnlyServer relies on the same layout, so both
                    // must change together.
                    ResponseUserAllDatum schoolData = responseData.getResponseUserAllData().get(0);
                    ResponseUserAllDatum seasonData = responseData.getResponseUserAllData().get(1);
                    ResponseUserAllDatum periodData = responseData.getResponseUserAllData().get(2);
                    ResponseUserAllDatum classData = responseData.getResponseUserAllData().get(3);
                    ResponseUserAllDatum lessonData = responseData.getResponseUserAllData().get(4);
                    ResponseUserAllDatum studentData = responseData.getResponseUserAllData().get(5);
                    ResponseUserAllDatum formData = responseData.getResponseUserAllData().get(6);
                    ResponseUserAllDatum form1ValueData = responseData.getResponseUserAllData().get(7);
                    ResponseUserAllDatum form2ValuesTitleData = responseData.getResponseUserAllData().get(8);
                    ResponseUserAllDatum form2ValuesData = responseData.getResponseUserAllData().get(9);
                    ResponseUserAllDatum studentImageData = responseData.getResponseUserAllData().get(10);
                    ResponseUserAllDatum studentInfoData = responseData.getResponseUserAllData().get(11);
                    ResponseUserAllDatum randomStudentData = responseData.getResponseUserAllData().get(12);
                    ResponseUserAllDatum reminderData = responseData.getResponseUserAllData().get(13);
                    ResponseUserAllDatum timeTableData = responseData.getResponseUserAllData().get(14);
                    ResponseUserAllDatum timeTableDayData = responseData.getResponseUserAllData().get(15);
                    ResponseUserAllDatum curriculumData = responseData.getResponseUserAllData().get(16);


                    // Each sub-list must be present, because size is called on it directly. The
                    // sizes decide which categories are skipped, so an empty category never
                    // reaches its insert helper.
                    int schoolArraySize = schoolData.getResponseSchools().size();
                    int seasonArraySize = seasonData.getResponseSeasons().size();
                    int periodArraySize = periodData.getResponsePeriods().size();
                    int classArraySize = classData.getResponseClasses().size();
                    int lessonArraySize = lessonData.getResponseLessons().size();
                    int studentArraySize = studentData.getResponseStudents().size();
                    int formArraySize = formData.getResponseForms().size();
                    int form1ValueArraySize = form1ValueData
                            .getResponseForm1Values().size();
                    int form2ValuesTitleArraySize = form2ValuesTitleData
                            .getResponseForm2ValuesTitle().size();
                    int form2ValuesArraySize = form2ValuesData
                            .getResponseForm2Values().size();
                    int studentImageArraySize = studentImageData
                            .getResponseStudentImages().size();
                    int studentInfoArraySize = studentInfoData
                            .getResponseStudentInfo().size();
                    int randomStudentArraySize = randomStudentData
                            .getResponseRandomStudent().size();
                    int reminderArraySize = reminderData.getResponseReminders()
                            .size();

                    int timeTableArraySize = timeTableData
                            .getResponseTimeTables().size();

                    int timeTableDayArraySize = timeTableDayData
                            .getResponseTimeTableDays().size();

                    int curriculumArraySize = curriculumData
                            .getResponseCurriculums().size();


                    // Schools come first, followed by seasons, periods and classes, each of which
                    // carries its parent's UUID, so every parent row is in place before its
                    // children.
                    if (schoolArraySize > 0) {
                        List<ResponseSchool> schoolList = schoolData
                                .getResponseSchools();
                        insertAllSchoolsInLocalDatabase(schoolList);
                    }

                    if (seasonArraySize > 0) {
                        List<ResponseSeason> seasonList = seasonData
                                .getResponseSeasons();
                        insertAllSeasonsInLocalDatabase(seasonList);
                    }

                    if (periodArraySize > 0) {
                        List<ResponsePeriod> periodList = periodData
                                .getResponsePeriods();
                        insertAllPeriodsInLocalDatabase(periodList);
                    }

                    if (classArraySize > 0) {
                        List<ResponseClass> classList = classData
                                .getResponseClasses();
                        insertAllClassInLocalDatabase(classList);
                    }

                    if (lessonArraySize > 0) {
                        List<ResponseLesson> lessonList = lessonData
                                .getResponseLessons();
                        insertAllLessonInLocalDatabase(lessonList);
                    }

                    if (studentArraySize > 0) {
                        List<ResponseStudent> studentList = studentData
                                .getResponseStudents();
                        insertAllStudentInLocalDatabase(studentList);
                    }

                    if (formArraySize > 0) {
                        List<ResponseForm> formList = formData
                                .getResponseForms();
                        insertAllFormInLocalDatabase(formList);
                    }

                    // Form values come after forms and students, since each value row names both a
                    // formUUID and a studentUUID.
                    if (form1ValueArraySize > 0) {

                        List<ResponseForm1Value> form1ValueList = form1ValueData
                                .getResponseForm1Values();
                        insertAllForm1ValueInLocalDatabase(form1ValueList);
                    }
                    if (form2ValuesTitleArraySize > 0) {

                        List<ResponseForm2ValuesTitle> form2ValuesTitleList = form2ValuesTitleData
                                .getResponseForm2ValuesTitle();
                        insertAllForm2TitleInLocalDatabase(form2ValuesTitleList);
                    }

                    if (form2ValuesArraySize > 0) {
                        List<ResponseForm2Value> form2ValuesList = form2ValuesData
                                .getResponseForm2Values();
                        insertAllForm2ValueInLocalDatabase(form2ValuesList);
                    }

                    // Student info, random students, reminders, timetables, timetable days and
                    // curriculums follow. Each still comes after the schools, classes, lessons,
                    // forms and students it may point to.
                    if (studentInfoArraySize > 0) {

                        List<ResponseStudentInfo> studentInfoList = studentInfoData
                                .getResponseStudentInfo();
                        insertAllStudentInfoInLocalDatabase(studentInfoList);
                    }

                    if (randomStudentArraySize > 0) {

                        List<ResponseRandomStudent> randomStudentList = randomStudentData
                                .getResponseRandomStudent();
                        insertAllRandomStudentInLocalDatabase(randomStudentList);
                    }

                    if (reminderArraySize > 0) {

                        List<ResponseReminder> reminderList = reminderData
                                .getResponseReminders();
                        insertAllReminderInLocalDatabase(reminderList);
                    }

                    if (timeTableArraySize > 0) {
                        List<ResponseTimeTable> timeTableList = timeTableData
                                .getResponseTimeTables();
                        insertAllTimeTableInLocalDatabase(timeTableList);
                    }

                    if (timeTableDayArraySize > 0) {

                        List<ResponseTimeTableDay> timeTableList = timeTableDayData
                                .getResponseTimeTableDays();
                        insertAllTimeTableDayInLocalDatabase(timeTableList);
                    }

                    if (curriculumArraySize > 0) {

                        List<ResponseCurriculum> curriculumList = curriculumData
                                .getResponseCurriculums();
                        insertAllCurriculumsInLocalDatabase(curriculumList);
                    }

                    // Images are handled last, because stage 4 is sent here. The helper returns
                    // after it has started the Glide loads, not after they finish. So stage 4, and
                    // with it the sync-status update and the final code 3, can arrive before the
                    // downloaded image rows exist.
                    if (studentImageArraySize > 0) {
                        List<ResponseStudentImage> studentImageList = studentImageData
                                .getResponseStudentImages();

                        if (insertAllStudentImageInLocalDatabase(studentImageList)) {
                            listener.onSuccess(userUUID, 4);
                        }

                    } else {
                        // With no images there is nothing to wait for, so stage 4 is sent straight
                        // away.
                        listener.onSuccess(userUUID, 4);
                    }

                } else {
                    // A null body, for example after a 500 reply, ends the chain with the download
                    // error.
                    listener.onError(mContext
                            .getString(R.string.downloading_data_fail));
                }
            }

            @Override
            public void onFailure(Call<RetrofitGetUsersData> call, Throwable t) {
                listener.onError(mContext
                        .getString(R.string.downloading_data_fail));
            }
        });
        // Always true: the call has only been queued. The real outcome arrives through the
        // listener.
        return true;
    }

    /**
     * Same download as getUsersAllData, but used by onlyServerData. Its progress text differs,
     * student images are inserted in the middle of the sequence, the image helper's return value
     * is ignored, and stage 1 is sent once every helper has returned. It reads the 17 categories
     * at the same fixed positions.
     */
    public boolean getUsersAllDataForOnlyServer(String userUUID,
                                                OnlyServerDataInterface listener) {

        listener.onStart(true,
                mContext.getString(R.string.uploading_data_in_server));

        Call<RetrofitGetUsersData> call = ApiClient.getApiClient()
                .create(RetrofitPostData.class).getUsersAllData(userUUID);
        call.enqueue(new Callback<RetrofitGetUsersData>() {
            @Override
            public void onResponse(Call<RetrofitGetUsersData> call,
                                   Response<RetrofitGetUsersData> response) {
                RetrofitGetUsersData responseData = response.body();
                // A null body is treated as a failed download, the same as a transport failure.
                if (response.body() != null) {

                    // Positions 0 to 16 must match the server's order, exactly as in
                    // getUsersAllData.
                    ResponseUserAllDatum schoolData = responseData.getResponseUserAllData().get(0);
                    ResponseUserAllDatum seasonData = responseData.getResponseUserAllData().get(1);
                    ResponseUserAllDatum periodData = responseData.getResponseUserAllData().get(2);
                    ResponseUserAllDatum classData = responseData.getResponseUserAllData().get(3);
                    ResponseUserAllDatum lessonData = responseData.getResponseUserAllData().get(4);
                    ResponseUserAllDatum studentData = responseData.getResponseUserAllData().get(5);
                    ResponseUserAllDatum formData = responseData.getResponseUserAllData().get(6);
                    ResponseUserAllDatum form1ValueData = responseData.getResponseUserAllData().get(7);
                    ResponseUserAllDatum form2ValuesTitleData = responseData.getResponseUserAllData().get(8);
                    ResponseUserAllDatum form2ValuesData = responseData.getResponseUserAllData().get(9);
                    ResponseUserAllDatum studentImageData = responseData.getResponseUserAllData().get(10);
                    ResponseUserAllDatum studentInfoData = responseData.getResponseUserAllData().get(11);
                    ResponseUserAllDatum randomStudentData = responseData.getResponseUserAllData().get(12);
                    ResponseUserAllDatum reminderData = responseData.getResponseUserAllData().get(13);
                    ResponseUserAllDatum timeTableData = responseData.getResponseUserAllData().get(14);
                    ResponseUserAllDatum timeTableDayData = responseData.getResponseUserAllData().get(15);
                    ResponseUserAllDatum curriculumData = responseData.getResponseUserAllData().get(16);

                    // Sizes are taken first. Each category with zero entries is skipped below, so
                    // no helper gets an empty list.
                    int schoolArraySize = schoolData.getResponseSchools()
                            .size();
                    int seasonArraySize = seasonData.getResponseSeasons()
                            .size();
                    int periodArraySize = periodData.getResponsePeriods()
                            .size();
                    int classArraySize = classData.getResponseClasses()
                            .size();
                    int lessonArraySize = lessonData.getResponseLessons()
                            .size();
                    int studentArraySize = studentData.getResponseStudents()
                            .size();
                    int formArraySize = formData.getResponseForms().size();
                    int form1ValueArraySize = form1ValueData
                            .getResponseForm1Values().size();
                    int form2ValuesTitleArraySize = form2ValuesTitleData
                            .getResponseForm2ValuesTitle().size();
                    int form2ValuesArraySize = form2ValuesData
                            .getResponseForm2Values().size();
                    int studentImageArraySize = studentImageData
                            .getResponseStudentImages().size();
                    int studentInfoArraySize = studentInfoData
                            .getResponseStudentInfo().size();
                    int randomStudentArraySize = randomStudentData
                            .getResponseRandomStudent().size();
                    int reminderArraySize = reminderData.getResponseReminders()
                            .size();

                    int timeTableArraySize = timeTableData
                            .getResponseTimeTables().size();

                    int timeTableDayArraySize = timeTableDayData
                            .getResponseTimeTableDays().size();

                    int curriculumArraySize = curriculumData
                            .getResponseCurriculums().size();

                    // Parent tables are filled before their children, just as in getUsersAllData.
                    if (schoolArraySize > 0) {
                        List<ResponseSchool> schoolList = schoolData
                                .getResponseSchools();
                        insertAllSchoolsInLocalDatabase(schoolList);
                    }

                    if (seasonArraySize > 0) {
                        List<ResponseSeason> seasonList = seasonData
                                .getResponseSeasons();
                        insertAllSeasonsInLocalDatabase(seasonList);
                    }

                    if (periodArraySize > 0) {
                        List<ResponsePeriod> periodList = periodData
                                .getResponsePeriods();
                        insertAllPeriodsInLocalDatabase(periodList);
                    }

                    if (classArraySize > 0) {
                        List<ResponseClass> classList = classData
                                .getResponseClasses();
                        insertAllClassInLocalDatabase(classList);
                    }

                    if (lessonArraySize > 0) {
                        List<ResponseLesson> lessonList = lessonData
                                .getResponseLessons();
                        insertAllLessonInLocalDatabase(lessonList);
                    }

                    if (studentArraySize > 0) {
                        List<ResponseStudent> studentList = studentData
                                .getResponseStudents();
                        insertAllStudentInLocalDatabase(studentList);
                    }

                    if (formArraySize > 0) {
                        List<ResponseForm> formList = formData
                                .getResponseForms();
                        insertAllFormInLocalDatabase(formList);
                    }

                    if (form1ValueArraySize > 0) {

                        List<ResponseForm1Value> form1ValueList = form1ValueData
                                .getResponseForm1Values();
                        insertAllForm1ValueInLocalDatabase(form1ValueList);
                    }
                    if (form2ValuesTitleArraySize > 0) {

                        List<ResponseForm2ValuesTitle> form2ValuesTitleList = form2ValuesTitleData
                                .getResponseForm2ValuesTitle();
                        insertAllForm2TitleInLocalDatabase(form2ValuesTitleList);
                    }

                    if (form2ValuesArraySize > 0) {
                        List<ResponseForm2Value> form2ValuesList = form2ValuesData
                                .getResponseForm2Values();
                        insertAllForm2ValueInLocalDatabase(form2ValuesList);
                    }
                    // Here images come before student info, and the helper's return value is not
                    // checked. Stage 1 below does not wait for the Glide loads the helper starts.
                    if (studentImageArraySize > 0) {
                        List<ResponseStudentImage> studentImageList = studentImageData
                                .getResponseStudentImages();
                        insertAllStudentImageInLocalDatabase(studentImageList);
                    }

                    if (studentInfoArraySize > 0) {

                        List<ResponseStudentInfo> studentInfoList = studentInfoData
                                .getResponseStudentInfo();
                        insertAllStudentInfoInLocalDatabase(studentInfoList);
                    }

                    if (randomStudentArraySize > 0) {

                        List<ResponseRandomStudent> randomStudentList = randomStudentData
                                .getResponseRandomStudent();
                        insertAllRandomStudentInLocalDatabase(randomStudentList);
                    }

                    if (reminderArraySize > 0) {

                        List<ResponseReminder> reminderList = reminderData
                                .getResponseReminders();
                        insertAllReminderInLocalDatabase(reminderList);
                    }


                    if (timeTableArraySize > 0) {
                        List<ResponseTimeTable> timeTableList = timeTableData
                                .getResponseTimeTables();
                        insertAllTimeTableInLocalDatabase(timeTableList);
                    }

                    if (timeTableDayArraySize > 0) {

                        List<ResponseTimeTableDay> timeTableList = timeTableDayData
                                .getResponseTimeTableDays();
                        insertAllTimeTableDayInLocalDatabase(timeTableList);
                    }

                    if (curriculumArraySize > 0) {

                        List<ResponseCurriculum> curriculumList = curriculumData
                                .getResponseCurriculums();
                        insertAllCurriculumsInLocalDatabase(curriculumList);
                    }

                    // Sent once all insert helpers have returned. Image rows that depend on a
                    // download may still be pending at this point.
                    listener.onSuccess(userUUID, 1);
                } else {
                    listener.onError(mContext
                            .getString(R.string.downloading_data_fail));
                }
            }

            @Override
            public void onFailure(Call<RetrofitGetUsersData> call, Throwable t) {
                listener.onError(mContext
                        .getString(R.string.downloading_data_fail));
            }
        });
        // Always true, because the result is known only later through the listener.
        return true;
    }

    /**
     * Maps each downloaded school to one ContentValues row and writes them all in one bulkInsert.
     * For 3 schools the array has length 3 and slots 0 to 2 are filled in list order. The keys
     * must match the provider's column names. Like every download helper here, it writes 1 into
     * the row's sync-status column.
     */
    private void insertAllSchoolsInLocalDatabase(List<ResponseSchool> list) {
        ContentValues[] schoolArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("schoolUUID",
                    list.get(i).getSchoolUUID());
            cv.put("schoolName",
                    list.get(i).getSchoolName());
            cv.put("schoolSyncStatus",
                    1);
            schoolArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.SchoolsEntry.CONTENT_URI, schoolArray);
    }

    /**
     * Each season stores its parent school under the column schoolUUID. The value comes from
     * getSeasonSchoolUUID, so schools must already be present for the link to resolve.
     */
    private void insertAllSeasonsInLocalDatabase(List<ResponseSeason> list) {
        ContentValues[] seasonArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("seasonUUID",
                    list.get(i).getSeasonUUID());
            cv.put("seasonName",
                    list.get(i).getSeasonName());
            cv.put("schoolUUID",
                    list.get(i).getSeasonSchoolUUID());
            cv.put("seasonSyncStatus",
                    1);
            seasonArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.SeasonsEntry.CONTENT_URI, seasonArray);
    }

    /**
     * Periods point to seasons through seasonUUID, which comes from getPeriodSeasonUUID.
     */
    private void insertAllPeriodsInLocalDatabase(List<ResponsePeriod> list) {
        ContentValues[] periodArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("periodUUID",
                    list.get(i).getPeriodUUID());
            cv.put("periodName",
                    list.get(i).getPeriodName());
            cv.put("seasonUUID",
                    list.get(i).getPeriodSeasonUUID());
            cv.put("periodSyncStatus",
                    1);

            periodArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.PeriodsEntry.CONTENT_URI, periodArray);
    }

    /**
     * Classes are linked to a season, not to a period. The parent value comes from
     * getClassSeasonUUID and is written to seasonUUID.
     */
    private void insertAllClassInLocalDatabase(List<ResponseClass> list) {
        ContentValues[] classArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("classUUID",
                    list.get(i).getClassUUID());
            cv.put("className",
                    list.get(i).getClassName());
            cv.put("seasonUUID",
                    list.get(i).getClassSeasonUUID());
            cv.put("classSyncStatus",
                    1);

            classArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.ClassesEntry.CONTENT_URI, classArray);
    }

    /**
     * Lessons belong to a class through classUUID. That is why deleteAllRows removes Lessons
     * before Classes.
     */
    private void insertAllLessonInLocalDatabase(List<ResponseLesson> list) {
        ContentValues[] lessonArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("lessonUUID",
                    list.get(i).getLessonUUID());
            cv.put("classUUID",
                    list.get(i).getLessonClassUUID());
            cv.put("lessonName",
                    list.get(i).getLessonName());
            cv.put("lessonSyncStatus",
                    1);

            lessonArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.LessonsEntry.CONTENT_URI, lessonArray);
    }

    /**
     * Students carry both their class link and a student number. Both are copied as the server
     * sends them, with nothing checked or changed.
     */
    private void insertAllStudentInLocalDatabase(List<ResponseStudent> list) {
        ContentValues[] studentArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("studentUUID",
                    list.get(i).getStudentUUID());
            cv.put("classUUID",
                    list.get(i).getStudentClassUUID());
            cv.put("studentName",
                    list.get(i).getStudentName());
            cv.put("studentNumber",
                    list.get(i).getStudentNumber());
            cv.put("studentSyncStatus",
                    1);

            studentArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.StudentsEntry.CONTENT_URI,
                studentArray);
    }

    /**
     * Forms hang off lessons through lessonUUID. The type and random-student flag are copied
     * unchanged from the server object.
     */
    private void insertAllFormInLocalDatabase(List<ResponseForm> list) {
        ContentValues[] formArray = new ContentValues[list.size()];

        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();

            cv.put("formUUID",
                    list.get(i).getFormUUID());
            cv.put("lessonUUID",
                    list.get(i).getFormLessonUUID());
            cv.put("formName",
                    list.get(i).getFormName());
            cv.put("formType",
                    list.get(i).getFormType());
            cv.put("formIsRandomStudent",
                    list.get(i).getFormIsRandomStudent());
            cv.put("formSyncStatus",
                    1);

            formArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.FormsEntry.CONTENT_URI, formArray);
    }

    /**
     * One row per student, form and period, holding a positive and a negative count. The three
     * parent UUIDs all come from the same server object.
     */
    private void insertAllForm1ValueInLocalDatabase(List<ResponseForm1Value> list) {
        ContentValues[] form1ValueArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("form1ValuesUUID",
                    list.get(i).getForm1ValuesUUID());
            cv.put("formUUID",
                    list.get(i).getForm1ValuesFormUUID());
            cv.put("periodUUID",
                    list.get(i).getForm1ValuesPeriodUUID());
            cv.put("studentUUID",
                    list.get(i).getForm1ValuesStudentUUID());
            cv.put("form1ValuesPosCount",
                    list.get(i).getForm1ValuesPosCount());
            cv.put("form1ValuesNegCount",
                    list.get(i).getForm1ValuesNegCount());
            cv.put("form1ValuesSyncStatus",
                    1);

            form1ValueArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI,
                form1ValueArray);
    }

    /**
     * The server's getForm2ValuesTitleCreatedDate value goes into the column
     * form2ValuesTitleCreationDate. The two names differ, so keep that mapping in mind when
     * renaming either side.
     */
    private void insertAllForm2TitleInLocalDatabase(
            List<ResponseForm2ValuesTitle> list) {
        ContentValues[] form2ValuesTitleArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("form2ValuesTitleUUID",
                    list.get(i).getForm2ValuesTitleUUID());
            cv.put("formUUID",
                    list.get(i).getForm2ValuesTitleFormUUID());
            cv.put("periodUUID",
                    list.get(i).getForm2ValuesTitlePeriodUUID());
            cv.put("form2ValuesTitleName",
                    list.get(i).getForm2ValuesTitleName());
            cv.put("form2ValuesTitleCreationDate",
                    list.get(i).getForm2ValuesTitleCreatedDate());
            cv.put("form2ValuesTitleSyncStatus",
                    1);
            form2ValuesTitleArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.Form2ValuesTitlesEntry.CONTENT_URI,
                form2ValuesTitleArray);
    }

    /**
     * The parent title link is read from getForm2ValuesTittleUUID and stored under
     * form2ValuesTitleUUID. These rows must therefore come after
     * insertAllForm2TitleInLocalDatabase.
     */
    private void insertAllForm2ValueInLocalDatabase(List<ResponseForm2Value> list) {
        ContentValues[] form2ValueArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("form2ValuesUUID",
                    list.get(i).getForm2ValuesUUID());
            cv.put("form2ValuesTitleUUID",
                    list.get(i).getForm2ValuesTittleUUID());
            cv.put("studentUUID",
                    list.get(i).getForm2ValuesStudentUUID());
            cv.put("form2ValuesPosPoint",
                    list.get(i).getForm2ValuesPosPoint());
            cv.put("form2ValuesSyncStatus",
                    1);
            form2ValueArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI,
                form2ValueArray);
    }

    /**
     * Handles three cases for each image. A real URI is downloaded with Glide, saved to a file,
     * and then inserted with the local path. The text "null" is inserted as it stands. A Java null
     * is inserted as the text "null", so both kinds of missing image end up as that same string.
     * Rows are inserted one at a time because the downloaded ones arrive asynchronously. The
     * method returns true after the loop, before any download has finished.
     */
    private boolean insertAllStudentImageInLocalDatabase(List<ResponseStudentImage> list) {

        for (final ResponseStudentImage image : list) {
            if (image.getStudentImageUri() != null) {
                // A string comparison, so only the exact four-letter text is treated as "no
                // image". An empty string would still be sent to Glide.
                if (!image.getStudentImageUri().equals("null")) {
                    // Both values are copied into finals so the asynchronous target below can
                    // still read them when the bitmap arrives.
                    final String studentImageUUID = image.getStudentImageUUID();
                    final String studentImageUri = image.getStudentImageUri();
                    // Downloads the image from the server and stores it locally before saving the row
                    Glide.with(mContext).asBitmap().load(ServerAddress.of("https://app-server.example/api/insertData/") + studentImageUri).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Runs later, once the bitmap is ready. The row is inserted only when
                            // the file was written, so a save failure leaves no row for that
                            // image. SimpleTarget's load-failure hook is not overridden, so a
                            // failed download also adds no row.
                            Uri uri = saveImage(resource, studentImageUUID);
                            if (uri != null) {
                                ContentValues cv = new ContentValues();
                                cv.put("studentImageUUID",
                                        studentImageUUID);
                                // Stores the local file path from saveImage, not the server URI.
                                // insertAllStudentImages2 later opens this value directly as a
                                // File when it uploads.
                                cv.put("studentImageUri",
                                        uri.getPath());
                                cv.put("studentImageSyncStatus",
                                        1);

                                mContext.getContentResolver().insert(
                                        TeacherNotebookContract.StudentImageEntry.CONTENT_URI,
                                        cv);
                            }
                        }
                    });
                } else {

                    // The server already sent the text "null", and it is copied as it stands, so
                    // the row exists without a picture.
                    ContentValues cv = new ContentValues();
                    cv.put("studentImageUUID",
                            image.getStudentImageUUID());
                    cv.put("studentImageUri",
                            image.getStudentImageUri());
                    cv.put("studentImageSyncStatus",
                            1);
                    mContext.getContentResolver().insert(
                            TeacherNotebookContract.StudentImageEntry.CONTENT_URI, cv);
                }
            } else {
                // A missing URI is stored as the same "null" text, so later readers have only one
                // form of "no image" to check for.
                ContentValues cv = new ContentValues();
                cv.put("studentImageUUID",
                        image.getStudentImageUUID());
                cv.put("studentImageUri",
                        "null");
                cv.put("studentImageSyncStatus",
                        1);

                mContext.getContentResolver().insert(
                        TeacherNotebookContract.StudentImageEntry.CONTENT_URI, cv);
            }
        }
        // Always true. getUsersAllData waits for this value, but it carries no news about the
        // Glide loads started above.
        return true;
    }

    /**
     * Saves a bitmap as <name>.jpg under the app's external Pictures/StudentImages folder. For
     * example, name "a1b2" becomes …/Pictures/StudentImages/a1b2.jpg. Because the image UUID is
     * the name, a re-download overwrites the same file. Returns null when the folder could not be
     * created or the file could not be written.
     */
    private Uri saveImage(Bitmap myBitmap, String name) {
        // Stays null unless the folder exists and the JPEG is fully written, which gives the
        // method its null-on-failure result.
        Uri file = null;
        String imageFileName = name + ".jpg";

        // The folder sits in the app's own external files area, in a StudentImages subfolder under
        // Pictures.
        File storageDir = new File(
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "StudentImages");

        boolean success = true;
        // When the folder already exists, success stays true, and mkdirs is tried only when it is
        // missing.
        if (!storageDir.exists()) {
            success = storageDir.mkdirs();
        }
        if (success) {
            File imageFile = new File(storageDir, imageFileName);
            // Any earlier file with this UUID is removed first, so a shorter new JPEG cannot leave
            // old bytes behind.
            if (imageFile.exists()) {
                imageFile.delete();
            }
            // The Uri is set before writing and cleared below if compress reports false or an
            // exception is thrown.
            file = Uri.fromFile(imageFile);

            try {
                OutputStream fos = new FileOutputStream(imageFile);
                // Quality 100 is the top of Bitmap.compress's 0 to 100 range, so the image is
                // compressed as lightly as JPEG allows.
                if (!myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    file = null;
                }
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
            }
            // A failed write may leave a partial file, so it is deleted and no row points to it.
            if (file == null) {
                imageFile.delete();
            }
        }
        return file;
    }

    /**
     * Copies parent names and a contact number for each student. The student link goes into
     * studentInfoStudentUUID, so the Students rows should already be present.
     */
    private void insertAllStudentInfoInLocalDatabase(List<ResponseStudentInfo> list) {
        ContentValues[] studentInfoArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("studentInfoUUID",
                    list.get(i).getStudentInfoUUID());
            cv.put("studentInfoStudentUUID",
                    list.get(i).getStudentInfoStudentUUID());
            cv.put("studentInfoFatherName",
                    list.get(i).getStudentInfoFatherName());
            cv.put("studentInfoMotherName",
                    list.get(i).getStudentInfoMotherName());
            cv.put("studentInfoParentPhoneNumber",
                    list.get(i).getStudentInfoParentPhoneNumber());
            cv.put("studentInfoSyncStatus",
                    1);

            studentInfoArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.StudentInfoEntry.CONTENT_URI,
                studentInfoArray);
    }

    /**
     * Links a form and a student together with a stored value. These rows are written after both
     * forms and students in each download path.
     */
    private void insertAllRandomStudentInLocalDatabase(List<ResponseRandomStudent> list) {
        ContentValues[] randomStudentArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("randomStudentUUID",
                    list.get(i).getRandomStudentUUID());
            cv.put("formUUID",
                    list.get(i).getRandomStudentFormUUID());
            cv.put("studentUUID",
                    list.get(i).getRandomStudentStudentUUID());
            cv.put("randomStudentValue",
                    list.get(i).getRandomStudentValue());
            cv.put("randomStudentSyncStatus",
                    1);
            randomStudentArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.RandomStudentsEntry.CONTENT_URI , randomStudentArray);
    }

    /**
     * Reminders get no school, class or student column here. Only content, date, the completed and
     * notification flags, and the sync status are written.
     */
    private void insertAllReminderInLocalDatabase(List<ResponseReminder> list) {
        ContentValues[] reminderArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("reminderUUID",
                    list.get(i).getReminderUUID());
            cv.put("reminderContent",
                    list.get(i).getReminderContent());
            cv.put("reminderDate",
                    list.get(i).getReminderDate());
            cv.put("reminderIsCompleted",
                    list.get(i).getReminderIsCompleted());
            cv.put("reminderIsNotification",
                    list.get(i).getReminderIsNotification());
            cv.put("reminderSyncStatus",
                    1);
            reminderArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.RemindersEntry.CONTENT_URI, reminderArray);
    }

    /**
     * Each timetable row belongs to a season and holds start and end times, an order and a weekday
     * value, all copied unchanged.
     */
    private void insertAllTimeTableInLocalDatabase(List<ResponseTimeTable> list) {
        ContentValues[] timeTableArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("timeTableUUID",
                    list.get(i).getTimeTableUUID());
            cv.put("timeTableSeasonUUID",
                    list.get(i).getTimeTableSeasonUUID());
            cv.put("timeTableStartTime",
                    list.get(i).getTimeTableStartTime());
            cv.put("timeTableEndTime",
                    list.get(i).getTimeTableEndTime());
            cv.put("timeTableOrder",
                    list.get(i).getTimeTableOrder());
            cv.put("timeTableWeekOfDay",
                    list.get(i).getTimeTableWeekOfDay());
            cv.put("timeTableSyncStatus",
                    1);
            timeTableArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.TimeTableEntry.CONTENT_URI, timeTableArray);
    }


    /**
     * Each row points to a timetable and names a class, a lesson and an order, so it is inserted
     * after timetables, classes and lessons.
     */
    private void insertAllTimeTableDayInLocalDatabase(List<ResponseTimeTableDay> list) {
        ContentValues[] timeTableDayArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("timeTableDayUUID",
                    list.get(i).getTimeTableDayUUID());
            cv.put("timeTableUUID",
                    list.get(i).getTimeTableUUID());

            cv.put("timeTableDayClassUUID",
                    list.get(i).getTimeTableDayClassUUID());

            cv.put("timeTableDayLessonUUID",
                    list.get(i).getTimeTableDayLessonUUID());

            cv.put("timeTableDayOrder",
                    list.get(i).getTimeTableDayOrder());

            cv.put("timeTableDaySyncStatus",
                    1);
            timeTableDayArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI, timeTableDayArray);
    }

    /**
     * Both curriculumContentUUID and curriculumContentServerUUID are kept, along with the week
     * name, start and end days, lesson link and completed flag.
     */
    private void insertAllCurriculumsInLocalDatabase(List<ResponseCurriculum> list) {
        ContentValues[] curriculumArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("curriculumContentUUID",
                    list.get(i).getCurriculumContentUUID());
            cv.put("curriculumContentServerUUID",
                    list.get(i).getCurriculumContentServerUUID());
            cv.put("curriculumContent",
                    list.get(i).getCurriculumContent());
            cv.put("curriculumStartDay",
                    list.get(i).getCurriculumStartDay());
            cv.put("curriculumEndDay",
                    list.get(i).getCurriculumEndDay());
            cv.put("curriculumLessonUUID",
                    list.get(i).getCurriculumLessonUUID());
            cv.put("curriculumWeekName",
                    list.get(i).getCurriculumWeekName());
            cv.put("curriculumIsComplete",
                    list.get(i).getCurriculumIsComplete());
            cv.put("curriculumSyncStatus",
                    1);
            curriculumArray[i] = cv;
        }
        mContext.getContentResolver().bulkInsert(
                TeacherNotebookContract.CurriculumEntry.CONTENT_URI, curriculumArray);

    }

    /**
     * Decides what happens after login, based on the server's view of this device. A failed device
     * lookup still finishes with code 3. Trace with getLoginDeviceID(id, 2, 0) and 5 pending
     * records: the choice dialog opens. With (id, 2, 0) and 0 pending: SyncOperations runs. With
     * (id, 3, 2): onlyServerData runs. With (id, 1, 0): code 3 is sent straight away.
     */
    public void checkDeviceForLogin(final String userUUID, final ActivityLoading listener) {
        getDeviceID(userUUID, new CheckDevice() {

            @Override
            public void onError(boolean state) {
                // Every failure in getDeviceID passes true, so a lookup problem lets login finish
                // with code 3 rather than block it.
                if (state) {
                    listener.onSuccess(mContext.getString(R.string.successfuly_uploaded), 3);
                }
            }

            @Override
            public void onSuccess(boolean state) {
                // A false state sends code 2 along with the need-again-login text.
                if (!state) {
                    listener.onSuccess(mContext.getString(R.string.need_again_login), 2);
                }
            }

            @Override
            public void getLoginDeviceID(String loginDeviceID, int deviceCount, int status) {
                String deviceID = Functions.getDeviceID(mContext);
                // The count from RetrofitManager.getTotalSyncDataCount decides whether the user
                // has to choose between local and server data.
                int dataCount = RetrofitManager.getTotalSyncDataCount(mContext);
                // Both conditions must hold: more than one device and status 0. Status 2 is
                // checked on its own below, whatever the device count.
                if (deviceCount > 1 && status == 0) {

                    if (dataCount > 0) {
                        Log.i(TAG, "UserDevice 128 - "
                                + "Sunucudaki cihaz sayısı 1 den fazla, sync durumu 0, cihazda da sync yapılacak veriler var");
                        showMyCustomAlertDialog(userUUID, listener);
                        // Returning here skips updateLoginDeviceID at the bottom. The dialog's yes
                        // and no buttons call it themselves, and its skip button does not.
                        return;
                    } else {
                        Log.i(TAG, "UserDevice 132 - "
                                + "Sunucudaki cihaz sayısı 1 den fazla, sync durumu 0, cihazda da sync yapılacak veriler yok");
                        // Sends progress with code 0 and hands the sync to SyncOperations, which
                        // receives the same listener.
                        listener.onSuccess("Sunucudan veriler indiriliyor", 0);
                        SyncOperations syncOperations = new SyncOperations(userUUID,
                                mContext, listener);
                        syncOperations.doSync();
                    }
                } else if (status == 2) {
                    // Status 2 always leads to a full local wipe and re-download, even when only
                    // one device is registered.
                    onlyServerData(userUUID, listener);
                } else {
                    Log.i(TAG, "UserDevice 140 - "
                            + "Sunucudaki cihaz sayısı 1 normal yükleme işlemi");
                    // Covers every remaining case, for example one device with status 0, or any
                    // status other than 0 and 2.
                    listener.onSuccess(mContext.getString(R.string.successfuly_uploaded), 3);
                }
                // Runs after each branch except the dialog branch, which returns early, so this
                // device is recorded as the login device.
                updateLoginDeviceID(userUUID);
            }
        });

    }

    /**
     * Sends the user UUID and this device's ID, then turns the reply into one of two callbacks.
     * Only a body whose code is 201 sends the login device ID, device count and sync status on to
     * getLoginDeviceID. A null body, any other code, or a transport failure each call
     * onError(true).
     */
    public void getDeviceID(String userUUID, final CheckDevice listener) {
        String deviceID = Functions.getDeviceID(mContext);
        Call<ResponseDeviceID> call = ApiClient.getApiClient()
                .create(RetrofitPostData.class).getUserDeviceID(userUUID, deviceID);
        call.enqueue(new Callback<ResponseDeviceID>() {
            @Override
            public void onResponse(Call<ResponseDeviceID> call,
                                   Response<ResponseDeviceID> response) {
                if (response.body() != null) {
                    Log.i(TAG, "UserDevice 182  - "
                            + "getDeviceID: response.body() -> null değil:+"+response.body().getCode());
                    // The code checked here is the one inside the JSON body, not the HTTP status.
                    if (response.body().getCode() == 201) {
                        String loginDeviceID = response.body().getLoginDeviceID();
                        int deviceCount = response.body().getDeviceCount();
                        int status = response.body().getDeviceSyncStatus();
                        // All three values reach checkDeviceForLogin, which uses the count and the
                        // status to pick its branch.
                        listener.getLoginDeviceID(loginDeviceID, deviceCount, status);
                        Log.i(TAG, "UserDevice 190  - "
                                + "getDeviceID: response.body() -> null değil ve bilgiler geldi");
                    } else {
                        // A body with any code other than 201 is handled the same way as a missing
                        // body.
                        listener.onError(true);
                    }
                } else {
                    Log.i(TAG, "UserDevice 198  - " +
                            "getDeviceID: response.body() -> nulll geldi.");
                    listener.onError(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseDeviceID> call, Throwable t) {
                // The listener is called before the failure is logged. From here
                // checkDeviceForLogin finishes the login with code 3.
                listener.onError(true);
                Log.i(TAG, "UserDevice 224  - getDeviceID: Device bilgilerini alırken hata:" + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the new sync status for this user's device. The listener is optional: it gets
     * onSuccess(4) only when the body's code is 201. A transport failure is only logged, so
     * callers passing null never hear about the outcome.
     */
    public void updateDeviceSyncStatus(String userUUID, int status, final BackgroundSyncInterface listener) {
        String deviceID = Functions.getDeviceID(mContext);

        Call<ResponseCRUD> call = ApiClient.getApiClient()
                .create(RetrofitPostData.class).updateDeviceSyncStatus(userUUID, deviceID, status);
        call.enqueue(new Callback<ResponseCRUD>() {
            @Override
            public void onResponse(@NotNull Call<ResponseCRUD> call, @NotNull Response<ResponseCRUD> response) {
                if (response.body() != null) {

                    if (response.body().getCode() == 201) {
                        // A null listener is allowed, and both onlyLocalData and onlyServerData
                        // pass one.
                        if (listener != null) {
                            listener.onSuccess(4);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseCRUD> call, @NotNull Throwable t) {
                Log.e("Device Sync", "Body hatalı"+ t.getLocalizedMessage());
            }
        });
    }

    /**
     * Records this device's ID as the user's login device. No caller waits for the reply, and
     * nothing reaches the UI whether it succeeds or fails.
     */
    public void updateLoginDeviceID(String userUUID) {
        String deviceID = Functions.getDeviceID(mContext);

        Call<ResponseCRUD> call = ApiClient.getApiClient()
                .create(RetrofitPostData.class).updateUserLoginDeviceID(userUUID, deviceID);
        call.enqueue(new Callback<ResponseCRUD>() {
            @Override
            public void onResponse(Call<ResponseCRUD> call, Response<ResponseCRUD> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 201) {


                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCRUD> call, Throwable t) {
            }
        });
    }

    /**
     * Records this device's ID as the user's data device, through a separate endpoint from the
     * login device. As with updateLoginDeviceID, the reply changes nothing in this class.
     */
    public void updateDataDeviceID(String userUUID) {
        String deviceID = Functions.getDeviceID(mContext);

        Call<ResponseCRUD> call = ApiClient.getApiClient()
                .create(RetrofitPostData.class).updateUserDataDeviceID(userUUID, deviceID);
        call.enqueue(new Callback<ResponseCRUD>() {
            @Override
            public void onResponse(Call<ResponseCRUD> call, Response<ResponseCRUD> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 201) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCRUD> call, Throwable t) {
            }
        });

    }

    private void insertAllStudentImages(final String userUUID, final OnlyLocalDataInterface callback) {
        callback.onStart(true, mContext.getString(R.string.upload_student_image));
        List<StudentImage> studentImageList = StudentImage.getAllStudentImageList(mContext, userUUID, 1);
        if (studentImageList.size() > 0) {

            for (final StudentImage studentImage : studentImageList) {

                postStudentImages(userUUID,
                        studentImage.getStudentImageUUID(),
                        studentImage.getStudentImageUri(), 0,
                        new RetrofitSuccesfully() {
                            @Override
                            public void onSuccess(boolean state, String msg) {
                                if (state) {
                                    Log.e("STUDENT_IMAGE", "");
                                }
                            }
                        });

            }

        } else {
            callback.onSuccess(userUUID, 3);
        }


    }

    /**
     * Stage 2 handler of onlyLocalData. It reads the image rows with flag 1, unlike the 0 used by
     * insertAllData, and sends every file in one multipart form together with the user UUID. If
     * there are no images, stage 3 follows at once, with no request.
     */
    private void insertAllStudentImages2(final String userUUID, final OnlyLocalDataInterface callback) {
        callback.onStart(true, mContext.getString(R.string.upload_student_image));
        List<StudentImage> studentImageList = StudentImage.getAllStudentImageList(mContext, userUUID, 1);
        if (studentImageList.size() > 0) {
            // FORM type makes the request multipart/form-data, so the server receives userUUID as
            // a plain field next to the files.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("userUUID", userUUID);


            for (int i = 0; i < studentImageList.size(); i++) {
                // The stored URI is opened as a plain file path, which matches the uri.getPath
                // value written during downloads. The file's name, for example a UUID followed by
                // .jpg, becomes the part's filename.
                File file = new File(studentImageList.get(i).getStudentImageUri());
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The name studentImages[] is repeated for each file, giving a single field with
                // one entry per image rather than numbered fields.
                builder.addFormDataPart("studentImages[]", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
            MultipartBody requestBody = builder.build();
            Call<ResponseImages> call = ApiClient.getApiClient()
                    .create(RetrofitPostData.class)
                    .postStudentImages2(requestBody);
            call.enqueue(new Callback<ResponseImages>() {
                @Override
                public void onResponse(@NotNull Call<ResponseImages> call, @NotNull Response<ResponseImages> response) {
                    ResponseImages responseImages = response.body();
                    // Only a body with success true advances to stage 3. Other outcomes show
                    // the upload error.
                    if (responseImages != null && responseImages.getSuccess()) {
                        callback.onSuccess(userUUID, 3);
                    } else {
                        callback.onError(mContext
                                .getString(R.string.upload_data_fail));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ResponseImages> call, @NotNull Throwable t) {
                    Log.e("STUDENT_IMAGE", "YUKLEME BASARISIZ 3"+ t.getLocalizedMessage());
                    callback.onError(mContext
                            .getString(R.string.upload_data_fail));
                }
            });
        } else {
            // Nothing to upload, so the chain moves on to the local wipe and download.
            callback.onSuccess(userUUID, 3);
        }


    }

    private void postStudentImages(final String userUUID, final String studentImageUUID, final String studentImageUri, int totalCount, final RetrofitSuccesfully callback) {


        File myFile = new File(studentImageUri);

        RequestBody ruserUUID, rstudentImageUUID, rfileIndex;
        ruserUUID = RequestBody.create(MultipartBody.FORM, userUUID);
        rstudentImageUUID = RequestBody.create(MultipartBody.FORM, studentImageUUID);
        rfileIndex = RequestBody.create(MultipartBody.FORM, String.valueOf(totalCount));


        RequestBody requestFile;
        MultipartBody.Part body;
        requestFile = RequestBody.create(MediaType.parse("*/*"), new File(studentImageUri));
        body = MultipartBody.Part.createFormData("file", myFile.getName(), requestFile);

        Call<ResponseImages> imageCall = ApiClient.getApiClient()
                .create(RetrofitPostData.class)
                .postStudentImages(ruserUUID, rstudentImageUUID, rfileIndex, body);

        imageCall.enqueue(new Callback<ResponseImages>() {
            @Override
            public void onResponse(Call<ResponseImages> call, Response<ResponseImages> response) {
                ResponseImages responseImages = response.body();

                callback.onSuccess(true, "");
            }

            @Override
            public void onFailure(Call<ResponseImages> call, Throwable t) {
                callback.onSuccess(true, "");
            }
        });
    }

    /**
     * Restarts the current activity using its own intent, with no animation. It posts to a Handler
     * on the calling thread, so the relaunch happens after the current click callback returns.
     * Calling overridePendingTransition with 0, 0 around finish suppresses the exit and enter
     * animations. CLEAR_TOP together with NEW_TASK brings back a fresh instance of the same
     * screen.
     */
    private void restartActivity() {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Reusing getIntent keeps the extras the activity was first started with, so the
                // restarted screen begins from the same input.
                Intent intent = ((AppCompatActivity) mContext).getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                ((AppCompatActivity) mContext).overridePendingTransition(0, 0);
                ((AppCompatActivity) mContext).finish();
                ((AppCompatActivity) mContext).overridePendingTransition(0, 0);
                mContext.startActivity(intent);
            }
        });
    }

    private void showProgressDialog() {
        pDialog = new SweetAlertDialog(mContext, PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(mContext.getResources().getColor(R.color.colorPrimary));
        pDialog.setTitleText(mContext.getString(R.string.wait));
        pDialog.setCancelable(false);

    }


    /**
     * Used by both sync flows for every error. The dialog cannot be dismissed by back or outside
     * taps. Its only button closes it and restarts the activity, so an interrupted sync resumes
     * only by the user going through the start-up path again.
     */
    private void showErrorAlertDialog(String errorString) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, ERROR_TYPE);
        sweetAlertDialog.setTitleText(mContext.getString(R.string.error));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setContentText(errorString);
        sweetAlertDialog.setConfirmText(mContext.getString(R.string.try_again));
        // The dialog is dismissed before the restart, so it does not stay attached to the activity
        // that is finishing.
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                restartActivity();
            }
        });
        sweetAlertDialog.show();
    }

    /**
     * Stage 1 handler of onlyLocalData. It loads every local table for this user, wraps each list
     * in its Sync*List type, and adds only the non-empty ones, parents first. All of them go in a
     * single request. Student images are read with flag 0 here. When every list is empty, no
     * request is sent and no stage 2 follows, so the chain stops after the progress message.
     */
    public void insertAllData(final String userUUID, final OnlyLocalDataInterface listener) {

        listener.onStart(true, mContext.getString(R.string.save_data_from_phone));

        // Each getAll*List call takes the user UUID, so only that user's rows are collected.
        List<School> schoolList = School.getAllSchoolList(mContext, userUUID);
        SyncSchoolList schools = new SyncSchoolList(schoolList);
        int schoolListSize = schoolList.size();

        List<Season> seasonList = Season.getAllSeasonList(mContext, userUUID);
        SyncSeasonList seasons = new SyncSeasonList(seasonList);
        int seasonListSize = seasonList.size();

        List<Period> periodList = Period.getAllPeriodList(mContext,
                userUUID);
        SyncPeriodList periods = new SyncPeriodList(periodList);
        int periodListSize = periodList.size();

        List<Classes> classesList = Classes.getAllClassesList(mContext, userUUID);
        SyncClassesList classes = new SyncClassesList(classesList);
        int classesListSize = classesList.size();

        List<Lesson> lessonList = Lesson.getAllLessonList(mContext, userUUID);
        SyncLessonList lessons = new SyncLessonList(lessonList);
        int lessonListSize = lessonList.size();

        List<Student> studentList = Student.getAllStudentList(mContext, userUUID);
        SyncStudentList students = new SyncStudentList(studentList);
        int studentListSize = studentList.size();


        List<Form> formList = Form.getAllFormList(mContext, userUUID);
        SyncFormList forms = new SyncFormList(formList);
        int formListSize = formList.size();

        List<Form1Value> form1ValueList =
                Form1Value.getAllForm1ValueList(mContext, userUUID);
        SyncForm1ValueList form1Values = new SyncForm1ValueList(
                form1ValueList);
        int form1ValueListSize = form1ValueList.size();

        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.getAllForm2ValuesTitleList(mContext, userUUID);

        SyncForm2ValueTitleList form2ValuesTitle = new SyncForm2ValueTitleList(
                form2ValuesTitleList);
        int form2ValuesTitleListSize = form2ValuesTitleList.size();

        List<Form2Value> form2ValueList =
                Form2Value.getAllForm2ValueList(mContext, userUUID);
        SyncForm2ValueList form2Values = new SyncForm2ValueList(
                form2ValueList);
        int form2ValueListSize = form2ValueList.size();

        List<RandomStudent> randomStudentList = RandomStudent.getAllRandomStudentList(mContext, userUUID);
        SyncRandomStudentList randomStudents = new SyncRandomStudentList(randomStudentList);
        int randomStudentListSize = randomStudentList.size();

        List<StudentInfo> studentInfoList = StudentInfo.getAllStudentInfoList(mContext, userUUID);
        SyncStudentInfoList studentInfos = new SyncStudentInfoList(studentInfoList);
        int studentInfoListSize = studentInfoList.size();

        List<Reminder> reminderList = Reminder.getAllReminderList(mContext, userUUID);
        SyncReminderList reminders = new SyncReminderList(reminderList);
        int reminderListSize = reminderList.size();

        // The third argument 0 differs from the 1 used in insertAllStudentImages2, so the image
        // rows sent as data here come from a different query than the files uploaded at stage 3.
        List<StudentImage> studentImageList = StudentImage.getAllStudentImageList(mContext, userUUID, 0);
        SyncStudentImageList studentImages = new SyncStudentImageList(studentImageList);
        int studentImageListSize = studentImageList.size();

        List<TimeTable> timeTableList = TimeTable.getAllTimeTableList(mContext, userUUID);
        SyncTimeTableList timeTables = new SyncTimeTableList(timeTableList);
        int timeTableListSize = timeTableList.size();

        List<TimeTableDay> timeTableDayList = TimeTableDay.getAllTimeTableDayList(mContext, userUUID);
        SyncTimeTableDayList timeTableDays = new SyncTimeTableDayList(timeTableDayList);
        int timeTableDayListSize = timeTableDayList.size();

        List<CurriculumContents> curriculumContentsList = CurriculumContents.getAllCurriculumList(mContext, userUUID);
        SyncCurriculums curriculums = new SyncCurriculums(curriculumContentsList);
        int curriculumListSize = curriculumContentsList.size();

        // List order is the order the server receives the categories: schools, seasons, periods,
        // classes, lessons, students, forms, form values, then the rest. A category with no rows
        // is left out entirely rather than sent empty.
        List<Object> objects = new ArrayList<>();
        if (schoolListSize > 0) {
            objects.add(schools);
        }

        if (seasonListSize > 0) {
            objects.add(seasons);
        }

        if (periodListSize > 0) {
            objects.add(periods);
        }

        if (classesListSize > 0) {
            objects.add(classes);
        }

        if (lessonListSize > 0) {
            objects.add(lessons);
        }

        if (studentListSize > 0) {
            objects.add(students);
        }

        if (formListSize > 0) {
            objects.add(forms);
        }

        if (form1ValueListSize > 0) {
            objects.add(form1Values);
        }

        if (form2ValuesTitleListSize > 0) {
            objects.add(form2ValuesTitle);
        }

        if (form2ValueListSize > 0) {
            objects.add(form2Values);
        }

        if (randomStudentListSize > 0) {
            objects.add(randomStudents);
        }

        if (studentInfoListSize > 0) {
            objects.add(studentInfos);
        }

        if (reminderListSize > 0) {
            objects.add(reminders);
        }

        if (studentImageListSize > 0) {
            objects.add(studentImages);
        }

        if (timeTableListSize > 0) {
            objects.add(timeTables);
        }

        if (timeTableDayListSize > 0) {
            objects.add(timeTableDays);
        }

        if (curriculumListSize > 0) {
            objects.add(curriculums);
        }

        // Nothing is posted for an empty list. In that case postNeedSyncData never runs, and the
        // listener gets no stage 2 and no error.
        if (objects.size() > 0) {
            postNeedSyncData(objects, userUUID, listener);
        }
    }

    /**
     * Shown when the server lists more than one device, the sync status is 0, and local data is
     * still pending. Yes keeps the device's data through onlyLocalData. No keeps the server's data
     * through onlyServerData. Skip finishes login with code 3 and touches no data. Yes and no each
     * ask for confirmation first, and logging out there finishes the activity.
     */
    public void showMyCustomAlertDialog(final String userUUID, final ActivityLoading loading) {

        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.custom_dialog_for_check_data);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button buttonAlertYes = dialog.findViewById(R.id.buttonAlertConfirm);
        Button buttonAlertNo = dialog.findViewById(R.id.buttonAlertCancel);
        Button buttonAlertMergeData = dialog.findViewById(R.id.buttonAlertMergeData);
        Button buttonAlertSkipData = dialog.findViewById(R.id.buttonAlertSkip);
        TextView tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle);
        TextView tvAlertDescription = dialog.findViewById(R.id.tvAlertDescription);
        tvAlertTitle.setText(mContext.getString(R.string.warning));
        tvAlertDescription.setText(R.string.have_local_and_server_data);
        // The merge button exists in the layout but is hidden, so only the three choices below can
        // be picked.
        buttonAlertMergeData.setVisibility(View.GONE);
        buttonAlertYes.setVisibility(View.VISIBLE);
        buttonAlertNo.setVisibility(View.VISIBLE);
        buttonAlertSkipData.setVisibility(View.VISIBLE);
        buttonAlertYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login device is recorded before the user confirms, so it is updated even if
                // they then choose to log out.
                updateLoginDeviceID(userUUID);
                dialog.dismiss();

                SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, WARNING_TYPE);
                alertDialog.setTitleText(mContext.getString(R.string.warning));
                // Not cancelable, so the user must choose between carrying on and logging out.
                alertDialog.setCancelable(false);
                alertDialog.setContentText(mContext.getString(R.string.check_connect_and_charge));
                alertDialog.setConfirmText(mContext.getString(R.string.goon));
                alertDialog.setCancelText(mContext.getString(R.string.logout));
                alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        // Starts the full upload-then-download chain with the same ActivityLoading
                        // listener.
                        onlyLocalData(userUUID, loading);
                    }
                });
                alertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Logging out simply finishes the activity cast from mContext. No data is
                        // deleted or sent.
                        sDialog.dismissWithAnimation();
                        ((AppCompatActivity) mContext).finish();
                    }
                });

                alertDialog.show();
            }
        });
        buttonAlertNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Here the dialog is dismissed before the login device is recorded. The no path
                // then confirms in the same way as yes.
                updateLoginDeviceID(userUUID);
                SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, WARNING_TYPE);
                alertDialog.setTitleText(mContext.getString(R.string.warning));
                alertDialog.setCancelable(false);
                alertDialog.setContentText(mContext.getString(R.string.check_connect_and_charge));
                alertDialog.setConfirmText(mContext.getString(R.string.goon));
                alertDialog.setCancelText(mContext.getString(R.string.logout));
                alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        // Discards the local data and downloads the server's copy with the same
                        // listener.
                        onlyServerData(userUUID, loading);
                    }
                });
                alertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        ((AppCompatActivity) mContext).finish();
                    }
                });

                alertDialog.show();
            }
        });

        buttonAlertSkipData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Skip does not call updateLoginDeviceID, so the server's login device stays as it
                // was, and code 3 ends the login flow.
                loading.onSuccess("Giriş yapıldı.", 3);
            }
        });
        // Only the layout dialog is shown here. The confirmation dialogs are built when yes or no
        // is pressed.
        dialog.show();
    }

}
