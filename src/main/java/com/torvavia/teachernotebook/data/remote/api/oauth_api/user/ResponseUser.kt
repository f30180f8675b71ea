/*
 * Wraps a server reply around a User, with two Boolean flags and a numeric code.
 */
package com.torvavia.teachernotebook.data.remote.api.oauth_api.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.torvavia.teachernotebook.data.db.User

data class ResponseUser(
        @Expose
        @SerializedName("hata")
        var hata: Boolean,

        @Expose
        @SerializedName("user")
        var user: User,

        @Expose
        @SerializedName("code")
        var code: Int,
        @Expose
        @SerializedName("checkData")

        var checkData: Boolean
)
