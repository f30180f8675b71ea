package com.torvavia.teachernotebook.data.models

/**
 * form2valueID has no default, so callers must pass it, even as null.
 */
data class Form2Value(
    val form2valueID: Long?,
    var form2titlesID: Long,
    var studentID: Long,
    var point: Int = 0
) {
    // Some screens set the point through a setter call; the JVM name keeps it apart from
    // point's own setter.
    @JvmName("pointValue") fun setPoint(point: Int) { this.point = point }
}
