/*
 * Pulls the records the server reports as changed for this user and device and writes them into
 * the local content-provider tables, saving student photos into app storage along the way.
 * updateData makes an asynchronous Retrofit call. Its callback reads the body as text, walks a
 * nested JSON array, and collects the objects under each "sync..." key into one Gson-built model
 * list per table. Only after all parsing succeeds are the non-empty lists passed, in a fixed
 * order, to the private updateAll methods, which update existing rows by UUID and set each table's
 * sync status column to 1. Student images differ: a Glide download finishes later, saveImage
 * writes the JPEG, and the row is then inserted or updated with the file path.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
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
import com.torvavia.teachernotebook.classes.TimeTable;
import com.torvavia.teachernotebook.classes.TimeTableDay;
import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.classes.forms.Form1Value;
import com.torvavia.teachernotebook.classes.forms.Form2Value;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;
import com.torvavia.teachernotebook.functions.Functions;
import com.torvavia.teachernotebook.util.ServerAddress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no state between calls except the two constructor values; each updateData call builds
 * fresh lists from its own response.
 */
public class UpdateJson {
    /**
     * User identifier sent, together with the device ID, as the first argument of every updateData
     * request; it is never reassigned after construction.
     */
    private String userUUID;
    /**
     * Used for the device ID, the content resolver, Glide and the external pictures folder; the
     * anonymous network and image callbacks reference this object, so the context stays reachable
     * until they finish.
     */
    private Context mContext;



    /**
     * Does no work and no validation; nothing runs until updateData is called, and a null userUUID
     * is passed to the request as it is.
     */
    public UpdateJson(String userUUID, Context context) {
        this.userUUID = userUUID;
        this.mContext = context;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the app's external pictures folder, under
     * StudentImages/<imageUUID>.jpg. For example, UUID "abc" becomes StudentImages/abc.jpg.
     * Returns null when that folder is missing and cannot be created, or when the image cannot be
     * written; an earlier file for the UUID is then kept.
     */
    private Uri saveImage(Bitmap resource,String imageUUID) {
        Log.e("UPDATE JSON:::","saveImage çalıştı");
        String imageName = imageUUID+".jpg";
        FileOutputStream outputStream = null;
        Uri savedUri = null;
        // The folder sits under the app-specific external files directory, which Android removes
        // together with the app.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),"StudentImages");
        boolean success = true;
        // mkdirs runs only when the folder is absent, so success stays true for an existing
        // folder. It turns false only when creation fails, and then nothing is written and null is
        // returned.
        if (!file.exists()) {
            success = file.mkdirs();
        }
        if (success) {
            File mFile = new File(file,imageName);
            // The JPEG goes to a ".tmp" sibling first, for example abc.jpg.tmp, so a failed or
            // partial write never touches the file the database already points to.
            File tmpFile = new File(file,imageName+".tmp");
            // The URI is set up front and reset to null by any failing step below; a non-null
            // value at the end is the only signal of success.
            savedUri = Uri.fromFile(mFile);
            try {
                outputStream = new FileOutputStream(tmpFile);
                // compress returns false when the bitmap cannot be encoded; that is handled like
                // an exception, and the temp file is deleted further down.
                if (!resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    savedUri = null;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                savedUri = null;
            }
            finally {
                // Closing counts as part of success: an error while closing may mean buffered JPEG
                // bytes never reached disk, so it also clears the URI.
                if (outputStream!=null) {
                    try{
                        outputStream.close();
                    } catch (IOException ioe){
                        ioe.printStackTrace();
                        savedUri = null;
                    }
                }
            }
            if (savedUri != null) {
                // Any earlier file for the same UUID is removed once the new image is written, so
                // the file holds only the newest download.
                if (mFile.exists()) {
                    mFile.delete();
                }
                // renameTo reports failure by returning false instead of throwing, so its result
                // is checked, and a failed rename gives the caller null, which makes it skip the
                // database write.
                if (!tmpFile.renameTo(mFile)) {
                    savedUri = null;
                }
            }
            else {
                // Only the failure path reaches this line; removing the temp file stops stray
                // ".tmp" files from building up in the folder.
                tmpFile.delete();
            }
        }
        // The caller stores this result's path as the image location, and a null result tells it
        // to write nothing.
        return savedUri;
    }

    /**
     * Applies the server's copy of each class to the local row matched by classUUID, overwriting
     * name and season link. The row count returned by update is ignored and no insert is made, so
     * a class this device does not have stays absent; two classes in the list mean two separate
     * update calls.
     */
    private void updateAllClassInLocalDatabase(List<Classes> classesList) {
        for (Classes c:classesList) {
            String selection = "classUUID=?";
            String[] args = {c.getClassUUID()};
            ContentValues classValues = new ContentValues();
            classValues.put("className",c.getClassName());
            classValues.put("seasonUUID",c.getClassSeasonUUID());
            classValues.put("classSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.ClassesEntry.CONTENT_URI,classValues,selection,args);
        }
    }

    /**
     * For curriculum contents only the completion flag and the sync status are written; every
     * other column of the matched row keeps its local value, and a UUID with no local row changes
     * nothing.
     */
    private void updateAllCurriculumsInLocalDatabase(List<CurriculumContents> curriculumContentsList) {
        for (CurriculumContents currents: curriculumContentsList) {
            String selection = "curriculumContentUUID=?";
            String[] args = {currents.getCurriculumContentUUID()};
            ContentValues curriculumValues = new ContentValues();
            curriculumValues.put("curriculumIsComplete",currents.getCurriculumIsComplete());
            curriculumValues.put("curriculumSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.CurriculumEntry.CONTENT_URI,curriculumValues,selection,args);
        }
    }

    /**
     * Rewrites the tally row matched by form1ValuesUUID with the server's form, period and student
     * links and its positive and negative counts. Counts are replaced, not added: a local count of
     * 3 and a server count of 5 leave 5.
     */
    private void updateAllForm1ValueInLocalDatabase(List<Form1Value> form1ValueList) {
        for (Form1Value value: form1ValueList) {
            String selection = "form1ValuesUUID=?";
            String[] args = {value.getForm1ValuesUUID()};
            ContentValues form1ValueValues = new ContentValues();
            form1ValueValues.put("formUUID",value.getForm1ValuesFormUUID());
            form1ValueValues.put("periodUUID",value.getForm1ValuesPeriodUUID());
            form1ValueValues.put("studentUUID",value.getForm1ValuesStudentUUID());
            form1ValueValues.put("form1ValuesPosCount",value.getForm1ValuesPosCount());
            form1ValueValues.put("form1ValuesNegCount",value.getForm1ValuesNegCount());
            form1ValueValues.put("form1ValuesSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI,form1ValueValues,selection,args);
        }
    }

    /**
     * Matches titles by form2ValuesTitleUUID and copies the name, the creation date and the form
     * and period links; the date is stored exactly as the model returns it, with no conversion
     * here.
     */
    private void updateAllForm2TitleInLocalDatabase(List<Form2ValuesTitle> form2ValuesTitleList) {
        for (Form2ValuesTitle title: form2ValuesTitleList) {
            String selection = "form2ValuesTitleUUID=?";
            String[] args = {title.getForm2ValuesTitleUUID()};
            ContentValues form2ValueTitleValues = new ContentValues();
            form2ValueTitleValues.put("formUUID",title.getForm2ValuesTitleFormUUID());
            form2ValueTitleValues.put("periodUUID",title.getForm2ValuesTitlePeriodUUID());
            form2ValueTitleValues.put("form2ValuesTitleName",title.getForm2ValuesTitleName());
            form2ValueTitleValues.put("form2ValuesTitleCreationDate",title.getForm2ValuesTitleCreatedDate());
            form2ValueTitleValues.put("form2ValuesTitleSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.Form2ValuesTitlesEntry.CONTENT_URI,form2ValueTitleValues,selection,args);
        }
    }

    /**
     * Each value row, keyed by form2ValuesUUID, takes its title link, student link and positive
     * point from the server, with one provider update per list item.
     */
    private void updateAllForm2ValueInLocalDatabase(List<Form2Value> form2ValueList) {
        for (Form2Value value: form2ValueList) {
            String selection  = "form2ValuesUUID=?";
            String[] args = {value.getForm2ValuesUUID()};
            ContentValues form2ValueValues = new ContentValues();
            form2ValueValues.put("form2ValuesTitleUUID",value.getForm2ValuesTittleUUID());
            form2ValueValues.put("studentUUID",value.getForm2ValuesStudentUUID());
            form2ValueValues.put("form2ValuesPosPoint",value.getForm2ValuesPosPoint());
            form2ValueValues.put("form2ValuesSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI,form2ValueValues,selection,args);
        }
    }

    /**
     * Forms are matched by formUUID, and lesson link, name, type and random-student flag are all
     * replaced, so a form moved to another lesson on the server moves locally as well.
     */
    private void updateAllFormInLocalDatabase(List<Form> formList) {
        for (Form form: formList) {
            String selection = "formUUID=?";
            String[] args = {form.getFormUUID()};
            ContentValues formValues = new ContentValues();
            formValues.put("lessonUUID",form.getFormLessonUUID());
            formValues.put("formName",form.getFormName());
            formValues.put("formType",form.getFormType());
            formValues.put("formIsRandomStudent",form.getFormIsRandomStudent());
            formValues.put("formSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.FormsEntry.CONTENT_URI,formValues,selection,args);
        }
    }

    /**
     * Lessons keep their UUID but take the server's class link and name; only rows already present
     * locally are changed.
     */
    private void updateAllLessonInLocalDatabase(List<Lesson> lessonList) {
        for (Lesson lesson:lessonList) {
            String selection = "lessonUUID=?";
            String[] args = {lesson.getLessonUUID()};
            ContentValues lessonValues = new ContentValues();
            lessonValues.put("classUUID",lesson.getLessonClassUUID());
            lessonValues.put("lessonName",lesson.getLessonName());
            lessonValues.put("lessonSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.LessonsEntry.CONTENT_URI,lessonValues,selection,args);
        }
    }

    /**
     * Periods keyed by periodUUID take their name and season link from the server.
     */
    private void updateAllPeriodsInLocalDatabase(List<Period> periodList) {
        for (Period period: periodList) {
            String selection = "periodUUID=?";
            String[] args = {period.getPeriodUUID()};
            ContentValues periodValues = new ContentValues();
            periodValues.put("periodName" , period.getPeriodName());
            periodValues.put("seasonUUID",period.getPeriodSeasonUUID());
            periodValues.put("periodSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.PeriodsEntry.CONTENT_URI,periodValues,selection,args);
        }
    }

    /**
     * Random-student rows keyed by randomStudentUUID take the form link, the student link and the
     * stored value; nothing here checks that the referenced form or student exists locally.
     */
    private void updateAllRandomStudentInLocalDatabase(List<RandomStudent> randomStudentList) {

        for (RandomStudent randomStudent: randomStudentList) {
            String selection = "randomStudentUUID=?";
            String[] args = {randomStudent.getRandomStudentUUID()};
            ContentValues randomStudentValues = new ContentValues();
            randomStudentValues.put("formUUID",randomStudent.getRandomStudentFormUUID());
            randomStudentValues.put("studentUUID",randomStudent.getRandomStudentStudentUUID());
            randomStudentValues.put("randomStudentValue",randomStudent.getRandomStudentValue());
            randomStudentValues.put("randomStudentSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.RandomStudentsEntry.CONTENT_URI,randomStudentValues,selection,args);
        }
    }

    /**
     * Reminders take content, date, completion flag and notification flag from the server,
     * overwriting whatever those columns held locally.
     */
    private void updateAllReminderInLocalDatabase(List<Reminder> reminderList) {
        for (Reminder reminder : reminderList) {
            String selection = "reminderUUID=?";
            String[] args = {reminder.getReminderUUID()};
            ContentValues reminderValues = new ContentValues();
            reminderValues.put("reminderContent",reminder.getReminderContent());
            reminderValues.put("reminderDate",reminder.getReminderDate());
            reminderValues.put("reminderIsCompleted",reminder.getReminderIsCompleted());
            reminderValues.put("reminderIsNotification",reminder.getReminderIsNotification());
            reminderValues.put("reminderSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.RemindersEntry.CONTENT_URI,reminderValues,selection,args);
        }
    }

    /**
     * Besides its key, a school carries only a name, so this updater writes the fewest columns.
     */
    private void updateAllSchoolsInLocalDatabase(List<School> schoolList) {
        for (School school : schoolList) {
            String selection = "schoolUUID=?";
            String[] args = {school.getSchoolUUID()};
            ContentValues schoolValue = new ContentValues();
            schoolValue.put("schoolName",school.getSchoolName());
            schoolValue.put("schoolSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.SchoolsEntry.CONTENT_URI,schoolValue,selection,args);
        }
    }

    /**
     * Seasons keyed by seasonUUID take their name and school link.
     */
    private void updateAllSeasonsInLocalDatabase(List<Season> seasonList) {
        for (Season season : seasonList) {
            String selection = "seasonUUID=?";
            String[] args = {season.getSeasonUUID()};
            ContentValues seasonValues = new ContentValues();
            seasonValues.put("seasonName" , season.getSeasonName());
            seasonValues.put("schoolUUID",season.getSeasonSchoolUUID());
            seasonValues.put("seasonSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.SeasonsEntry.CONTENT_URI,seasonValues,selection,args);
        }
    }

    /**
     * Handles three cases per image, chosen by its server URI: null skips the record, the text
     * "null" is written without a download, and any other value starts a download whose row is
     * written only when the bitmap arrives. Because Glide loads asynchronously, this method
     * returns before any downloaded image is recorded.
     */
    private void updateAllStudentImageInLocalDatabase(List<StudentImage> studentImageList) {
        Log.e("-------------","-------------------------------");
        Log.e("UPDATE JSON:::","updateAllStudentImageInLocalDatabase çalıştı");
        for (StudentImage image : studentImageList){
            // A record whose URI field is absent leaves its local row, sync status included,
            // unchanged.
            if (image.getStudentImageUri()!=null) {
                Log.e("UPDATE JSON:::","image uri null");
                // The four-character text "null" is a separate case from a missing value: it takes
                // the else branch below, and no download is tried.
                if (!image.getStudentImageUri().equals("null")) {
                    Log.e("UPDATE JSON:::","image uri null'a eşit:");
                    // Copied to locals so that the callback, which runs later, saves and records
                    // the image under this record's key.
                    String imageUUID = image.getStudentImageUUID();
                    String imageUrl = image.getStudentImageUri();
                    // Download the image from the server, store it locally and record its local path
                    Glide.with(mContext).asBitmap().load(ServerAddress.of("https://app.example/api/insertData/")+imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                // A SimpleTarget built with no size asks Glide for the bitmap at
                                // its original dimensions. Only the success callback is
                                // overridden, so a failed download leaves the database row
                                // untouched.
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The file is written before any database change, so a row is
                                    // only pointed at a file that was fully saved.
                                    Uri savedUri = saveImage(resource,imageUUID);
                                    Log.e("Gelen Image Uri","image uri");
                                    if (savedUri!=null) {
                                        // Whether the row exists decides between insert and
                                        // update: a missing row is inserted with the UUID as its
                                        // key, and an existing one is updated by it. For example,
                                        // UUID "abc" not yet stored gives an insert of the UUID,
                                        // the path and status 1.
                                        boolean haveImage = StudentImage.haveStudentImage(mContext,imageUUID);
                                        ContentValues studentImageValues = new ContentValues();
                                        studentImageValues.put("studentImageUri",savedUri.getPath());
                                        studentImageValues.put("studentImageSyncStatus",1);
                                        if (!haveImage) {
                                            studentImageValues.put("studentImageUUID",imageUUID);
                                            mContext.getContentResolver().insert(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,studentImageValues);
                                        }
                                        else {
                                            String selection = "studentImageUUID=?";
                                            String[] args = {imageUUID};
                                            mContext.getContentResolver().update(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,studentImageValues,selection,args);
                                        }
                                    }
                                }
                            });
                }
                else {
                    // Here the stored URI becomes the text "null" and the sync status becomes 1,
                    // so the row no longer points at a local file; any file saved earlier is not
                    // deleted.
                    String selection = "studentImageUUID=?";
                    String[] args = {image.getStudentImageUUID()};
                    ContentValues studentImageValues = new ContentValues();
                    studentImageValues.put("studentImageUri",image.getStudentImageUri());
                    studentImageValues.put("studentImageSyncStatus",1);
                    mContext.getContentResolver().update(TeacherNotebookContract.StudentImageEntry.CONTENT_URI,studentImageValues,selection,args);
                }
            }
        }
        Log.e("-------------","-------------------------------");
    }

    /**
     * Students matched by studentUUID receive their class link, name and number, so a student
     * moved to another class on the server moves here as well.
     */
    private void updateAllStudentInLocalDatabase(List<Student> studentList) {
        for (Student s : studentList) {
            String selection = "studentUUID=?";
            String[] args = {s.getStudentUUID()};
            ContentValues studentValues = new ContentValues();
            studentValues.put("classUUID",s.getStudentClassUUID());
            studentValues.put("studentName",s.getStudentName());
            studentValues.put("studentNumber",s.getStudentNumber());
            studentValues.put("studentSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.StudentsEntry.CONTENT_URI , studentValues , selection,args);

        }
    }

    /**
     * Student info rows keyed by studentInfoUUID take the linked student and the parent name and
     * phone fields from the server.
     */
    private void updateAllStudentInfoInLocalDatabase(List<StudentInfo> studentInfoList) {
        for (StudentInfo studentInfo : studentInfoList) {
            String selection = "studentInfoUUID=?";
            String[] args = {studentInfo.getStudentInfoUUID()};
            ContentValues infoValues = new ContentValues();
            infoValues.put("studentInfoStudentUUID",studentInfo.getStudentInfoStudentUUID());
            infoValues.put("studentInfoFatherName",studentInfo.getStudentInfoFatherName());
            infoValues.put("studentInfoMotherName",studentInfo.getStudentInfoMotherName());
            infoValues.put("studentInfoParentPhoneNumber",studentInfo.getStudentInfoParentPhoneNumber());
            infoValues.put("studentInfoSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.StudentInfoEntry.CONTENT_URI , infoValues,selection,args);
        }
    }

    /**
     * Timetable day rows get their timetable, class and lesson links and their order. Each row is
     * updated on its own, so no rule across days, such as unique order values, is checked here.
     */
    private void updateAllTimeTableDayInLocalDatabase(List<TimeTableDay> timeTableDayList) {
        for (TimeTableDay timeTableDay : timeTableDayList) {
            String selection = "timeTableDayUUID=?";
            String[] args = {timeTableDay.getTimeTableDayUUID()};
            ContentValues timeTableDayContent = new ContentValues();
            timeTableDayContent.put("timeTableUUID",timeTableDay.getTimeTableUUID());
            timeTableDayContent.put("timeTableDayClassUUID",timeTableDay.getTimeTableDayClassUUID());
            timeTableDayContent.put("timeTableDayLessonUUID",timeTableDay.getTimeTableDayLessonUUID());
            timeTableDayContent.put("timeTableDayOrder",timeTableDay.getTimeTableDayOrder());
            timeTableDayContent.put("timeTableDaySyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI,timeTableDayContent,selection,args);
        }
    }

    /**
     * Timetable rows take the season link, the start and end times, the order and the weekday
     * exactly as received.
     */
    private void updateAllTimeTableInLocalDatabase(List<TimeTable> timeTableList) {
        for (TimeTable timeTable : timeTableList) {
            String selection = "timeTableUUID=?";
            String[] args = {timeTable.getTimeTableUUID()};
            ContentValues timeTableContent = new ContentValues();
            timeTableContent.put("timeTableSeasonUUID",timeTable.getTimeTableSeasonUUID());
            timeTableContent.put("timeTableStartTime",timeTable.getTimeTableStartTime());
            timeTableContent.put("timeTableEndTime",timeTable.getTimeTableEndTime());
            timeTableContent.put("timeTableOrder",timeTable.getTimeTableOrder());
            timeTableContent.put("timeTableWeekOfDay",timeTable.getTimeTableWeekOfDay());
            timeTableContent.put("timeTableSyncStatus",1);
            mContext.getContentResolver().update(TeacherNotebookContract.TimeTableEntry.CONTENT_URI,timeTableContent,selection,args);

        }
    }

    /**
     * Returns at once; the request runs in the background, and all parsing and database work
     * happens in the callback.
     */
    public void updateData() {
        // Builds the service from the shared client on every call. getUpdatedData returns the raw
        // body, which is parsed by hand below rather than by a converter.
        RetrofitPostData retrofitPostData = ApiClient
                .getApiClient().create(RetrofitPostData.class);
        String deviceID = Functions.getDeviceID(mContext);
        Call<ResponseBody> uploadCall = retrofitPostData.getUpdatedData(userUUID,deviceID);
        uploadCall.enqueue(new Callback<ResponseBody>() {
            // Runs once per call after the server answers, whatever the HTTP status.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit leaves body() null for non-2xx responses, so an error status ends
                    // the callback without logging.
                    if (response.body()!=null) {
                        // Gson serializes the ResponseBody object here for the log only; it does
                        // not read the payload.
                        String strJsons = new Gson().toJson(response.body());
                        Log.e("GELEN UPDATE.JSON", strJsons + "");
                        // string() reads the whole payload and closes the body, so it can be
                        // called only once; every later step works on strString.
                        String strString = response.body().string();
                        Log.e("GELEN UPDATE STR.JSON", strString + "");
                        // The exact text "null" means there is nothing to apply. Any other text
                        // must parse as a JSON array, or a JSONException ends the callback with no
                        // table changed.
                        if (!strString.equals("null")) {
                            // The response is an array of arrays whose objects hold the changed records per table
                            JSONArray jsonArray = new JSONArray(strString);
                            // One list per table collects records from every inner object, so
                            // records for one table that are spread over several objects are
                            // merged before any write.
                            List<School> schoolList = new ArrayList<>();
                            List<Season> seasonList = new ArrayList<>();
                            List<Period> periodList = new ArrayList<>();
                            List<Classes> classList = new ArrayList<>();
                            List<Lesson> lessonList = new ArrayList<>();
                            List<Student> studentList = new ArrayList<>();
                            List<Form> formList = new ArrayList<>();
                            List<Form1Value> form1ValueList = new ArrayList<>();
                            List<Form2ValuesTitle> form2ValuesTitleList = new ArrayList<>();
                            List<Form2Value> form2ValueList = new ArrayList<>();
                            List<RandomStudent> randomStudentList = new ArrayList<>();
                            List<StudentInfo> studentInfoList = new ArrayList<>();
                            List<Reminder> reminderList = new ArrayList<>();
                            List<StudentImage> studentImageList = new ArrayList<>();
                            List<TimeTable> timeTableList = new ArrayList<>();
                            List<TimeTableDay> timeTableDayList = new ArrayList<>();
                            List<CurriculumContents> curriculumContentsList = new ArrayList<>();
                            // Example: for [[{"syncSchools":[{...},{...}],"syncSeasons":null}]]
                            // the outer and inner loops each run once, two School objects are
                            // added, and seasons are skipped.
                            for (int i = 0 ; i < jsonArray.length() ; i++) {
                                // Each outer element is turned back into text and parsed again, so
                                // it must itself be a JSON array; an object at this level throws
                                // JSONException.
                                String jsonObjStr = jsonArray.get(i).toString();
                                JSONArray jsonArray1 = new JSONArray(jsonObjStr);
                                for (int j = 0 ; j < jsonArray1.length() ; j++) {
                                    // getJSONObject throws if an inner element is not an object,
                                    // which also stops the whole parse.
                                    JSONObject jsonObject = jsonArray1.getJSONObject(j);
                                    // isNull is true both for a missing key and for an explicit
                                    // JSON null, so each object may carry any subset of the sync
                                    // keys; a present key whose value is not an array makes
                                    // getJSONArray throw.
                                    if (!jsonObject.isNull("syncSchools")) {
                                        JSONArray schoolJsonArray = jsonObject.getJSONArray("syncSchools");
                                        for (int k = 0; k < schoolJsonArray.length(); k++) {
                                            String schoolStrArray = schoolJsonArray.getJSONObject(k).toString();
                                            // A new Gson instance maps each record's JSON field
                                            // names onto the model's fields.
                                            School school = new Gson().fromJson(schoolStrArray, School.class);
                                            schoolList.add(school);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncSeasons")) {
                                        JSONArray seasonJsonArray = jsonObject.getJSONArray("syncSeasons");
                                        for (int k = 0; k < seasonJsonArray.length(); k++) {
                                            String seasonStrArray = seasonJsonArray.getJSONObject(k).toString();
                                            Season season = new Gson().fromJson(seasonStrArray, Season.class);
                                            seasonList.add(season);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncPeriods")) {
                                        JSONArray periodJsonArray = jsonObject.getJSONArray("syncPeriods");
                                        for (int k = 0; k < periodJsonArray.length(); k++) {
                                            String periodStrArray = periodJsonArray.getJSONObject(k).toString();
                                            Period period = new Gson().fromJson(periodStrArray, Period.class);
                                            periodList.add(period);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncClasses")) {
                                        JSONArray classJsonArray = jsonObject.getJSONArray("syncClasses");
                                        for (int k = 0; k < classJsonArray.length(); k++) {
                                            String classStrArray = classJsonArray.getJSONObject(k).toString();
                                            Classes classes = new Gson().fromJson(classStrArray, Classes.class);
                                            classList.add(classes);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncLessons")) {
                                        JSONArray lessonJsonArray = jsonObject.getJSONArray("syncLessons");
                                        for (int k = 0; k < lessonJsonArray.length(); k++) {
                                            String lessonStrArray = lessonJsonArray.getJSONObject(k).toString();
                                            Lesson lesson = new Gson().fromJson(lessonStrArray, Lesson.class);
                                            lessonList.add(lesson);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncStudents")) {
                                        JSONArray studentJsonArray = jsonObject.getJSONArray("syncStudents");
                                        for (int k = 0; k < studentJsonArray.length(); k++) {
                                            String studentStrArray = studentJsonArray.getJSONObject(k).toString();
                                            Student student = new Gson().fromJson(studentStrArray, Student.class);
                                            studentList.add(student);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncForms")) {
                                        JSONArray formJsonArray = jsonObject.getJSONArray("syncForms");
                                        for (int k = 0; k < formJsonArray.length(); k++) {
                                            String formStrArray = formJsonArray.getJSONObject(k).toString();
                                            Form form = new Gson().fromJson(formStrArray, Form.class);
                                            formList.add(form);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncForm1Values")) {
                                        JSONArray form1ValueJsonArray = jsonObject.getJSONArray("syncForm1Values");
                                        for (int k = 0; k < form1ValueJsonArray.length(); k++) {
                                            String form1ValueStrArray = form1ValueJsonArray.getJSONObject(k).toString();
                                            Form1Value form1Value = new Gson().fromJson(form1ValueStrArray,Form1Value.class);
                                            form1ValueList.add(form1Value);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncForm2ValueTitles")) {
                                        JSONArray form2ValuesTitleJsonArray = jsonObject.getJSONArray("syncForm2ValueTitles");
                                        for (int k = 0 ; k < form2ValuesTitleJsonArray.length() ; k++) {
                                            String form2ValuesTitleStrArray = form2ValuesTitleJsonArray.getJSONObject(k).toString();
                                            Form2ValuesTitle form2ValuesTitle = new Gson().fromJson(form2ValuesTitleStrArray,Form2ValuesTitle.class);
                                            form2ValuesTitleList.add(form2ValuesTitle);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncForm2Values")) {
                                        JSONArray form2ValueJsonArray = jsonObject.getJSONArray("syncForm2Values");
                                        for (int k = 0 ; k < form2ValueJsonArray.length() ; k++) {
                                            String form2ValueStrArray = form2ValueJsonArray.getJSONObject(k).toString();
                                            Form2Value form2Value = new Gson().fromJson(form2ValueStrArray,Form2Value.class);
                                            form2ValueList.add(form2Value);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncRandomStudents")) {
                                        JSONArray randomStudentJsonArray = jsonObject.getJSONArray("syncRandomStudents");
                                        for (int k = 0 ; k < randomStudentJsonArray.length() ; k++) {
                                            String randomStudentStrArray = randomStudentJsonArray.getJSONObject(k).toString();
                                            RandomStudent randomStudent = new Gson().fromJson(randomStudentStrArray,RandomStudent.class);
                                            randomStudentList.add(randomStudent);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncStudentInfos")) {
                                        JSONArray studentInfoJsonArray = jsonObject.getJSONArray("syncStudentInfos");
                                        for (int k = 0 ; k < studentInfoJsonArray.length() ; k++) {
                                            String studentInfoStrArray = studentInfoJsonArray.getJSONObject(k).toString();
                                            StudentInfo studentInfo = new Gson().fromJson(studentInfoStrArray,StudentInfo.class);
                                            studentInfoList.add(studentInfo);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncReminders")) {
                                        JSONArray reminderJsonArray = jsonObject.getJSONArray("syncReminders");
                                        for (int k = 0 ; k < reminderJsonArray.length() ; k++) {
                                            String reminderStrArray = reminderJsonArray.getJSONObject(k).toString();
                                            Reminder reminder = new Gson().fromJson(reminderStrArray,Reminder.class);
                                            reminderList.add(reminder);
                                        }
                                    }
                                    if(!jsonObject.isNull("syncStudentImages")) {
                                        JSONArray studentImageJsonArray = jsonObject.getJSONArray("syncStudentImages");
                                        for (int k = 0 ; k < studentImageJsonArray.length() ; k++) {
                                            String studentImageStrArray = studentImageJsonArray.getJSONObject(k).toString();
                                            StudentImage studentImage = new Gson().fromJson(studentImageStrArray,StudentImage.class);
                                            studentImageList.add(studentImage);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncTimeTables")) {
                                        JSONArray timeTableJsonArray = jsonObject.getJSONArray("syncTimeTables");
                                        for (int k = 0 ; k < timeTableJsonArray.length() ; k++) {
                                            String timeTableStrArray = timeTableJsonArray.getJSONObject(k).toString();
                                            TimeTable timeTable = new Gson().fromJson(timeTableStrArray,TimeTable.class);
                                            timeTableList.add(timeTable);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncTimeTableDays")) {
                                        JSONArray timeTableDayJsonArray = jsonObject.getJSONArray("syncTimeTableDays");
                                        for (int k = 0 ; k < timeTableDayJsonArray.length() ; k++) {
                                            String timeTableDayStrArray = timeTableDayJsonArray.getJSONObject(k).toString();
                                            TimeTableDay timeTableDay = new Gson().fromJson(timeTableDayStrArray,TimeTableDay.class);
                                            timeTableDayList.add(timeTableDay);
                                        }
                                    }
                                    if (!jsonObject.isNull("syncCurriculums")) {
                                        JSONArray curriculumJsonArray = jsonObject.getJSONArray("syncCurriculums");
                                        for (int k = 0 ; k < curriculumJsonArray.length() ; k++) {
                                            String curriculumStrArray = curriculumJsonArray.getJSONObject(k).toString();
                                            // Curriculum records are the only ones logged one by
                                            // one.
                                            Log.e("Gelen Curriculum:",""+curriculumStrArray);
                                            CurriculumContents curriculumContents = new Gson().fromJson(curriculumStrArray,CurriculumContents.class);
                                            curriculumContentsList.add(curriculumContents);
                                        }
                                    }
                                }
                            }
                            // Writes start only after the whole response has parsed, and they run
                            // in this fixed order from schools down to curriculums; the size
                            // checks only skip calls that would loop over nothing.
                            if (schoolList.size()>0) {
                                updateAllSchoolsInLocalDatabase(schoolList);
                            }
                            if (seasonList.size()>0) {
                                updateAllSeasonsInLocalDatabase(seasonList);
                            }
                            if (periodList.size()>0) {
                                updateAllPeriodsInLocalDatabase(periodList);
                            }
                            if (classList.size()>0) {
                                updateAllClassInLocalDatabase(classList);
                            }
                            if (lessonList.size()>0) {
                                updateAllLessonInLocalDatabase(lessonList);
                            }
                            if (studentList.size()>0) {
                                updateAllStudentInLocalDatabase(studentList);
                            }
                            if(formList.size()>0) {
                                updateAllFormInLocalDatabase(formList);
                            }
                            if (form1ValueList.size()>0) {
                                updateAllForm1ValueInLocalDatabase(form1ValueList);
                            }
                            if(form2ValuesTitleList.size()>0) {
                                updateAllForm2TitleInLocalDatabase(form2ValuesTitleList);
                            }
                            if (form2ValueList.size()>0) {
                                updateAllForm2ValueInLocalDatabase(form2ValueList);
                            }
                            if (randomStudentList.size()>0) {
                                updateAllRandomStudentInLocalDatabase(randomStudentList);
                            }
                            if (studentInfoList.size()>0) {
                                updateAllStudentInfoInLocalDatabase(studentInfoList);
                            }
                            if (reminderList.size()>0) {
                                updateAllReminderInLocalDatabase(reminderList);
                            }
                            // Student images are handed over here, but the rows for downloaded
                            // images are written later by Glide callbacks and can land after the
                            // timetable and curriculum updates below.
                            if (studentImageList.size()>0) {
                                updateAllStudentImageInLocalDatabase(studentImageList);
                            }
                            if (timeTableList.size()>0) {
                                updateAllTimeTableInLocalDatabase(timeTableList);
                            }
                            if (timeTableDayList.size()>0) {
                                updateAllTimeTableDayInLocalDatabase(timeTableDayList);
                            }
                            if (curriculumContentsList.size()>0) {
                                updateAllCurriculumsInLocalDatabase(curriculumContentsList);
                            }
                        }
                    }
                } catch (IOException | JSONException e) {
                    // IOException comes from reading the body and JSONException from parsing. Both
                    // only print a stack trace, and because no write comes before a complete
                    // parse, the local tables are left as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged; nothing retries, so another updateData call is
                // needed to try again.
                Log.i("Gelen Body","hata var");
            }
        });
    }

}
