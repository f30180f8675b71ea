/*
 * Single callback reporting the list position of a swiped item.
 */
package com.torvavia.teachernotebook.common.listeners

interface MySwipeListener {
    fun onSwipe(pos: Int)
}
