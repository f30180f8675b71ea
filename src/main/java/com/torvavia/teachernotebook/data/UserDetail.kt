/*
 * User record whose rank defaults to 3, with order ID, purchase time and email starting null.
 */
package com.torvavia.teachernotebook.data

data class UserDetail(
    var userRank:Int=3,
    var orderID: String? =null,
    var purchaseTime: Long?=null,
    var email:String?=null
)
