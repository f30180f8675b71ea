/*
 * Wraps an inflated layout holding an editable default-value field and a checkbox, exposing the
 * field through getEditText. Construction inflates and binds both children, then setEditText fills
 * the field, picks its keyboard type and wires the checkbox. Ticking the box disables the field,
 * recolours it and reports true to the DefaultValueListener, while unticking reverses this and
 * reports false.
 */
package com.torvavia.teachernotebook.views.dynamic_forms

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DefaultValueListener

/**
 * Both secondary constructors delegate here, so the init block inflates and binds the children on
 * every construction path.
 */
class DefaultValueEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var etDefault: EditText
    private lateinit var checkBox: CheckBox
    private lateinit var mContext: Context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init { init(context) }

    private fun init(context: Context) {

        // Passing this as root attaches the layout to this view and returns this, so the lookups
        // below search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_default_value_edit_text, this)

        mContext = context
        etDefault = view.findViewById(R.id.etDefault)
        checkBox = view.findViewById(R.id.checkBox)

    }

    fun getEditText(): EditText {
        return etDefault
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Any other mark type leaves the field's text and input type as they were. The checkbox
     * listener fires only on later changes, so a box that is already ticked is not reported by
     * this call.
     */
    fun setEditText(markType: Int, defaultValue: String, listener: DefaultValueListener) {
        // Mark type 1 takes decimal numbers, mark type 3 takes plain text
        when(markType) {
            1 -> {
                etDefault.setText(defaultValue)
                etDefault.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            3 -> {
                etDefault.setText(defaultValue)
                etDefault.inputType = InputType.TYPE_CLASS_TEXT
            }
        }

        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                etDefault.isEnabled = false
                etDefault.setTextColor(ContextCompat.getColor(mContext, R.color.colorBoxCorner))
                listener.onCheckedNull(true)
            } else {
                etDefault.isEnabled = true
                etDefault.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                listener.onCheckedNull(false)
            }
        }

    }

}
