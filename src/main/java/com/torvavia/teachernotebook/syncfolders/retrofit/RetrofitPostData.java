/*
 * Declares the sync server's HTTP endpoints as a Retrofit service interface. A Retrofit instance
 * generates the implementation, and each path is resolved against that instance's base URL.
 * Calling a method only builds a Call; nothing is sent until the caller runs execute() or
 * enqueue() on it, and each Call runs once unless cloned. The login and device calls identify the
 * user and device, and the insertData calls move records in both directions. The curriculum calls
 * read classes, then lessons, then content, each step taking a UUID returned by the step before.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit;

import com.torvavia.teachernotebook.classes.Classes;
import com.torvavia.teachernotebook.classes.Lesson;
import com.torvavia.teachernotebook.classes.Period;
import com.torvavia.teachernotebook.classes.School;
import com.torvavia.teachernotebook.classes.Season;
import com.torvavia.teachernotebook.classes.Student;
import com.torvavia.teachernotebook.classes.SyncStatusDevice;
import com.torvavia.teachernotebook.classes.SyncValuesList;
import com.torvavia.teachernotebook.classes.User;
import com.torvavia.teachernotebook.classes.forms.Form;
import com.torvavia.teachernotebook.classes.forms.Form1Value;
import com.torvavia.teachernotebook.classes.forms.Form2Value;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCRUD;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCurriculumClassList;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCurriculumContentList;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCurriculumLessonList;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseDelete;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseDeletedData;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseDeviceID;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseImages;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseSyncInsert;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseUser;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.RetrofitGetUsersData;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;


public interface RetrofitPostData {

    @POST("userlogin/userLoginResult.php")
    Call<ResponseUser> postUserLoginToServer (@Body User userLogin);

    @POST("userlogin/updateDeviceID.php")
    Call<ResponseCRUD> updateDeviceID(@Body SyncStatusDevice syncStatusDevice);


    /**
     * This method and updateUserDataDeviceID take the same two fields but post to different
     * scripts, so matching signatures do not make them interchangeable.
     */
    @FormUrlEncoded
    @POST("userlogin/updateUserLoginDevice.php")
    Call<ResponseCRUD> updateUserLoginDeviceID(@Field("userUUID") String userUUID, @Field("userDeviceID") String userDeviceID);

    @FormUrlEncoded
    @POST("userlogin/updateUserDataDevice.php")
    Call<ResponseCRUD> updateUserDataDeviceID(@Field("userUUID") String userUUID, @Field("userDeviceID") String userDeviceID);

    @FormUrlEncoded
    @POST("userlogin/deleteDeviceID.php")
    Call<ResponseCRUD> deleteDeviceID(@Field("userUUID") String userUUID);


    /**
     * The school list is decoded into an array, not a List, so an empty JSON array yields a
     * zero-length array.
     */
    @POST("schools/schoolLists.php")
    @FormUrlEncoded
    Call<ResponseSchools[]> getSchoolList (@Field("userUUID") String userUUID);

    /**
     * The deleted, inserted and updated feeds are all read per user and device. Only this one is
     * decoded into model objects; the next two return a raw ResponseBody, which the caller must
     * read and close.
     */
    @FormUrlEncoded
    @POST("insertData/getDeletedData.php")
    Call<List<ResponseDeletedData>> getDeletedData(@Field("userUUID") String userUUID, @Field("userDeviceID") String userDeviceID);

    @FormUrlEncoded
    @POST("insertData/getNeedInsertingData.php")
    Call<ResponseBody> getInsertedData (@Field("userUUID") String userUUID, @Field("userDeviceID") String userDeviceID);

    @FormUrlEncoded
    @POST("insertData/getUpdatedData.php")
    Call<ResponseBody> getUpdatedData (@Field("userUUID") String userUUID, @Field("userDeviceID") String userDeviceID);

    /**
     * The explicit Content-Type header marks this body as JSON, whatever media type the converter
     * would attach.
     */
    @POST("insertData/deleteData.php")
    @Headers("Content-Type: application/json")
    Call<ResponseDelete> deleteData (@Body SyncValuesList deleteData);

    /**
     * Shares its payload type with insertData but uses PUT. Because the element type is Object, a
     * Gson converter serializes each element by its runtime class.
     */
    @PUT("insertData/updateData.php")
    Call<ResponseSyncInsert> updateData (@Body List<Object> sendData);

    @POST("insertData/insertData.php")
    Call<ResponseSyncInsert> insertData (@Body List<Object> sendData);

    @POST("insertData/schools.php")
    Call<ResponseCRUD> postSchoolToServer (@Body School postSchool);

    @POST("insertData/seasonInsert.php")
    Call<ResponseCRUD> postSeasonToServer (@Body Season postSeason);

    @POST("insertData/periodInsert.php")
    Call<ResponseCRUD> postPeriodToServer (@Body Period postPeriod);

    @POST("insertData/classInsert.php")
    Call<ResponseCRUD> postClassToServer (@Body Classes postClass);

    @POST("insertData/studentInsert.php")
    Call<ResponseCRUD> postStudentToServer (@Body Student postStudent);

    @POST("insertData/lessonsInsert.php")
    Call<ResponseCRUD> postLessonToServer (@Body Lesson postLesson);

    @POST("insertData/formInsert.php")
    Call<ResponseCRUD> postFormToServer (@Body Form postForm);

    @POST("insertData/form1ValueInsert.php")
    Call<ResponseCRUD> postForm1ValuesToServer (@Body Form1Value postForm1Values);

    @POST("insertData/form2ValueInsert.php")
    Call<ResponseCRUD> postForm2ValuesToServer (@Body Form2Value postForm2Values);

    @POST("insertData/form2ValueTitle.php")
    Call<ResponseCRUD> postForm2ValuesTitleToServer (@Body Form2ValuesTitle postForm2ValuesTitle);

    /**
     * The three named parts carry plain RequestBody values. The image is a MultipartBody.Part,
     * which must carry its own form-data name and filename because the annotation gives it none.
     */
    @Multipart
    @POST("insertData/studentImageUpload.php")
    Call<ResponseImages> postStudentImages (
            @Part("userUUID") RequestBody postUserUUID,
            @Part("studentUUID") RequestBody postStudentUUID,
            @Part("request") RequestBody postRequest,
            @Part MultipartBody.Part postStudentImage);

    /**
     * Targets the same script as postStudentImages but with PUT, and it omits the request part.
     */
    @Multipart
    @PUT("insertData/studentImageUpload.php")
    Call<ResponseImages> putStudentImages (
            @Part("userUUID") RequestBody putUserUUID,
            @Part("studentUUID") RequestBody putStudentUUID,
            @Part MultipartBody.Part putStudentImage);

    @FormUrlEncoded
    @POST("userlogin/forgotPassword.php")
    Call<ResponseCRUD> sendVerificationCode (@Field("userEmail") String userEmail);

    @POST("usercreate/index.php")
    Call<ResponseCRUD> postUserCreateToServer (@Body User user);

    /**
     * purchaseTime is a long and is sent as its decimal string in the form body.
     */
    @POST("userlogin/updateBillingResult.php")
    @FormUrlEncoded
    Call<ResponseCRUD> updateBillingResult(@Field("userUUID") String userUUID, @Field("orderID") String orderID, @Field("purchaseTime") long purchaseTime);

    @FormUrlEncoded
    @POST("userlogin/checkUserDeviceID.php")
    Call<ResponseDeviceID> getUserDeviceID(@Field("userUUID") String userUUID, @Field("localDeviceID") String localDeviceID);

    @FormUrlEncoded
    @POST("userlogin/checkUserDevice.php")
    Call<ResponseCRUD> getUsersDeviceID(@Field("userUUID") String userUUID);

    @FormUrlEncoded
    @POST("insertData/getUserAllData.php")
    Call<RetrofitGetUsersData> getUsersAllData (@Field("userUUID") String userUUID);


    /**
     * Retrofit passes a raw RequestBody through without the converter, so the caller fixes both
     * its media type and its bytes. This is the one image upload here that is not multipart.
     */
    @POST("insertData/studentImageUpload2.php")
    Call<ResponseImages> postStudentImages2 (@Body RequestBody image);


    @FormUrlEncoded
    @POST("curriculums/getLessonList.php")
    Call<List<ResponseCurriculumLessonList>> getCurriculumLessonList(@Field("curriculumClassUUID") String classUUID);

    @FormUrlEncoded
    @POST("curriculums/getCurriculumContentList.php")
    Call<List<ResponseCurriculumContentList>> getCurriculumContentList(@Field("curriculumLessonUUID") String curriculumLessonUUID);

    @FormUrlEncoded
    @POST("curriculums/getAllClassList.php")
    Call<List<ResponseCurriculumClassList>> getCurriculumClassList(@Field("userUUID") String userUUID);

    @FormUrlEncoded
    @POST("insertData/updateDeviceSyncStatus.php")
    Call<ResponseCRUD> updateDeviceSyncStatus (@Field("userUUID") String userUUID, @Field("userDeviceID") String userDeviceID, @Field("updateType") int syncUpdateStatus);

    /**
     * Declared as Call<Void>, so any reply body is discarded and the outcome can be judged only
     * from the HTTP status.
     */
    @FormUrlEncoded
    @POST("insertData/clearDeviceSyncStatus.php")
    Call<Void> clearDeviceSyncedData (@Field("userUUID") String userUUID);

    @FormUrlEncoded
    @POST("insertData/deleteAllData.php")
    Call<ResponseCRUD> deleteAllDataInServer (@Field("userUUID") String userUUID, @Field("userDeviceID") String userDeviceID);

}
