/*
 * Displays a read-only default value next to a checkbox in an inflated layout, with the text
 * exposed through getTextView. Construction binds both children, then setTextView sets the text
 * and wires the checkbox. Ticking it disables the text, switches it to colorBoxCorner and reports
 * true to the DefaultValueListener, while unticking restores colorPrimary and reports false.
 */
package com.torvavia.teachernotebook.views.dynamic_forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DefaultValueListener

class DefaultValueTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tvDefault: TextView
    private lateinit var checkBox: CheckBox
    private lateinit var mContext: Context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init { init(context) }

    private fun init(context: Context) {

        val view = LayoutInflater.from(context).inflate(R.layout.layout_default_value_text_view, this)

        mContext = context
        tvDefault = view.findViewById(R.id.tvDefault)
        checkBox = view.findViewById(R.id.checkBox)

    }

    fun getTextView(): TextView {
        return tvDefault
    }

    fun setTextView(markType:Int, defaultValue: String, listener: DefaultValueListener) {

        // The only branch is else, so every mark type shows defaultValue exactly as given.
        when (markType) {
            else -> {
                tvDefault.text = defaultValue
            }
        }

        // Each call replaces any earlier listener, and it fires only on later state changes, not
        // for the current state of the box.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tvDefault.isEnabled = false
                tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.colorBoxCorner))
                listener.onCheckedNull(true)
            } else {
                tvDefault.isEnabled = true
                tvDefault.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                listener.onCheckedNull(false)
            }
        }

    }

}
