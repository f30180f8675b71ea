package com.torvavia.teachernotebook.ui.forms.form2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * Marks a form 3 cell as edited when the user types in it; Form2Fragment saves it on focus loss.
 */
class Form3TextWatcher(private val isTextEdited: Ref.BooleanRef, private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Only user input counts, not text set while the grid is built
        if (editText.hasFocus()) {
            isTextEdited.element = true
        }
    }
}
