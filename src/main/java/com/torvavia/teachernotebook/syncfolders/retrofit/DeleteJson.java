/*
 * Applies deletions reported by the server to the local database. getDelete requests deleted-data
 * records for the user UUID and this device's ID, then passes every SyncValues entry of every
 * record to deleteData. deleteData maps the entry's table name to a content URI and that table's
 * UUID column, and deletes the matching rows through the ContentResolver. ApiClient posts Retrofit
 * callbacks to the main looper, so these deletes run on the main thread. Nothing is reported to
 * the caller: a failed call, a null body or a failed delete produces at most a log line.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.torvavia.teachernotebook.classes.SyncValues;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;
import com.torvavia.teachernotebook.functions.Functions;
import com.torvavia.teachernotebook.interfaces.BackgroundSyncInterface;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseDeletedData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteJson {
    private Context mContext;
    private String userUUID;
    private BackgroundSyncInterface syncInterface;


    public DeleteJson(String userUUID, Context mContext, BackgroundSyncInterface syncInterface) {
        this.userUUID = userUUID;
        this.mContext = mContext;
        this.syncInterface = syncInterface;
    }

    /**
     * Dispatches on the exact, case-sensitive table name. A name that matches no case deletes
     * nothing. A null name makes the String switch throw NullPointerException, which none of the
     * try blocks here catch.
     */
    private void deleteData(SyncValues syncValues) {
        Log.e("delete data çalıştı", "Table Name" + syncValues.getSyncValuesTableName());
        switch (syncValues.getSyncValuesTableName()) {
            // Time table days: deletes TimeTableDayEntry rows whose timeTableDayUUID equals the
            // entry's data UUID.
            case "timeTableDay": {
                try {
                    String selection = "timeTableDayUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.TimeTableDayEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    // Any exception from the delete is swallowed here and in every other case: the
                    // message is read and discarded, so getDelete's loop continues with the next
                    // entry.
                    e.getLocalizedMessage();
                }
                break;
            }
            // Time tables: deletes TimeTableEntry rows matched by timeTableUUID.
            case "timeTable":{
                try {
                    String selection = "timeTableUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.TimeTableEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            }
            // For example, an entry with table name "students" and data UUID abc deletes the
            // StudentsEntry rows whose studentUUID is abc.
            case "students": {
                try {
                    String selection = "studentUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.StudentsEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            }
            // Periods: deletes PeriodsEntry rows matched by periodUUID.
            case "periods": {
                try {
                    String selection = "periodUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.PeriodsEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            }
            // Schools: deletes SchoolsEntry rows matched by schoolUUID.
            case "schools": {
                try {
                    String selection = "schoolUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.SchoolsEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            }
            // Seasons: deletes SeasonsEntry rows matched by seasonUUID.
            case "seasons": {
                try {
                    String selection = "seasonUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.SeasonsEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            }
            // Student images: deletes StudentImageEntry rows matched by studentImageUUID.
            case "studentImage":
                try {
                    String selection = "studentImageUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.StudentImageEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            // Lessons: deletes LessonsEntry rows matched by lessonUUID.
            case "lessons":
                try {
                    String selection = "lessonUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.LessonsEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            // Classes: deletes ClassesEntry rows matched by classUUID.
            case "classes":
                try {
                    String selection = "classUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.ClassesEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            // Forms: deletes FormsEntry rows matched by formUUID.
            case "forms":
                try {
                    String selection = "formUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.FormsEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            // Form 1 values: deletes Form1ValuesEntry rows matched by form1ValuesUUID.
            case "form1values":
                try {
                    String selection = "form1ValuesUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID()
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI,
                            selection,
                            selectionArgs
                    );
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            // Form 2 titles: the table name "form2titles" maps to Form2ValuesTitlesEntry and its
            // form2ValuesTitleUUID column.
            case "form2titles":
                try {
                    String selection = "form2ValuesTitleUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID(),
                            String.valueOf(0)
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.Form2ValuesTitlesEntry.CONTENT_URI,
                            selection,
                            selectionArgs);

                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
            // Form 2 values: deletes Form2ValuesEntry rows matched by form2ValuesUUID.
            case "form2values":
                try {
                    String selection = "form2ValuesUUID=?";
                    String[] selectionArgs = {
                            syncValues.getSyncValuesDataUUID()
                    };

                    mContext.getContentResolver().delete(
                            TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI,
                            selection,
                            selectionArgs);

                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                break;
        }
    }

    /**
     * Reads the device ID first because the server request takes both the user UUID and the device
     * ID. The call is enqueued, so this method returns before any row is deleted.
     */
    public void getDelete() {
        Log.e("GET DELETE çalıştı.","çalıştı");
        RetrofitPostData service = ApiClient.getApiClient().create(RetrofitPostData.class);
        String androidID = Functions.getDeviceID(mContext);
        service.getDeletedData(userUUID,androidID).enqueue(new Callback<List<ResponseDeletedData>>() {
            @Override
            public void onResponse(Call<List<ResponseDeletedData>> call, Response<List<ResponseDeletedData>> response) {
                List<ResponseDeletedData> deletedDataList;
                // Retrofit gives a null body for a non-2xx response, so a server error deletes
                // nothing here and only logs.
                if (response.body() != null) {
                    Log.e("GET DELETE çalıştı.","response.body null değil.");
                    deletedDataList = response.body();
                    // Turns the parsed list back into JSON only to log it; the deletes below use
                    // the parsed objects.
                    Log.e("GELEN DELETE.JSON", "" + new Gson().toJson(response.body()));
                    // Entries are deleted in the order the server sent them, record by record and
                    // then entry by entry. A failed delete does not stop the remaining entries.
                    for (ResponseDeletedData deletedData : deletedDataList) {
                        for (SyncValues syncValues : deletedData.getSyncValues()) {
                            deleteData(syncValues);
                        }
                    }
                }else Log.e("GET DELETE çalıştı.","response.body null.");
            }

            @Override
            public void onFailure(Call<List<ResponseDeletedData>> call, Throwable t) {
                // A network or parsing failure is only logged: no local rows change and the caller
                // is not told.
                Log.i("Gelen Body Delete", "hata var");
            }
        });
    }

}
