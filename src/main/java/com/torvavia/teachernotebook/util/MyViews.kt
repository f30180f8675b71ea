/*
 * Builds the cells of a grid form in code: a vertical column, a title cell, and value cells
 * showing a mark image, an icon, editable number or text, or read-only text. Every width is
 * columnSize times the dp50 pixel size, so a title and the values built with the same columnSize
 * line up in one column. Value cells share the dp46 height, a dp3 bottom margin and the item
 * background. Each function returns a new, unattached view whose params are LinearLayout ones, so
 * callers add it to a LinearLayout themselves.
 */
package com.torvavia.teachernotebook.util

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvavia.teachernotebook.R

/**
 * Returns an empty vertical column whose height wraps its children; with columnSize 2 its width is
 * twice the dp50 pixel size, matching cells built with columnSize 2.
 */
fun addVerticalColumn(context: Context, columnSize: Int): LinearLayout {
    val verticalColumn = LinearLayout(context)
    verticalColumn.layoutParams =
        LinearLayout.LayoutParams(
            columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    verticalColumn.orientation = LinearLayout.VERTICAL
    return verticalColumn
}

/**
 * Header cell with bold, all-caps, centered primary-color text of at most two lines; its height
 * matches the parent while its width follows the columnSize rule.
 */
fun addFormTitle(context: Context, columnSize: Int, text: String): TextView {
    val titleView = TextView(context)
    titleView.layoutParams = LinearLayout.LayoutParams(
        columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    titleView.text = text
    titleView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    titleView.setTypeface(null, Typeface.BOLD)
    titleView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    // getDimension already converts the sp resource to pixels, so the size is applied as
    // COMPLEX_UNIT_PX to avoid scaling it a second time; the other cells set their text size the
    // same way.
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp8))
    titleView.maxLines = 2
    titleView.isAllCaps = true
    // Only horizontal padding is added, keeping wrapped text off the side borders without
    // shrinking the vertical space for two lines.
    titleView.setPadding(
        context.resources.getDimensionPixelSize(R.dimen.dp2),
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp2),
        0
    )
    titleView.gravity = Gravity.CENTER
    titleView.background = ContextCompat.getDrawable(context, R.drawable.dynamic_value_title_background)
    return titleView
}

/**
 * Returns an empty, vertical, centered value cell for the caller to fill; its size, margin and
 * background match the other value cells.
 */
fun addFormValueContainer(context: Context, columnSize: Int): LinearLayout {
    val formValue = LinearLayout(context)
    formValue.layoutParams = LinearLayout.LayoutParams(
        columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
        context.resources.getDimensionPixelSize(R.dimen.dp46)
    )
    (formValue.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )
    formValue.orientation = LinearLayout.VERTICAL
    formValue.gravity = Gravity.CENTER

    formValue.background =
        ContextCompat.getDrawable(context, R.drawable.dynamic_value_item_background)
    return formValue
}

fun addFormValueImage(context: Context, form2Value: Int, columnSize: Int): LinearLayout {
    val formValue = LinearLayout(context)
    formValue.layoutParams =
        LinearLayout.LayoutParams(
            columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    (formValue.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )
    formValue.orientation = LinearLayout.VERTICAL
    formValue.gravity = Gravity.CENTER
    formValue.background =
        ContextCompat.getDrawable(context, R.drawable.dynamic_value_item_background)

    // The mark is a fixed dp13 square with a dp3 bottom margin, centered in the cell by the
    // container's gravity.
    val formValueImage = ImageView(context)
    formValueImage.layoutParams = LinearLayout.LayoutParams(
        context.resources.getDimensionPixelSize(R.dimen.dp13),
        context.resources.getDimensionPixelSize(R.dimen.dp13)
    )
    (formValueImage.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )

    // form2Value picks the mark: -1 plus, 1 minus, 2 half plus, 3 question mark; any other value,
    // including 0, leaves the ImageView empty but the cell is still returned.
    when (form2Value) {
        -1 -> formValueImage.setImageResource(R.drawable.plus)
        1 -> formValueImage.setImageResource(R.drawable.minus)
        2 -> formValueImage.setImageResource(R.drawable.half_plus_2)
        3 -> formValueImage.setImageResource(R.drawable.question_mark)
    }
    formValue.addView(formValueImage)
    return formValue
}

/**
 * Numeric entry cell whose current value is shown only as a hint, so the EditText's own text
 * starts empty until the user types.
 */
fun addFormValueEditText(context: Context, form2Value: Int, columnSize: Int): LinearLayout {
    val formValue = LinearLayout(context)
    formValue.layoutParams =
        LinearLayout.LayoutParams(
            columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    (formValue.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )
    formValue.gravity = Gravity.CENTER_HORIZONTAL
    formValue.background =
        ContextCompat.getDrawable(context, R.drawable.dynamic_value_item_background)

    val formValueWeek = EditText(context)
    formValueWeek.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        context.resources.getDimensionPixelSize(R.dimen.dp46)
    )
    formValueWeek.inputType = InputType.TYPE_CLASS_NUMBER
    // -1 means no value and shows underscores; any other number appears as hint text, for example
    // 12 gives the hint 12.
    if (form2Value == -1) formValueWeek.hint = "___"
    else formValueWeek.hint = "" + form2Value
    formValueWeek.background = ContextCompat.getDrawable(context, R.drawable.my_rectangle)
    // With the number input type, the three-character cap allows typed values from 0 to 999.
    formValueWeek.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
    formValueWeek.setSelectAllOnFocus(true)
    formValueWeek.setSingleLine()
    formValueWeek.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
    formValueWeek.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp14))
    formValueWeek.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))

    formValue.addView(formValueWeek)
    return formValue
}

/**
 * Free-text cell where the given text is only a hint, shown as a dash when null, so the field's
 * own text starts empty; it may wrap to two lines.
 */
fun addDynamicWritableText(context: Context, text: String?, columnSize: Int): LinearLayout {
    val formValue = LinearLayout(context)
    formValue.layoutParams =
        LinearLayout.LayoutParams(
            columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    (formValue.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )
    formValue.gravity = Gravity.CENTER_HORIZONTAL
    formValue.background = ContextCompat.getDrawable(context, R.drawable.dynamic_value_item_background)

    val writableText = EditText(context)
    writableText.layoutParams =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    (writableText.layoutParams as LinearLayout.LayoutParams).apply {
        // The child is as tall as its container, so centering mainly matters if the heights
        // diverge.
        gravity = Gravity.CENTER
    }
    writableText.hint = text ?: "-"
    writableText.background = ContextCompat.getDrawable(context, R.drawable.my_rectangle)
    writableText.setSelectAllOnFocus(true)
    writableText.maxLines = 2
    writableText.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
    writableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp14))
    writableText.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))

    formValue.addView(writableText)
    return formValue
}

/**
 * Numeric cell whose value is real text, not a hint: unlike addFormValueEditText, the field spans
 * the full column width and centers its text.
 */
fun addDynamicWritableNumeric(context: Context, point: Int?, columnSize: Int): LinearLayout {
    val formValue = LinearLayout(context)
    formValue.layoutParams =
        LinearLayout.LayoutParams(
            columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    (formValue.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )
    formValue.gravity = Gravity.CENTER_HORIZONTAL
    formValue.background = ContextCompat.getDrawable(context, R.drawable.dynamic_value_item_background)

    val writableText = EditText(context)
    writableText.layoutParams = LinearLayout.LayoutParams(
        columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
        context.resources.getDimensionPixelSize(R.dimen.dp46)
    )
    (writableText.layoutParams as LinearLayout.LayoutParams).apply {
        gravity = Gravity.CENTER
    }
    // Null shows two dashes as actual text, which the user must replace; select-all on focus lets
    // the first keystroke overwrite it, and 15 shows as 15.
    if (point != null) writableText.setText("" + point)
    else writableText.setText("--")

    writableText.background = ContextCompat.getDrawable(context, R.drawable.my_rectangle)
    writableText.setSelectAllOnFocus(true)
    writableText.setSingleLine()
    writableText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    writableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp12))
    writableText.textAlignment = View.TEXT_ALIGNMENT_CENTER
    writableText.inputType = InputType.TYPE_CLASS_NUMBER
    writableText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))

    formValue.addView(writableText)
    return formValue
}

/**
 * Read-only text cell: a centered TextView showing the given text, or two dashes when text is
 * null.
 */
fun addDynamicSelectableText(context: Context, text: String?, columnSize: Int): LinearLayout {
    val formValue = LinearLayout(context)
    formValue.layoutParams =
        LinearLayout.LayoutParams(
            columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    (formValue.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )
    formValue.gravity = Gravity.CENTER
    formValue.background = ContextCompat.getDrawable(context, R.drawable.dynamic_value_item_background)

    val selectableText = TextView(context)
    selectableText.layoutParams =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    if (text != null) selectableText.text = text
    else selectableText.text = "--"
    (selectableText.layoutParams as LinearLayout.LayoutParams).apply {
        gravity = Gravity.CENTER
    }
    selectableText.background = ContextCompat.getDrawable(context, R.drawable.my_rectangle)
    selectableText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    selectableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp12))
    selectableText.gravity = Gravity.CENTER

    formValue.addView(selectableText)
    return formValue
}


/**
 * Read-only numeric cell; point 0 shows 0 and null shows two dashes.
 */
fun addDynamicSelectableNumeric(context: Context, point: Int?, columnSize: Int): LinearLayout {
    val formValue = LinearLayout(context)
    formValue.layoutParams =
        LinearLayout.LayoutParams(
            columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    (formValue.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )
    formValue.gravity = Gravity.CENTER
    formValue.background = ContextCompat.getDrawable(context, R.drawable.dynamic_value_item_background)

    val selectableText = TextView(context)
    selectableText.layoutParams =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    if (point != null) selectableText.text = point.toString()
    else selectableText.text = "--"
    (selectableText.layoutParams as LinearLayout.LayoutParams).apply {
        gravity = Gravity.CENTER
    }

    selectableText.background = ContextCompat.getDrawable(context, R.drawable.my_rectangle)
    selectableText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    selectableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp12))
    selectableText.gravity = Gravity.CENTER

    formValue.addView(selectableText)
    return formValue
}

/**
 * Icon cell whose icon argument is an index into the icons typed array; null uses index 0.
 */
fun addDynamicIcon(context: Context, icon: Int?, columnSize: Int): LinearLayout {
    val formValue = LinearLayout(context)
    formValue.layoutParams =
        LinearLayout.LayoutParams(
            columnSize * context.resources.getDimensionPixelSize(R.dimen.dp50),
            context.resources.getDimensionPixelSize(R.dimen.dp46)
        )
    (formValue.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )
    formValue.orientation = LinearLayout.VERTICAL
    formValue.gravity = Gravity.CENTER
    formValue.background =
        ContextCompat.getDrawable(context, R.drawable.dynamic_value_item_background)

    val formValueImage = ImageView(context)
    formValueImage.layoutParams = LinearLayout.LayoutParams(
        context.resources.getDimensionPixelSize(R.dimen.dp13),
        context.resources.getDimensionPixelSize(R.dimen.dp13)
    )
    (formValueImage.layoutParams as LinearLayout.LayoutParams).setMargins(
        0,
        0,
        0,
        context.resources.getDimensionPixelSize(R.dimen.dp3)
    )

    // The typed array is loaded on each call and released before the function returns.
    val icons = context.resources.obtainTypedArray(R.array.icons)
    // getResourceId falls back to the question mark when the chosen entry holds no resource
    // reference.
    if (icon != null) formValueImage.setImageResource(
        icons.getResourceId(
            icon,
            R.drawable.question_mark
        )
    )
    else {
        formValueImage.setImageResource(
            icons.getResourceId(
                0,
                R.drawable.question_mark
            )
        )
    }
    // Recycling returns the array for reuse, so it must not be read after this line; it runs after
    // both branches, so the array is released whether or not icon is null.
    icons.recycle()

    formValue.addView(formValueImage)
    return formValue
}
