/*
 * Shows a default-value icon beside a checkbox inside an inflated layout, with the image exposed
 * through getImageView. Construction binds both children, then setImageView looks up the chosen
 * icon and wires the checkbox. Ticking the box disables the image and reports true to the
 * DefaultValueListener, and unticking re-enables it and reports false.
 */
package com.torvavia.teachernotebook.views.dynamic_forms

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DefaultValueListener

class DefaultValueImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var imgDefault: ImageView
    private lateinit var checkBox: CheckBox
    private lateinit var mContext: Context

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init { init(context) }

    private fun init(context: Context) {

        val view = LayoutInflater.from(context).inflate(R.layout.layout_default_value_image_view, this)

        mContext = context
        imgDefault = view.findViewById(R.id.imgDefault)
        checkBox = view.findViewById(R.id.checkBox)

    }

    fun getImageView(): ImageView {
        return imgDefault
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setImageView(icon: Int, listener: DefaultValueListener) {

        Log.e("SEÇİLEN ICON", "" + icon)
        // The icon number is used as an index into the icons array resource, so icon 0 shows its
        // first entry, and an entry that is not a resource falls back to the question mark
        // drawable.
        val ta: TypedArray = context.resources.obtainTypedArray(R.array.icons)
        val iconImage: Int = ta.getResourceId(icon, R.drawable.question_mark)
        // The array goes back to the pool after this single read, so it must not be used below
        // this point.
        ta.recycle()
        imgDefault.setImageResource(iconImage)

        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                imgDefault.isEnabled = false
                listener.onCheckedNull(true)
            } else {
                imgDefault.isEnabled = true
                listener.onCheckedNull(false)
            }
        }

    }

}
