/*
 * Holds a nullable season UUID whose private setter lets only this class assign it.
 */
package com.torvavia.teachernotebook.classes.synchelper

class SyncSeason{
    var seasonUUID:String? = null
        private set

}
