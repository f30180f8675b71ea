/*
 * Runs a staged sync for one user: doSync hands a status callback to syncInsert, which starts a
 * background insert task, and that callback moves the sync forward as status codes arrive. Both
 * background tasks read the same operationClass instance. syncInsert fills it before the first
 * task starts, so the update stage relies on that earlier setup. Code 2 starts the update task.
 * Code 3 applies server-side deletions locally and sets the device's sync status. Code 4 clears
 * the device's synced data on the server, and code 5 tells loadingCallback that a new sign-in is
 * needed.
 */
package com.torvavia.teachernotebook.syncfolders;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavia.teachernotebook.classes.UserDevice;
import com.torvavia.teachernotebook.interfaces.ActivityLoading;
import com.torvavia.teachernotebook.interfaces.BackgroundSyncInterface;
import com.torvavia.teachernotebook.syncfolders.retrofit.ApiClient;
import com.torvavia.teachernotebook.syncfolders.retrofit.DeleteJson;
import com.torvavia.teachernotebook.syncfolders.retrofit.InsertJson;
import com.torvavia.teachernotebook.syncfolders.retrofit.RetrofitPostData;
import com.torvavia.teachernotebook.syncfolders.retrofit.UpdateJson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncOperations {
    private String userUUID;
    private Context mContext;
    /**
     * Receives only two codes from this class: 3 from activityLoaded and 2 from activityReset.
     */
    ActivityLoading loadingCallback;

    /**
     * One OperationClass is created per SyncOperations and reused by every task this instance
     * starts, so calling doSync again overwrites the fields that a running task still reads.
     */
    OperationClass operationClass;


    public SyncOperations(String userUUID, Context mContext, ActivityLoading loadingCallback) {
        this.userUUID = userUUID;
        this.mContext = mContext;
        operationClass = new OperationClass();
        this.loadingCallback = loadingCallback;
    }

    /**
     * Reports status 1 synchronously before any work, so the callback logs the start first. It
     * then loads the context, callback and user UUID into the shared operationClass. The callback
     * stored here is the one that later receives statuses 2 to 5.
     */
    private void syncInsert(BackgroundSyncInterface syncInterface) {
        syncInterface.onSuccess(1);
        operationClass.setContext(mContext);
        operationClass.setSyncInterface(syncInterface);
        operationClass.setUserUUID(userUUID);
        new BackgroundInsertSyncOperation().execute(operationClass);
    }



    /**
     * Reports code 3 to loadingCallback; doSync posts this to the UI thread once the update stage
     * finishes.
     */
    public void activityLoaded() {
        loadingCallback.onSuccess("Yüklendi", 3);
    }

    public void activityReset() {
        loadingCallback.onSuccess("Tekrar giriş yapmanız gerekiyor", 2);
    }

    /**
     * The server request is enqueued and the method returns at once. Both outcomes only log, so no
     * caller learns whether the data was cleared.
     */
    public void clearDeviceSyncdedData(String deviceUserUUID) {
        ApiClient.getApiClient().create(RetrofitPostData.class).clearDeviceSyncedData(deviceUserUUID)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        Log.e("Datat", "temizlendi.");
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        Log.e("Datat", "temizlenmedidi.");
                    }
                });
    }


    /**
     * Starts the whole chain and returns immediately: the insert runs on an AsyncTask, and each
     * later stage starts only when a status code reaches the callback below.
     */
    public void doSync() {
        syncInsert(new BackgroundSyncInterface() {
                       @Override
                       public void onSuccess(int insertStatus){
                           //1 Operasyon başladı
                           if (insertStatus == 1) {
                               Log.e("Operations","Operasyon başladı");
                           } else if (insertStatus == 2) {
                               Log.e("Operations","insertSchool on success");
                               // The update task gets the same operationClass, whose syncInterface
                               // is this very callback, so its completion re-enters this method
                               // with status 3.
                               new BackgroundUpdateSyncOperation().execute(operationClass);

                           } else if (insertStatus == 3) {
                               //3 Update edildi
                               Log.e("Operations","update on success");
                               // Passes the anonymous callback itself, so any status that
                               // DeleteJson or UserDevice reports re-enters this same dispatcher.
                               // getDelete only enqueues its request, so activityLoaded can run
                               // before any local row is deleted.
                               new DeleteJson(userUUID, mContext, this).getDelete();
                               updateDeviceSyncStatus(userUUID, 1, this);
                               ((AppCompatActivity) mContext).runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       activityLoaded();
                                   }
                               });
                           } else if (insertStatus == 4) {
                               clearDeviceSyncdedData(userUUID);
                           } else if (insertStatus == 5) {
                               activityReset();

                           }
                       }
                   }
        );

    }

    /**
     * Bundles the three values the tasks need, because an AsyncTask takes its input as varargs of
     * one type.
     */
    private class OperationClass {
        private Context context;
        private BackgroundSyncInterface syncInterface;
        private String userUUID;

        public OperationClass() {
        }

        public OperationClass(Context context, BackgroundSyncInterface syncInterface, String userUUID, ActivityLoading loadingCallback) {
            this.context = context;
            this.syncInterface = syncInterface;
            this.userUUID = userUUID;
        }

        public Context getContext() {
            return context;
        }

        public BackgroundSyncInterface getSyncInterface() {
            return syncInterface;
        }

        public String getUserUUID() {
            return userUUID;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setSyncInterface(BackgroundSyncInterface syncInterface) {
            this.syncInterface = syncInterface;
        }

        public void setUserUUID(String userUUID) {
            this.userUUID = userUUID;
        }
    }

    /**
     * Creates a UserDevice on mContext and delegates to it; doSync passes status 1 after the
     * update stage.
     */
    public void updateDeviceSyncStatus(String userUUID, int syncStatus, BackgroundSyncInterface syncInterface) {
        UserDevice userDevice = new UserDevice(mContext);
        userDevice.updateDeviceSyncStatus(userUUID, syncStatus, syncInterface);
    }

    /**
     * Runs UpdateJson.updateData on a worker thread, then reports status 3 from that same thread.
     * doInBackground always returns true.
     */
    private class BackgroundUpdateSyncOperation extends AsyncTask<OperationClass, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(OperationClass... args) {
            OperationClass operationClass = args[0];
            UpdateJson updateJson = new UpdateJson(operationClass.getUserUUID(), operationClass.getContext());
            updateJson.updateData();
            Log.e("Operasiyon", "Update yapıldı");
            operationClass.getSyncInterface().onSuccess(3);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            if (bool) {
            }
        }

    }

    /**
     * Runs InsertJson.getInsert on a worker thread with the shared callback. Unlike the update
     * task, it reports no status itself, so reaching status 2 depends on what InsertJson does with
     * that callback.
     */
    private class BackgroundInsertSyncOperation extends AsyncTask<OperationClass, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(OperationClass... args) {
            OperationClass operationClass = args[0];
            InsertJson insertJson = new InsertJson(operationClass.getUserUUID(), operationClass.getContext(), operationClass.getSyncInterface());
            insertJson.getInsert();
            Log.e("Operasiyon", "Insert doInBackground Çalıştı");
            return true;
        }
    }
}
