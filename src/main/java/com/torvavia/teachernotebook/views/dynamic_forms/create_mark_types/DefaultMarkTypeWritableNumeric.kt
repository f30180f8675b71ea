/*
 * Inflates its binding layout into itself, lets the caller set the label text, and exposes the
 * value field so the caller reads input from it directly.
 */
package com.torvavia.teachernotebook.views.dynamic_forms.create_mark_types

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.torvavia.teachernotebook.databinding.LayoutMarkTypeWritableNumericBinding

/**
 * A labelled field for one numeric option of a new mark type.
 */
class DefaultMarkTypeWritableNumeric(context: Context) : LinearLayout(context) {

    /**
     * Attached to this layout as it is inflated.
     */
    private val binding = LayoutMarkTypeWritableNumericBinding.inflate(LayoutInflater.from(context), this, true)

    val editText: EditText get() = binding.etValue

    fun setLayout(label: String) {
        binding.tvLabel.text = label
    }

}
