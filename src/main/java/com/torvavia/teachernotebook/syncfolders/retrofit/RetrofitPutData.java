/*
 * Holds one Retrofit endpoint that sends a School with PUT to the script that RetrofitPostData
 * reaches with POST.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit;

import com.torvavia.teachernotebook.classes.School;
import com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels.ResponseCRUD;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface RetrofitPutData {

    @PUT("insertData/schools.php")
    Call<ResponseCRUD> putSchoolToServer (@Body School putSchool);

}
