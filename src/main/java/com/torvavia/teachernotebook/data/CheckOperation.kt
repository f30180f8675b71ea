package com.torvavia.teachernotebook.data

/**
 * Starts as a failed, unconnected result with no id and a preset message prefix.
 */
class CheckOperation {
    var success:Boolean = false
    var connect:Boolean = false
    var errorMessage:String = "Hata:"
    var id:Long? = null

    // Util.checkIt and some ViewModels use the same two flags under these names, and some set the
    // fields through setter calls; the JVM names keep them apart from the properties' accessors.
    var isSuccess:Boolean get() = success; @JvmName("isSuccessValue") set(value) { success = value }
    var isConnect:Boolean get() = connect; @JvmName("isConnectValue") set(value) { connect = value }
    @JvmName("successValue") fun setSuccess(success: Boolean) { this.success = success }
    @JvmName("connectValue") fun setConnect(connect: Boolean) { this.connect = connect }
    @JvmName("errorMessageValue") fun setErrorMessage(errorMessage: String) { this.errorMessage = errorMessage }
    @JvmName("idValue") fun setId(id: Long?) { this.id = id }
}
