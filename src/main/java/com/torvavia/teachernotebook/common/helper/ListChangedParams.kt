/*
 * Generic mutable pair of a list position and an item that starts null.
 */
package com.torvavia.teachernotebook.common.helper

class ListChangedParams<T> {
    var pos: Int = 0
    var item: T? = null
}
