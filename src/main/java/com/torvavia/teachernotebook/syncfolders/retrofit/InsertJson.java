/*
 * Pulls the records the server returns for one user and device in a single Retrofit request, turns
 * the JSON reply into entity lists and writes them into the local content provider tables.
 * getInsert starts the request. Its callback walks a nested array of sync objects, uses Gson to
 * build School, Season, Lesson, Student and the other model objects, and passes each non-empty
 * list to a private insert method that maps fields to ContentValues and calls bulkInsert. Student
 * images differ: each picture is fetched with Glide, saved as a JPEG by saveImage and only then
 * inserted or updated. The outcome goes to the BackgroundSyncInterface as code 2 or 5.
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
import com.torvavia.teachernotebook.data.TeacherNotebookContract.TimeTableDayEntry;
import com.torvavia.teachernotebook.data.TeacherNotebookContract.TimeTableEntry;
import com.torvavia.teachernotebook.functions.Functions;
import com.torvavia.teachernotebook.interfaces.BackgroundSyncInterface;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCurriculum;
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
 * Each call to getInsert creates a new request and fresh lists, so parsed data is not kept on the
 * instance between calls. Only the three constructor values are stored as state.
 */
public class InsertJson {
    /**
     * Passed with the device id as the arguments of getInsertedData. It is not read anywhere else
     * in this class.
     */
    private String userUUID;
    /**
     * Used for every ContentResolver call, for Glide, for the external pictures directory and for
     * the device id. It must stay usable until the asynchronous callbacks, including image
     * downloads, have run.
     */
    private Context mContext;
    /**
     * onSuccess is the only method called on it, for both outcomes. It gets 5 for an HTTP error
     * status, a failed call or a caught IOException or JSONException, and 2 when the response
     * handler finishes normally.
     */
    private BackgroundSyncInterface syncInterface;


    /**
     * Stores the three arguments without checking them. No request starts until getInsert is
     * called, so a null syncInterface would only fail once a response arrives.
     */
    public InsertJson(String userUUID,Context mContext, BackgroundSyncInterface syncInterface ){
        this.userUUID=userUUID;
        this.mContext=mContext;
        this.syncInterface = syncInterface;
    }

    /**
     * Turns each Classes object into one row and sends the whole array in one bulkInsert call. The
     * array length equals the list size, so index i of the list fills slot i and no slot is left
     * null. getInsert only calls this with a non-empty list. No check is made here for rows whose
     * classUUID already exists locally.
     */
    private void insertAllClassInLocalDatabase(List<Classes> classesList){
        ContentValues[] ClassesContentArray = new ContentValues[classesList.size()];
        for(int i = 0; i< classesList.size(); i++){
            ContentValues classesContentValues = new ContentValues();
            classesContentValues.put("classUUID",classesList.get(i).getClassUUID());
            classesContentValues.put("className",classesList.get(i).getClassName());
            classesContentValues.put("seasonUUID",classesList.get(i).getClassSeasonUUID());
            // Fixed at 1 for every downloaded row, as in each insert method here, rather than
            // taken from the server object.
            classesContentValues.put("classSyncStatus",1);
            ClassesContentArray[i] = classesContentValues;
        }
        // The count returned by bulkInsert is ignored here, so a rejected batch goes unnoticed by
        // this method.
        mContext.getContentResolver().bulkInsert(ClassesEntry.CONTENT_URI,ClassesContentArray);

    }
    /**
     * Same array-and-bulkInsert pattern for curriculum entries, filled from ResponseCurriculum
     * objects instead of a model class. Both the local curriculumContentUUID and the
     * curriculumContentServerUUID are stored side by side.
     */
    private void insertAllCurriculumsInLocalDatabase(List<ResponseCurriculum> curriculumList){
        ContentValues[] CurriculumContentArray = new ContentValues[curriculumList.size()];
        for(int i = 0; i< curriculumList.size(); i++){
            ContentValues classesContentValues = new ContentValues();
            classesContentValues.put("curriculumContentUUID",curriculumList.get(i).getCurriculumContentUUID());
            classesContentValues.put("curriculumContentServerUUID",curriculumList.get(i).getCurriculumContentServerUUID());
            classesContentValues.put("curriculumContent",curriculumList.get(i).getCurriculumContent());
            // Start day, end day and the completion flag are copied exactly as the getters return
            // them. Their types come from ResponseCurriculum and are not converted here.
            classesContentValues.put("curriculumStartDay",curriculumList.get(i).getCurriculumStartDay());
            classesContentValues.put("curriculumEndDay",curriculumList.get(i).getCurriculumEndDay());
            classesContentValues.put("curriculumLessonUUID",curriculumList.get(i).getCurriculumLessonUUID());
            classesContentValues.put("curriculumWeekName",curriculumList.get(i).getCurriculumWeekName());
            classesContentValues.put("curriculumIsComplete",curriculumList.get(i).getCurriculumIsComplete());
            classesContentValues.put("curriculumSyncStatus",1);
            CurriculumContentArray[i] = classesContentValues;
        }
        mContext.getContentResolver().bulkInsert(CurriculumEntry.CONTENT_URI,CurriculumContentArray);

    }
    /**
     * Form1 values link a form, a period and a student, and keep positive and negative counts. The
     * getters carry a Form1Values prefix while the columns use plain formUUID, periodUUID and
     * studentUUID. The keys must follow the provider's column names, not the getter names.
     */
    private void insertAllForm1ValueInLocalDatabase(List<Form1Value> form1ValueList){
        ContentValues[] form1ValuesContentArray = new ContentValues[form1ValueList.size()];
        for(int i = 0; i< form1ValueList.size(); i++){
            ContentValues form1ValuesContentValues = new ContentValues();
            form1ValuesContentValues.put("form1ValuesUUID",form1ValueList.get(i).getForm1ValuesUUID());
            form1ValuesContentValues.put("formUUID",form1ValueList.get(i).getForm1ValuesFormUUID());
            form1ValuesContentValues.put("periodUUID",form1ValueList.get(i).getForm1ValuesPeriodUUID());
            form1ValuesContentValues.put("studentUUID",form1ValueList.get(i).getForm1ValuesStudentUUID());
            form1ValuesContentValues.put("form1ValuesPosCount",form1ValueList.get(i).getForm1ValuesPosCount());
            form1ValuesContentValues.put("form1ValuesNegCount",form1ValueList.get(i).getForm1ValuesNegCount());
            form1ValuesContentValues.put("form1ValuesSyncStatus",1);
            form1ValuesContentArray[i] = form1ValuesContentValues;
        }
        mContext.getContentResolver().bulkInsert(Form1ValuesEntry.CONTENT_URI,form1ValuesContentArray);

    }
    /**
     * Titles are parents of form2 values. Each title holds a formUUID and a periodUUID, and form2
     * values point back to it through form2ValuesTitleUUID. That is why getInsert writes titles
     * before values.
     */
    private void insertAllForm2TitleInLocalDatabase(List<Form2ValuesTitle> form2ValuesTitleList){

        ContentValues[] form2TitleContentArray = new ContentValues[form2ValuesTitleList.size()];
        for(int i = 0; i< form2ValuesTitleList.size(); i++){
            ContentValues form2ValuesTitleContentValues = new ContentValues();
            form2ValuesTitleContentValues.put("form2ValuesTitleUUID",form2ValuesTitleList.get(i).getForm2ValuesTitleUUID());
            form2ValuesTitleContentValues.put("formUUID",form2ValuesTitleList.get(i).getForm2ValuesTitleFormUUID());
            form2ValuesTitleContentValues.put("periodUUID",form2ValuesTitleList.get(i).getForm2ValuesTitlePeriodUUID());
            form2ValuesTitleContentValues.put("form2ValuesTitleName",form2ValuesTitleList.get(i).getForm2ValuesTitleName());
            // The getter says CreatedDate but the column is form2ValuesTitleCreationDate. Renaming
            // either side means changing this mapping too.
            form2ValuesTitleContentValues.put("form2ValuesTitleCreationDate",form2ValuesTitleList.get(i).getForm2ValuesTitleCreatedDate());
            form2ValuesTitleContentValues.put("form2ValuesTitleSyncStatus",1);
            form2TitleContentArray[i] = form2ValuesTitleContentValues;
        }
        mContext.getContentResolver().bulkInsert(Form2ValuesTitlesEntry.CONTENT_URI,form2TitleContentArray);

    }
    /**
     * Stores one point value per student and title. The title UUID comes from
     * getForm2ValuesTittleUUID, spelled as the model spells it.
     */
    private void insertAllForm2ValueInLocalDatabase(List<Form2Value> form2ValueList){
        ContentValues[] form2ValuesContentArray = new ContentValues[form2ValueList.size()];
        for(int i = 0; i< form2ValueList.size(); i++){
            ContentValues form2ValuesContentValues = new ContentValues();
            form2ValuesContentValues.put("form2ValuesUUID",form2ValueList.get(i).getForm2ValuesUUID());
            form2ValuesContentValues.put("form2ValuesTitleUUID",form2ValueList.get(i).getForm2ValuesTittleUUID());
            form2ValuesContentValues.put("studentUUID",form2ValueList.get(i).getForm2ValuesStudentUUID());
            form2ValuesContentValues.put("form2ValuesPosPoint",form2ValueList.get(i).getForm2ValuesPosPoint());
            form2ValuesContentValues.put("form2ValuesSyncStatus",1);
            form2ValuesContentArray[i] = form2ValuesContentValues;
        }
        mContext.getContentResolver().bulkInsert(Form2ValuesEntry.CONTENT_URI,form2ValuesContentArray);

    }
    /**
     * Forms hang off a lesson through lessonUUID. formType and formIsRandomStudent are copied
     * unchanged, so whatever values the server sent end up in the table as they are.
     */
    private void insertAllFormInLocalDatabase(List<Form> formList){
        ContentValues[] FormContentArray = new ContentValues[formList.size()];
        for(int i = 0; i< formList.size(); i++){
            ContentValues FormContentValues = new ContentValues();
            FormContentValues.put("formUUID",formList.get(i).getFormUUID());
            FormContentValues.put("lessonUUID",formList.get(i).getFormLessonUUID());
            FormContentValues.put("formName",formList.get(i).getFormName());
            FormContentValues.put("formType",formList.get(i).getFormType());
            FormContentValues.put("formIsRandomStudent",formList.get(i).getFormIsRandomStudent());
            FormContentValues.put("formSyncStatus",1);
            FormContentArray[i] = FormContentValues;
        }
        mContext.getContentResolver().bulkInsert(FormsEntry.CONTENT_URI,FormContentArray);

    }
    /**
     * Lessons carry the classUUID of their class. Rows go into the array in list order, which is
     * the order they appeared in the JSON.
     */
    private void insertAllLessonInLocalDatabase(List<Lesson> lessonList){
        ContentValues[] LessonContentArray = new ContentValues[lessonList.size()];

        for(int i = 0; i< lessonList.size(); i++){
            ContentValues lessonContentValues = new ContentValues();
            lessonContentValues.put("lessonUUID",lessonList.get(i).getLessonUUID());
            lessonContentValues.put("classUUID",lessonList.get(i).getLessonClassUUID());
            lessonContentValues.put("lessonName",lessonList.get(i).getLessonName());
            lessonContentValues.put("lessonSyncStatus",1);
            LessonContentArray[i] = lessonContentValues;
        }
        mContext.getContentResolver().bulkInsert(LessonsEntry.CONTENT_URI,LessonContentArray);

    }
    /**
     * Periods point at their season through seasonUUID, so seasons are inserted before them.
     */
    private void insertAllPeriodsInLocalDatabase(List<Period> periodList){

        ContentValues[] PeriodsContentArray = new ContentValues[periodList.size()];
        for(int i = 0; i< periodList.size(); i++){
            ContentValues periodsContentValues = new ContentValues();
            periodsContentValues.put("periodUUID",periodList.get(i).getPeriodUUID());
            periodsContentValues.put("periodName",periodList.get(i).getPeriodName());
            periodsContentValues.put("seasonUUID",periodList.get(i).getPeriodSeasonUUID());
            periodsContentValues.put("periodSyncStatus",1);
            PeriodsContentArray[i] = periodsContentValues;
        }
        mContext.getContentResolver().bulkInsert(PeriodsEntry.CONTENT_URI,PeriodsContentArray);

    }
    /**
     * Random student rows tie a form and a student together with a randomStudentValue. Both the
     * form and the student are inserted earlier by getInsert.
     */
    private void insertAllRandomStudentInLocalDatabase(List<RandomStudent> randomStudentList){
        ContentValues[] randomStudentContentArray = new ContentValues[randomStudentList.size()];
        for(int i = 0; i< randomStudentList.size(); i++){
            ContentValues randomStudentContentValues = new ContentValues();
            randomStudentContentValues.put("randomStudentUUID",randomStudentList.get(i).getRandomStudentUUID());
            randomStudentContentValues.put("formUUID",randomStudentList.get(i).getRandomStudentFormUUID());
            randomStudentContentValues.put("studentUUID",randomStudentList.get(i).getRandomStudentStudentUUID());
            randomStudentContentValues.put("randomStudentValue",randomStudentList.get(i).getRandomStudentValue());
            randomStudentContentValues.put("randomStudentSyncStatus",1);
            randomStudentContentArray[i] = randomStudentContentValues;
        }
         mContext.getContentResolver().bulkInsert(RandomStudentsEntry.CONTENT_URI,randomStudentContentArray);

    }
    /**
     * Reminders have no parent UUID column. They are stored with their date, completion and
     * notification values copied from the model.
     */
    private void insertAllReminderInLocalDatabase(List<Reminder> reminderList){
        ContentValues[] reminderContentArray = new ContentValues[reminderList.size()];
        for(int i = 0; i< reminderList.size(); i++){
            ContentValues reminderContentValues = new ContentValues();
            reminderContentValues.put("reminderUUID",reminderList.get(i).getReminderUUID());
            reminderContentValues.put("reminderContent",reminderList.get(i).getReminderContent());
            reminderContentValues.put("reminderDate",reminderList.get(i).getReminderDate());
            reminderContentValues.put("reminderIsCompleted",reminderList.get(i).getReminderIsCompleted());
            reminderContentValues.put("reminderIsNotification",reminderList.get(i).getReminderIsNotification());
            reminderContentValues.put("reminderSyncStatus",1);
            reminderContentArray[i] = reminderContentValues;
        }
        mContext.getContentResolver().bulkInsert(RemindersEntry.CONTENT_URI,reminderContentArray);

    }
    /**
     * Schools have no parent column and are written first by getInsert. bulkInsert returns the
     * number of rows the provider reports as inserted. The log entry appears only when that count
     * is above zero, so a batch with nothing inserted leaves no log line here.
     */
    private void insertAllSchoolsInLocalDatabase(List<School> schoolList){
        ContentValues[] SchoolsContentArray = new ContentValues[schoolList.size()];
        for(int i = 0; i< schoolList.size(); i++){
            ContentValues schoolsContentValues = new ContentValues();
            schoolsContentValues.put("schoolUUID",schoolList.get(i).getSchoolUUID());
            schoolsContentValues.put("schoolName",schoolList.get(i).getSchoolName());
            schoolsContentValues.put("schoolSyncStatus",1);
            SchoolsContentArray[i] = schoolsContentValues;

        }
        int bulkCount = mContext.getContentResolver().bulkInsert(SchoolsEntry.CONTENT_URI,SchoolsContentArray);
        if(bulkCount>0){
            Log.e("Operasyon","insertSchool");
        }

    }
    /**
     * Seasons store the schoolUUID of their school, so they follow schools in getInsert's order.
     */
    private void insertAllSeasonsInLocalDatabase(List<Season> seasonList){
        ContentValues[] SeasonsContentArray = new ContentValues[seasonList.size()];
        for(int i = 0; i< seasonList.size(); i++){
            ContentValues seasonsContentValues = new ContentValues();
            seasonsContentValues.put("seasonUUID",seasonList.get(i).getSeasonUUID());
            seasonsContentValues.put("seasonName",seasonList.get(i).getSeasonName());
            seasonsContentValues.put("schoolUUID",seasonList.get(i).getSeasonSchoolUUID());
            seasonsContentValues.put("seasonSyncStatus",1);
            SeasonsContentArray[i] = seasonsContentValues;
        }
        mContext.getContentResolver().bulkInsert(SeasonsEntry.CONTENT_URI,SeasonsContentArray);

    }
    /**
     * Writes rows one at a time instead of through bulkInsert, because most rows depend on a
     * download that finishes later. A null Uri skips the image entirely. The text "null" is stored
     * at once without a download. Any other value is treated as a path on the sync server, fetched
     * as a bitmap and written only after saveImage succeeds. The method returns before any
     * download completes.
     */
    private void insertAllStudentImageInLocalDatabase(List<StudentImage> studentImageList) {
        for (StudentImage studentImage : studentImageList) {
            if(studentImage.getStudentImageUri() != null){
                // Compared as text, because the model can hold the word null as a string, which is
                // different from a missing value.
                if(!studentImage.getStudentImageUri().equals("null")){
                    // Copied to a final local so the anonymous target can still use it after the
                    // loop has moved on to later images.
                    final String imageUUID = studentImage.getStudentImageUUID();
                    String studentImageUrl = studentImage.getStudentImageUri();
                    // The server base address and the stored relative path are simply joined, so
                    // the path must not repeat the base. For a path "img/a1.jpg" the request goes
                    // to the base address followed by img/a1.jpg.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(ServerAddress.of("https://sync-host.example/api/insertData/") + studentImageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                      // Only onResourceReady is overridden. When Glide cannot load
                                      // the image, nothing in this target runs, and no row is
                                      // inserted or updated for that image.
                                      @Override
                                      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                          // A null Uri means the image folder could not be
                                          // created or the file could not be written. No row is
                                          // inserted or updated in that case.
                                          Uri savedImageUri = saveImage(resource, imageUUID);
                                          if(savedImageUri != null){
                                              // Checked when the bitmap arrives, not when the loop
                                              // ran. A row that appeared in between is therefore
                                              // updated rather than inserted again.
                                              boolean isImageExist = StudentImage.haveStudentImage(mContext, imageUUID);
                                              ContentValues studentImageContentValues = new ContentValues();
                                              // Stores the local file path, not the server path.
                                              // For UUID a1 it ends in StudentImages/a1.jpg.
                                              studentImageContentValues.put("studentImageUri", savedImageUri.getPath());
                                              studentImageContentValues.put("studentImageSyncStatus", 1);
                                              if (!isImageExist) {
                                                  // The UUID is put only for an insert. An update
                                                  // matches on it in the where clause and leaves it as
                                                  // it is.
                                                  studentImageContentValues.put("studentImageUUID", imageUUID);
                                                  mContext.getContentResolver().insert(StudentImageEntry.CONTENT_URI,studentImageContentValues);
                                              }else {
                                                  String stringArray[] = {imageUUID};
                                                  // Updates every row whose studentImageUUID equals
                                                  // the downloaded one, replacing its Uri with the
                                                  // local path and setting sync status 1.
                                                  mContext.getContentResolver().update(StudentImageEntry.CONTENT_URI,studentImageContentValues,"studentImageUUID=?",stringArray);
                                              }
                                          }
                                      }
                                  }
                    );
                }else{
                    // Reached when the server sent the text "null". The row is inserted with that
                    // text as its Uri and without an existence check, whereas the download branch
                    // updates a row that already exists.
                    ContentValues studentImageContentValues = new ContentValues();
                    studentImageContentValues.put("studentImageUUID", studentImage.getStudentImageUUID());
                    studentImageContentValues.put("studentImageUri", studentImage.getStudentImageUri());
                    studentImageContentValues.put("studentImageSyncStatus", 1);
                    mContext.getContentResolver().insert(StudentImageEntry.CONTENT_URI,studentImageContentValues);
                }
            }
        }
    }
    /**
     * Students hang off a class through classUUID and also store a name and a student number.
     */
    private void insertAllStudentInLocalDatabase(List<Student> studentList){

        ContentValues[] StudentsContentArray = new ContentValues[studentList.size()];
        for(int i = 0; i< studentList.size(); i++){
            ContentValues studentsContentValues = new ContentValues();
            studentsContentValues.put("studentUUID",studentList.get(i).getStudentUUID());
            studentsContentValues.put("classUUID",studentList.get(i).getStudentClassUUID());
            studentsContentValues.put("studentName",studentList.get(i).getStudentName());
            studentsContentValues.put("studentNumber",studentList.get(i).getStudentNumber());
            studentsContentValues.put("studentSyncStatus",1);
            StudentsContentArray[i] = studentsContentValues;
        }
        mContext.getContentResolver().bulkInsert(StudentsEntry.CONTENT_URI,StudentsContentArray);

    }
    /**
     * Student info rows add parent names and a phone number to a student. They link through
     * studentInfoStudentUUID rather than a plain studentUUID column.
     */
    private void insertAllStudentInfoInLocalDatabase(List<StudentInfo> studentInfoList){

        ContentValues[] StudentInfosContentArray = new ContentValues[studentInfoList.size()];
        for(int i = 0; i< studentInfoList.size(); i++){
            ContentValues studentInfoContentVales = new ContentValues();
            studentInfoContentVales.put("studentInfoUUID",studentInfoList.get(i).getStudentInfoUUID());
            studentInfoContentVales.put("studentInfoStudentUUID",studentInfoList.get(i).getStudentInfoStudentUUID());
            studentInfoContentVales.put("studentInfoFatherName",studentInfoList.get(i).getStudentInfoFatherName());
            studentInfoContentVales.put("studentInfoMotherName",studentInfoList.get(i).getStudentInfoMotherName());
            studentInfoContentVales.put("studentInfoParentPhoneNumber",studentInfoList.get(i).getStudentInfoParentPhoneNumber());
            studentInfoContentVales.put("studentInfoSyncStatus",1);
            StudentInfosContentArray[i] =studentInfoContentVales;
        }
        mContext.getContentResolver().bulkInsert(StudentInfoEntry.CONTENT_URI,StudentInfosContentArray);

    }
    /**
     * Timetable day rows name their timetable slot, class and lesson, plus an order value. They
     * refer to timeTableUUID, so getInsert runs this after the timetable insert.
     */
    private void insertAllTimeTableDayInLocalDatabase(List<TimeTableDay> timetableDayList){
        ContentValues[] TimeTableDayContentArray = new ContentValues[timetableDayList.size()];
        for(int i = 0; i< timetableDayList.size(); i++){
            ContentValues timeTableDayContentValues = new ContentValues();
            timeTableDayContentValues.put("timeTableDayUUID",timetableDayList.get(i).getTimeTableDayUUID());
            timeTableDayContentValues.put("timeTableUUID",timetableDayList.get(i).getTimeTableUUID());
            timeTableDayContentValues.put("timeTableDayClassUUID",timetableDayList.get(i).getTimeTableDayClassUUID());
            timeTableDayContentValues.put("timeTableDayLessonUUID",timetableDayList.get(i).getTimeTableDayLessonUUID());
            timeTableDayContentValues.put("timeTableDayOrder",timetableDayList.get(i).getTimeTableDayOrder());
            timeTableDayContentValues.put("timeTableDaySyncStatus",1);
            TimeTableDayContentArray[i] =timeTableDayContentValues;
        }
        mContext.getContentResolver().bulkInsert(TimeTableDayEntry.CONTENT_URI,TimeTableDayContentArray);

    }
    /**
     * Timetable rows belong to a season and carry a start time, an end time, an order and a
     * weekday value, all copied unchanged from the model.
     */
    private void insertAllTimeTableInLocalDatabase(List<TimeTable> timeTableList){
        ContentValues[] TimeTableContentArray = new ContentValues[timeTableList.size()];
        for(int i = 0; i< timeTableList.size(); i++){
            ContentValues timeTableContentValues = new ContentValues();
            timeTableContentValues.put("timeTableUUID",timeTableList.get(i).getTimeTableUUID());
            timeTableContentValues.put("timeTableSeasonUUID",timeTableList.get(i).getTimeTableSeasonUUID());
            timeTableContentValues.put("timeTableStartTime",timeTableList.get(i).getTimeTableStartTime());
            timeTableContentValues.put("timeTableEndTime",timeTableList.get(i).getTimeTableEndTime());
            timeTableContentValues.put("timeTableOrder",timeTableList.get(i).getTimeTableOrder());
            timeTableContentValues.put("timeTableWeekOfDay",timeTableList.get(i).getTimeTableWeekOfDay());
            timeTableContentValues.put("timeTableSyncStatus",1);
            TimeTableContentArray[i] =timeTableContentValues;
        }
        // As with schools, the log fires only when the provider reports at least one inserted row.
        int bulkCount = mContext.getContentResolver().bulkInsert(TimeTableEntry.CONTENT_URI,TimeTableContentArray);
        if(bulkCount>0){
            Log.e("Operasyon","timetable \u0130nsert");
        }

    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the "StudentImages" folder inside the
     * app-specific external Pictures directory. The file is named after the image UUID, so UUID
     * "a1" becomes StudentImages/a1.jpg. Downloading the same UUID again replaces that file.
     * Returns null when the folder is missing and mkdirs fails, or when opening, compressing or
     * closing the file fails.
     */
    private Uri saveImage(Bitmap bitmap, String imageUUID) {
        String fileName = imageUUID + ".jpg";
        Uri savedImageUri = null;
        File imageFile;
        // The folder sits in app-specific external storage under the Pictures type, which is
        // removed together with the app.
        File mediaStorageDir = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "StudentImages");
        boolean success = true;
        if (!mediaStorageDir.exists()) {
            success = mediaStorageDir.mkdirs();
        }
        if (success) {
            imageFile = new File(mediaStorageDir, fileName);
            // An older file for the same UUID is deleted first. The result of delete is not
            // checked, and the FileOutputStream below would truncate the file in any case.
            if (imageFile.exists()) {
                imageFile.delete();
            }
            // The Uri is set before the write and cleared again if the write below fails.
            savedImageUri = Uri.fromFile(imageFile);

            // Declared outside the try so that finally can close it. It stays null when opening
            // the file throws, and then there is nothing to close.
            FileOutputStream fos = null;
            // Exceptions from opening or compressing the file are printed and the Uri is cleared.
            try {
                fos = new FileOutputStream(imageFile);
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    savedImageUri = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                savedImageUri = null;
            }finally {
                // A failed close also clears the Uri, even after compress succeeded. The caller
                // then writes no row although a file may already be on disk.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        savedImageUri = null;
                    }
                }
            }
        }
        // Return the saved image URI
        return savedImageUri;
    }

    /**
     * Starts one asynchronous request and returns at once. Results arrive only through the
     * Retrofit callback below, so callers must wait for syncInterface rather than for this method.
     */
    public void getInsert() {
        // ApiClient supplies the Retrofit instance. A new service proxy is created on every call.
        final RetrofitPostData myApiCallPostCall = ApiClient.getApiClient().create(RetrofitPostData.class);
        // The device id goes together with the user UUID as the two arguments of getInsertedData.
        String deviceID = Functions.getDeviceID(mContext);
        Call<ResponseBody> callPostData = myApiCallPostCall.getInsertedData(userUUID,deviceID);
        // On Android, Retrofit runs these callbacks on the main thread, so the parsing and the
        // provider inserts below run there as well.
        callPostData.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Any status outside 200 to 299 reports 5 and returns before the body is read,
                    // so nothing is inserted.
                    if (!response.isSuccessful()) {
                        syncInterface.onSuccess(5);
                        return;
                    }
                    if (response.body() != null) {
                        // A response body can be read only once. Its whole text is kept here and
                        // reused for both the log and the parsing.
                        String responseJsonText = response.body().string();
                        // One list per entity type. The loops below add to them across every sync
                        // object, so one entity type spread over several objects still ends up in
                        // a single list and a single bulkInsert.
                        List<School> schoolList = new ArrayList<>();
                        List<Season> seasonList = new ArrayList<>();
                        List<Period> periodList = new ArrayList<>();
                        List<Classes> classesList = new ArrayList<>();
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
                        List<ResponseCurriculum> curriculumList=new ArrayList<>();
                        Log.e("GELEN INSERT.JSON", "" + responseJsonText);
                        // Guards against the literal text null, which the JSONArray constructor
                        // would reject. That reply skips parsing and inserting.
                        if(!responseJsonText.equals("null")){
                            // The top level must be a JSON array. Anything else throws
                            // JSONException, which the catch below turns into code 5.
                            JSONArray arr = new JSONArray(responseJsonText);
                            Log.e("Main Array Size", "" + arr.length());
                            for (int i = 0; i < arr.length(); i++) {
                                JSONArray jsonSchoolArray, jsonSeasonArray, jsonPeriodArray, jsonClassArray, jsonLessonArray, jsonStudentArray, jsonFormArray, jsonForm1ValueArray,
                                        jsonForm2ValueArray, jsonForm2ValueTitleArray,jsonRandomStudentArray, jsonReminderArray, jsonStudentInfoArray, jsonStudentImageArray,
                                        jsonTimeTableArray, jsonTimeTableDayArray,jsonCurriculumArray;
                                // Each top-level element is turned back into text and parsed
                                // again, so it too must be an array. Example:
                                // [[{"syncSchools":[{...}]},{"syncSeasons":[{...},{...}]}]] has
                                // one outer element holding two sync objects, which yields one
                                // school and two seasons.
                                String jsonInnerText = arr.get(i).toString();
                                JSONArray jsonInnerObject = new JSONArray(jsonInnerText); // inner array of sync objects
                                for (int j = 0; j < jsonInnerObject.length(); j++) {
                                    // Every inner element must be an object, or JSONException
                                    // aborts the whole run. All parsing finishes before the first
                                    // insert, so a bad element anywhere means no table is touched.
                                    JSONObject syncDataObject = jsonInnerObject.getJSONObject(j);
                                    // isNull is true both when the key is missing and when it
                                    // holds JSON null, so a sync object may carry any of the
                                    // seventeen keys or none. A key holding something other than
                                    // an array throws JSONException from getJSONArray.
                                    if (!syncDataObject.isNull(("syncSchools"))) {
                                        String stringJson;
                                        jsonSchoolArray = syncDataObject.getJSONArray("syncSchools");
                                        for (int k = 0; k < jsonSchoolArray.length(); k++) {
                                            stringJson = jsonSchoolArray.getJSONObject(k).toString();
                                            // Each element goes from JSONObject to text and then
                                            // through a new Gson instance. JSON names must match
                                            // the model's field or serialized names; Gson leaves
                                            // unmatched fields at their defaults.
                                            School schoolModel = new Gson().fromJson(stringJson, School.class);
                                            schoolList.add(schoolModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncSeasons"))) {
                                        String stringJson;
                                        jsonSeasonArray = syncDataObject.getJSONArray("syncSeasons");
                                        for (int k = 0; k < jsonSeasonArray.length(); k++) {
                                            stringJson = jsonSeasonArray.getJSONObject(k).toString();
                                            Season seasonModel = new Gson().fromJson(stringJson, Season.class);
                                            seasonList.add(seasonModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncPeriods"))) {
                                        String stringJson;
                                        jsonPeriodArray = syncDataObject.getJSONArray("syncPeriods");
                                        for (int k = 0; k < jsonPeriodArray.length(); k++) {
                                            stringJson = jsonPeriodArray.getJSONObject(k).toString();
                                            Period periodModel = new Gson().fromJson(stringJson, Period.class);
                                            periodList.add(periodModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncClasses"))) {
                                        String stringJson;
                                        jsonClassArray = syncDataObject.getJSONArray("syncClasses");
                                        for (int k = 0; k < jsonClassArray.length(); k++) {
                                            stringJson = jsonClassArray.getJSONObject(k).toString();
                                            Classes classModel = new Gson().fromJson(stringJson, Classes.class);
                                            classesList.add(classModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncLessons"))) {
                                        String stringJson;
                                        jsonLessonArray = syncDataObject.getJSONArray("syncLessons");
                                        for (int k = 0; k < jsonLessonArray.length(); k++) {
                                            stringJson = jsonLessonArray.getJSONObject(k).toString();
                                            Lesson LessonModel = new Gson().fromJson(stringJson, Lesson.class);
                                            lessonList.add(LessonModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncStudents"))) {
                                        String stringJson;
                                        jsonStudentArray = syncDataObject.getJSONArray("syncStudents");
                                        for (int k = 0; k < jsonStudentArray.length(); k++) {
                                            stringJson = jsonStudentArray.getJSONObject(k).toString();
                                            Student studentModel = new Gson().fromJson(stringJson, Student.class);
                                            studentList.add(studentModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncForms"))) {
                                        String stringJson;
                                        jsonFormArray = syncDataObject.getJSONArray("syncForms");
                                        for (int k = 0; k < jsonFormArray.length(); k++) {
                                            stringJson = jsonFormArray.getJSONObject(k).toString();
                                            Form FormModel = new Gson().fromJson(stringJson, Form.class);
                                            formList.add(FormModel);
                                        }
                                    }
                                    // Form1 values are gathered here, but they are inserted only
                                    // after forms, periods and students.
                                    if (!syncDataObject.isNull(("syncForm1Values"))) {
                                        String stringJson;
                                        jsonForm1ValueArray = syncDataObject.getJSONArray("syncForm1Values");
                                        for (int k = 0; k < jsonForm1ValueArray.length(); k++) {
                                            stringJson = jsonForm1ValueArray.getJSONObject(k).toString();
                                            Form1Value Form1ValueModel = new Gson().fromJson(stringJson, Form1Value.class);
                                            form1ValueList.add(Form1ValueModel);
                                        }
                                    }
                                    // The key is syncForm2ValueTitles, while the list and model
                                    // use Form2ValuesTitle. The key must match what the server
                                    // sends, not the class name.
                                    if (!syncDataObject.isNull(("syncForm2ValueTitles"))) {
                                        String stringJson;
                                        jsonForm2ValueTitleArray = syncDataObject.getJSONArray("syncForm2ValueTitles");
                                        for (int k = 0; k < jsonForm2ValueTitleArray.length(); k++) {
                                            stringJson = jsonForm2ValueTitleArray.getJSONObject(k).toString();
                                            Form2ValuesTitle Form2ValuesTitleModel = new Gson().fromJson(stringJson, Form2ValuesTitle.class);
                                            form2ValuesTitleList.add(Form2ValuesTitleModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncForm2Values"))) {
                                        String stringJson;
                                        jsonForm2ValueArray = syncDataObject.getJSONArray("syncForm2Values");
                                        for (int k = 0; k < jsonForm2ValueArray.length(); k++) {
                                            stringJson = jsonForm2ValueArray.getJSONObject(k).toString();
                                            Form2Value Form2ValueModel = new Gson().fromJson(stringJson, Form2Value.class);
                                            form2ValueList.add(Form2ValueModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncRandomStudents"))) {
                                        String stringJson;
                                        jsonRandomStudentArray = syncDataObject.getJSONArray("syncRandomStudents");
                                        for (int k = 0; k < jsonRandomStudentArray.length(); k++) {
                                            stringJson = jsonRandomStudentArray.getJSONObject(k).toString();
                                            RandomStudent randomStudentModel = new Gson().fromJson(stringJson, RandomStudent.class);
                                            randomStudentList.add(randomStudentModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncStudentInfos"))) {
                                        String stringJson;
                                        jsonStudentInfoArray = syncDataObject.getJSONArray("syncStudentInfos");
                                        for (int k = 0; k < jsonStudentInfoArray.length(); k++) {
                                            stringJson = jsonStudentInfoArray.getJSONObject(k).toString();
                                            StudentInfo studentInfoModel = new Gson().fromJson(stringJson, StudentInfo.class);
                                            studentInfoList.add(studentInfoModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncReminders"))) {
                                        String stringJson;
                                        jsonReminderArray = syncDataObject.getJSONArray("syncReminders");
                                        for (int k = 0; k < jsonReminderArray.length(); k++) {
                                            stringJson = jsonReminderArray.getJSONObject(k).toString();
                                            Reminder ReminderModel = new Gson().fromJson(stringJson, Reminder.class);
                                            reminderList.add(ReminderModel);
                                        }
                                    }
                                    // The Uri in these objects may be missing, the text "null" or
                                    // a server path. insertAllStudentImageInLocalDatabase sorts
                                    // them out, so all three are kept here.
                                    if (!syncDataObject.isNull(("syncStudentImages"))) {
                                        String stringJson;
                                        jsonStudentImageArray = syncDataObject.getJSONArray("syncStudentImages");
                                        for (int k = 0; k < jsonStudentImageArray.length(); k++) {
                                            stringJson = jsonStudentImageArray.getJSONObject(k).toString();

                                            StudentImage studentImageModel = new Gson().fromJson(stringJson, StudentImage.class);
                                            studentImageList.add(studentImageModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncTimeTables"))) {
                                        String stringJson;
                                        jsonTimeTableArray = syncDataObject.getJSONArray("syncTimeTables");
                                        for (int k = 0; k < jsonTimeTableArray.length(); k++) {
                                            stringJson = jsonTimeTableArray.getJSONObject(k).toString();

                                            TimeTable timeTableModel = new Gson().fromJson(stringJson, TimeTable.class);
                                            timeTableList.add(timeTableModel);
                                        }
                                    }
                                    if (!syncDataObject.isNull(("syncTimeTableDays"))) {
                                        String stringJson;
                                        jsonTimeTableDayArray = syncDataObject.getJSONArray("syncTimeTableDays");
                                        for (int k = 0; k < jsonTimeTableDayArray.length(); k++) {
                                            stringJson = jsonTimeTableDayArray.getJSONObject(k).toString();

                                            TimeTableDay timeTableDayModel = new Gson().fromJson(stringJson, TimeTableDay.class);
                                            timeTableDayList.add(timeTableDayModel);
                                        }
                                    }
                                    // Curriculum items are parsed into ResponseCurriculum, and
                                    // each raw item is logged before conversion.
                                    if (!syncDataObject.isNull(("syncCurriculums"))) {
                                        String stringJson;
                                        jsonCurriculumArray = syncDataObject.getJSONArray("syncCurriculums");
                                        for (int k = 0; k < jsonCurriculumArray.length(); k++) {
                                            stringJson = jsonCurriculumArray.getJSONObject(k).toString();
                                            Log.e("Gelen Curriculum:",""+stringJson);
                                            ResponseCurriculum curriculum = new Gson().fromJson(stringJson, ResponseCurriculum.class);
                                            curriculumList.add(curriculum);
                                        }
                                    }
                                }
                            }
                            // Tables are written in this order: schools, seasons, periods,
                            // classes, lessons, students, forms, form values, random students,
                            // student info, reminders, images, timetables, timetable days,
                            // curriculums. Each table comes after the tables whose UUIDs its
                            // columns hold, such as seasons with schoolUUID, classes with
                            // seasonUUID, lessons with classUUID and forms with lessonUUID. A new
                            // table belongs after its parents. Empty lists are skipped, so
                            // bulkInsert never gets a zero-length array.
                            if(schoolList.size()>0){
                                insertAllSchoolsInLocalDatabase(schoolList);
                            }
                            if(seasonList.size()>0){
                                insertAllSeasonsInLocalDatabase(seasonList);
                            }
                            if(periodList.size()>0){
                                insertAllPeriodsInLocalDatabase(periodList);
                            }
                            if(classesList.size()>0){
                                insertAllClassInLocalDatabase(classesList);
                            }
                            if(lessonList.size()>0){
                                insertAllLessonInLocalDatabase(lessonList);
                            }
                            if(studentList.size()>0){
                                insertAllStudentInLocalDatabase(studentList);
                            }
                            if(formList.size()>0){
                                insertAllFormInLocalDatabase(formList);
                            }
                            if(form1ValueList.size()>0){
                                insertAllForm1ValueInLocalDatabase(form1ValueList);
                            }
                            if(form2ValuesTitleList.size()>0){
                                insertAllForm2TitleInLocalDatabase(form2ValuesTitleList);
                            }
                            if(form2ValueList.size()>0){
                                insertAllForm2ValueInLocalDatabase(form2ValueList);
                            }
                            if(randomStudentList.size()>0){
                                insertAllRandomStudentInLocalDatabase(randomStudentList);
                            }
                            if(studentInfoList.size()>0){
                                insertAllStudentInfoInLocalDatabase(studentInfoList);
                            }
                            if(reminderList.size()>0){
                                insertAllReminderInLocalDatabase(reminderList);
                            }
                            // This only starts the downloads. The rows are written as each
                            // download finishes, in whatever order they complete, so they can land
                            // after the tables inserted below.
                            if(studentImageList.size()>0){
                                insertAllStudentImageInLocalDatabase(studentImageList);
                            }
                            if(timeTableList.size()>0){
                                insertAllTimeTableInLocalDatabase(timeTableList);
                            }
                            if(timeTableDayList.size()>0){
                                insertAllTimeTableDayInLocalDatabase(timeTableDayList);
                            }
                            // Curriculum rows point at lessons through curriculumLessonUUID and
                            // are the last table written here.
                            if(curriculumList.size()>0){
                                insertAllCurriculumsInLocalDatabase(curriculumList);
                            }
                        }
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    syncInterface.onSuccess(5);
                    return;
                }
                // This runs after a successful onResponse: when rows were inserted, when the body
                // was null, and when the text was "null". An HTTP error status or a caught
                // IOException or JSONException reports 5 above instead. Student images may still
                // be downloading when this fires.
                syncInterface.onSuccess(2);
                // Logged after code 2 has been reported.
                Log.e("Operasiyon","Insert On Response cevap geldi");
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("Gelen Body", "hata var" + t.getLocalizedMessage());
                syncInterface.onSuccess(5);
            }
        });
    }
    /**
     * Declares one method per entity list, taking the same list types that getInsert builds,
     * except ResponseCurriculum, which has no method here.
     */
    public interface DataListInterface {
        void getSchoolList(List<School> scholList);
        void getSeasonList(List<Season> seasonList);
        void getPeriodList(List<Period> periodList);
        void getClassesList(List<Classes> classesList);
        void getLessonList(List<Lesson> lessonList);
        void getStudentList(List<Student> studentList);
        void getFormList(List<Form> formList);
        void getForm1ValueList(List<Form1Value> form1ValueList);
        void getForm2TitleList(List<Form2ValuesTitle> form2TitlesList);
        void getForm2ValueList(List<Form2Value> form2ValueList);
        void getRandomStudentList(List<RandomStudent> randomStudentList);
        void getStudentInfoList(List<StudentInfo> studentInfoList);
        void getTimeTableList(List<TimeTable> timeTableList);
        void getTimeTableDayList(List<TimeTableDay> timeTableDayList);
        void getStudentImageNullList(List<StudentImage> studentImageNullList);
        void getReminderList(List<Reminder> reminderList);
    }
}
