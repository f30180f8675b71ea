/*
 * Groups one Form2Title with its list of Form2Value entries, and both properties can be
 * reassigned.
 */
package com.torvavia.teachernotebook.data.models.helpers

import com.torvavia.teachernotebook.data.models.Form2Title
import com.torvavia.teachernotebook.data.models.Form2Value

data class StudentForm2Value (
    var form2Title: Form2Title,
    var form2ValueList: List<Form2Value>

    )
