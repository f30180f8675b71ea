package com.torvavia.teachernotebook.data

/**
 * Starts as a failed, unconnected result with no id and a preset message prefix.
 */
class CheckOperation {
    var isSuccess:Boolean = false
    var isConnect:Boolean = false
    var errorMessage:String = "Hata:"
    var id:Long? = null
}
