/*
 * Turns per-student mark data into whole-number averages for three forms, each returning -1 when
 * nothing counts toward the result.
 */
package com.torvavia.teachernotebook.util

import com.torvavia.teachernotebook.data.models.Form2Value

object AverageHelper {

    fun getStudentForm1Average(posCount: Int, negCount: Int): Int {
        var average = -1
        // The result is the positive share as a truncated percentage, e.g. 3 positive and 1
        // negative gives 300 / 4 = 75; with no marks at all it stays -1.
        if ((posCount != 0) || (negCount != 0)) average = posCount * 100 / (posCount + negCount)
        return average
    }

    fun getStudentForm2Average(list: List<Form2Value>): Int {
        var pointCount = 0
        var pointSum = 0.0
        var avg = -1
        for (i in list) {
            val point = i.point
            // A point of -1 scores full, 2 scores half and 1 scores zero but still counts; any
            // other value is ignored. For example [-1, 2, 1] gives 1.5 / 3, which is 50.
            when (point) {
                -1 -> {
                    pointSum++
                    pointCount++
                }
                2 -> {
                    pointSum += 0.5
                    pointCount++
                }
                1 -> {
                    pointCount++
                }
            }
        }
        if (pointCount > 0) avg = (100 * pointSum / pointCount).toInt()
        return avg
    }

    fun getStudentForm3Average(list: List<Form2Value>): Int {
        var avg = -1
        var pointSum = 0.0
        var counter = 0

        for (i in list) {
            // Entries of -1 are skipped, and the rest are averaged on their raw point values,
            // truncated toward zero.
            if (i.point != -1) {
                pointSum += i.point
                counter++
            }
        }
        if (counter > 0) {
            avg = (pointSum / counter).toInt()
        }
        return avg
    }
}
