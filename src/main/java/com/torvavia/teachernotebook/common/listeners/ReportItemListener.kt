/*
 * Single callback passing the tapped Report and the anchor View.
 */
package com.torvavia.teachernotebook.common.listeners

import android.view.View
import com.torvavia.teachernotebook.data.models.helpers.Report

interface ReportItemListener {
    fun onItemClicked(anchor: View, report: Report)
}
