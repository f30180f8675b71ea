/*
 * Represents an app user and supports three jobs: static lookups of a stored user row through the
 * content resolver, an asynchronous login request to the server, and a background logout that
 * wipes local state. Both lookups filter UsersEntry by userUUID and close their cursor on every
 * path. Login passes this instance itself to the request and reports back through
 * LoginResultInterface, always calling onStart(false) before onError or onSuccess. The generic
 * login error message and logout both go through mContext, so those calls need an instance built
 * with the Context constructor.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;
import com.torvavia.teachernotebook.functions.Functions;
import com.torvavia.teachernotebook.interfaces.LoginResultInterface;
import com.torvavia.teachernotebook.syncfolders.RetrofitManager;
import com.torvavia.teachernotebook.syncfolders.retrofit.ApiClient;
import com.torvavia.teachernotebook.syncfolders.retrofit.RetrofitPostData;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class User {
    private int accountType, userRank;
    private String userUUID, userEmail, userPassword, userDeviceID, orderID;
    private long purchaseTime;
    /**
     * Used only by getString in login errors and by userLogout; it stays null when the no-argument
     * constructor is used.
     */
    private Context mContext;

    public User() {
    }
    public User(Context mContext){
        this.mContext=mContext;
    }
    public User(String userUUID, String userEmail, String userPassword,long purchaseTime,long createTime) {
        this.userUUID = userUUID;
        this.userEmail = userEmail;
        this.userPassword = userPassword;
    }

    /**
     * Returns null when the cursor is null or no row matches userID. Otherwise it builds a User
     * from the first matching row with only UUID, email, rank and purchase time set, leaving
     * password, device ID, order ID and account type at their defaults.
     */
    public static User getUserDetail(Context mContext,String userID){
        User user=null;
        String[]projection={"userUUID","userEmail","userRank",
                "purchaseTime"};
        String selection="userUUID"+"=?";
        String[] selectionArgs=new String[]{userID};
        Cursor cursor=mContext.getContentResolver().query(TeacherNotebookContract.UsersEntry.CONTENT_URI,projection,selection,selectionArgs,null);
        if (cursor!=null){
            cursor.moveToFirst();
            if (cursor.getCount()>0){
                try {
                    String _userID=cursor.getString(cursor.getColumnIndex("userUUID"));
                    String userEmail=cursor.getString(cursor.getColumnIndex("userEmail"));
                    int userRank=cursor.getInt(cursor.getColumnIndex("userRank"));
                    long purchaseTime=cursor.getLong(cursor.getColumnIndex("purchaseTime"));

                   user=new User();
                   user.setUserUUID(_userID);
                   user.setUserEmail(userEmail);
                   user.setUserRank(userRank);
                   user.setPurchaseTime(purchaseTime);

                } finally {
                    cursor.close();
                }
            } else {
                // The try/finally above only covers the found case, so this close keeps the
                // empty-result path from leaking the cursor.
                cursor.close();
            }
        }
        return user;
    }

    /**
     * Uses the same query pattern as getUserDetail but projects only userEmail. It returns an
     * empty string, not null, when the cursor is null or nothing matches.
     */
    public static String getUserEmail(Context context,String userUUID){
        String userEmail="";
        String[] projection={"userEmail"};
        String selection="userUUID"+"=?";
        String[] selectionArgs=new String[]{userUUID};
        Cursor cursor=context.getContentResolver().query(TeacherNotebookContract.UsersEntry.CONTENT_URI,projection,selection,selectionArgs,null);
        if (cursor!=null){
            cursor.moveToFirst();
            if (cursor.getCount()>0){
                try {
                    userEmail=cursor.getString(cursor.getColumnIndex("userEmail"));
                }finally {
                    cursor.close();
                }
            } else {
                cursor.close();
            }
        }
        return userEmail;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getOrderID() {
        return orderID;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getUserDeviceID() {
        return userDeviceID;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public int getUserRank() {
        return userRank;
    }

    public String getUserUUID() {
        return userUUID;
    }

    /**
     * Starts the login call and returns at once, with results arriving later through
     * loginResultInterface. onStart(true) marks the request as in flight, and each outcome below
     * calls onStart(false) before its final onError or onSuccess.
     */
    public void getuserLoginResult(LoginResultInterface loginResultInterface){
        loginResultInterface.onStart(true);
        RetrofitPostData retrofitPostData= ApiClient.getApiClient().create(RetrofitPostData.class);
        // Passes this instance to the request, so its fields must be set before calling.
        Call<ResponseUser>callback=retrofitPostData.postUserLoginToServer(this);
        callback.enqueue(new Callback<ResponseUser>() {
            @Override
            public void onResponse(Call<ResponseUser> call, Response<ResponseUser> response) {
                if (response.body()!=null){
                    ResponseUser responseUser=response.body();

                    // When getHata() is true, codes 202 and 203 are forwarded as raw strings so
                    // the caller can tell them apart, and any other code becomes the localized
                    // generic error.
                    if (responseUser.getHata()){//Sunucu ile sorun varsa
                        if (response.body().getCode().intValue()==202){
                            loginResultInterface.onStart(false);
                            loginResultInterface.onError("202");
                            return;
                        }else if (response.body().getCode().intValue()==203){
                            loginResultInterface.onStart(false);
                            loginResultInterface.onError("203");
                            return;
                        }else {
                            loginResultInterface.onStart(false);
                            loginResultInterface.onError(mContext.getString(R.string.an_error));
                            return;
                        }
                    }else {//Herhangi bir sorun yoksa
                        // Only code 201 counts as success, handing over the user object from the
                        // response and its checkData flag. A response without the error flag but
                        // with any other code, for example 200, falls to the generic error.
                        if (responseUser.getCode().intValue()==201){
                            User user=responseUser.getUser();
                            user.getUserUUID();
                            Boolean checkData=responseUser.getCheckData();
                            loginResultInterface.onStart(false);
                            loginResultInterface.onSuccess(user,checkData);
                            return;
                        }else {
                            loginResultInterface.onStart(false);
                            loginResultInterface.onError(mContext.getString(R.string.an_error));
                            return;
                        }
                    }
                }else {
                    // A response with no body, which Retrofit returns for a non-2xx HTTP status,
                    // gets the same connection message as a network failure.
                    loginResultInterface.onStart(false);
                    loginResultInterface.onError("Sunucu ile bağlantı gerçekleştirilemedi. Lütfen internet bağlantınızı kontrol edin!");
                    return;
                }
            }

            @Override
            public void onFailure(Call<ResponseUser> call, Throwable t) {
                loginResultInterface.onStart(false);
                loginResultInterface.onError("Sunucu ile bağlantı gerçekleştirilemedi. Lütfen internet bağlantınızı kontrol edin!");
            }
        });
    }
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setUserDeviceID(String userDeviceID) {
        this.userDeviceID = userDeviceID;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    public void setUserUUID(String userUUID) {
        this.userUUID = userUUID;
    }

    /**
     * Runs logout on an AsyncTask and returns immediately; nothing reports completion back to the
     * caller.
     */
    public void userLogout(){
        new LogoutInBackground(mContext).execute();
    }

    private class LogoutInBackground extends AsyncTask<Void,Void,Boolean> {
        Context context;
        public LogoutInBackground(Context context) {
            this.context=context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            // If this throws, the preference resets below never run.
            new RetrofitManager(context,false,null).deleteAllRows();

            //reset sharedpreferences
            Functions.setUserUUIDSharedPreferences(context,"null");
            // Like the user UUID above, each stored selection UUID is set to the literal string
            // "null", not a Java null, and the interstitial counter goes back to 0.
            Functions.setClassUUIDSharedPreferences(context,"null");
            Functions.setLessonUUIDSharedPreferences(context,"null");
            Functions.setSeasonUUIDSharedPreferences(context,"null");
            Functions.setInterstitialCount(context,0);
            Functions.setPeriodUUIDSharedPreferences(context,"null");
            Functions.setSchoolUUIDSharedPreferences(context,"null");

            // Always true; onPostExecute only passes it to super.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean s) {
            super.onPostExecute(s);
        }

    }
}
