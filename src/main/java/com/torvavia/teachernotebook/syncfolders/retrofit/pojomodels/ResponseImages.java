/*
 * Reads "success" into a primitive boolean and "message" into a String. An absent "success" key
 * therefore gives false rather than null.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.pojomodels;

import com.google.gson.annotations.SerializedName;

public class ResponseImages {
    @SerializedName("success")
    boolean success;

    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

}
