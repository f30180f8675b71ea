/*
 * Gson-mapped holder for one nullable string under JSON key id, also settable through the
 * constructor.
 */
package com.torvavia.teachernotebook.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseIDList(@SerializedName("id")
                     @Expose
                     var id: String? = null)
