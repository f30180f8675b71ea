/*
 * Gson-mapped holder for one nullable string read from the JSON key deviceUUID.
 */
package com.torvavia.teachernotebook.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseDevice {
    @SerializedName("deviceUUID")
    @Expose
    var deviceUUID: String? = null
}
