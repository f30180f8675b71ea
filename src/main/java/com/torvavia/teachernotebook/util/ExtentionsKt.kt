/*
 * Gives views, dialogs, text fields, LiveData, coroutine scopes and collections small extension
 * helpers that screens call instead of repeating the same setup code. The alert builders restyle a
 * SweetAlertDialog, show it, and then resize its confirm and cancel buttons, so every alert ends
 * up with the same button height and margins. The progress helpers swap a spinner drawable into a
 * button or image and block clicks until they are called again with isStart false. The formatting
 * helpers turn integer codes, minute counts and epoch milliseconds into icons or text. The
 * top-level wrappers at the end forward to the extensions under distinct JVM names.
 */
package com.torvavia.teachernotebook.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.ybq.android.spinkit.style.DoubleBounce
import com.github.ybq.android.spinkit.style.WanderingCubes
import com.github.ybq.android.spinkit.style.Wave
import com.torvavia.teachernotebook.R
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIcon
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableText
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableNumeric
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.WritableText
import com.torvavia.teachernotebook.listeners.OnSingleClickListener
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.vinay.stepview.HorizontalStepView
import com.vinay.stepview.VerticalStepView

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

inline fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, while gone() below also frees that space so the
 * siblings move up.
 */
inline fun View.hide() {
    visibility = View.INVISIBLE
}

inline fun View.gone() {
    visibility = View.GONE
}

fun <T> ArrayList<T>.sortAsc(sortedFilter : Comparable<in T>) {

    val comparator = compareBy { _: T -> sortedFilter }

    sortedWith(Comparator { o1, o2 ->

        var intResult = comparator.compare(o1, o2)
        if (intResult == 0)
            compareValues(sortedFilter, sortedFilter)
        else
            intResult
    })
}

/**
 * Both arguments are fractions of the display size, so 0.9 and 0.5 on a 1080 by 1920 screen set
 * the window to 972 by 960 pixels; the product is truncated by toInt.
 */
fun Window.setSize(widthPer: Float, heigthPer: Float) {


    val displayMetrics = DisplayMetrics()
    this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)

    this.setLayout((displayMetrics.widthPixels * widthPer).toInt(), (displayMetrics.heightPixels * heigthPer).toInt())


}

/**
 * The returned Job belongs to this scope, so cancelling the scope or the Job stops the work. A
 * cancellation seen when withContext returns skips onPostExecute, and an exception thrown by
 * doInBackground reaches the scope instead of onPostExecute.
 */
fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: () -> Unit,
        doInBackground: () -> R,
        onPostExecute: (R) -> Unit
): Job = launch {
    // This runs on the scope's own dispatcher before any background work starts, so it can safely
    // touch views when the scope is a UI scope.
    onPreExecute()
    // runs the background work on the IO dispatcher, then continues on the caller's context
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute(result)
}

/**
 * Only a zero-length text fails, so a field holding just spaces passes. On failure the field takes
 * focus and shows errorMsg as its error, and the caller must stop on the false result.
 */
fun EditText.isValidate(errorMsg: String): Boolean {
    if (this.text.isEmpty()) {
        requestFocus()
        error = errorMsg
        return false
    }
    return true
}

/**
 * Builds a non-cancelable error alert whose only way out is the confirm button. The caller's
 * listener therefore owns dismissing or retrying. The dialog is returned, already shown, so calls
 * can be chained.
 */
fun SweetAlertDialog.makeConnectionAlert(confirmListener: SweetAlertDialog.OnSweetClickListener): SweetAlertDialog
{
    changeAlertType(SweetAlertDialog.ERROR_TYPE)
    setTitleText(context.getString(R.string.alert))
    setConfirmText(context.getString(R.string.try_again))

    setCancelable(false)
    setContentText(context.getString(R.string.connection_error))
    setConfirmClickListener(confirmListener)
    // show() has to come first: the dialog builds its content view on first show, and before that
    // findViewById returns null and the cast to Button throws.
    show()
    // The height of 100 is in pixels and the margins come from a dp resource. The same params
    // object is shared by both buttons.
    val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
    buttonParams.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp8), 0, context.resources.getDimensionPixelSize(R.dimen.dp8), 0)
    val btnConfirm = findViewById<View>(R.id.confirm_button) as Button
    // The side padding of 53 is raw pixels, so the buttons look wider on low-density screens than
    // on high-density ones.
    btnConfirm.setPadding(53, 1, 53, 1)
    btnConfirm.minHeight = 0
    btnConfirm.minimumHeight = 0
    btnConfirm.layoutParams = buttonParams
    val btnCancel = findViewById<View>(R.id.cancel_button) as Button
    btnCancel.setPadding(53, 1, 53, 1)
    // The cancel button is restyled even when this alert type shows no cancel text.
    btnCancel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
    btnCancel.minHeight = 0
    btnCancel.minimumHeight = 0
    btnCancel.layoutParams = buttonParams
    return this
}

/**
 * Builds a cancelable warning alert with yes and no buttons. Pressing no, tapping outside or
 * pressing back only closes it, and the action runs only through confirmListener.
 */
fun SweetAlertDialog.makeDeleteAlert(content: String, confirmListener: SweetAlertDialog.OnSweetClickListener)
{
    changeAlertType(SweetAlertDialog.WARNING_TYPE)
    setTitleText(context.getString(R.string.alert))
    setConfirmText(context.getString(R.string.yes))
    setCancelText(context.getString(R.string.no))
    setCancelable(true)
    setContentText(content)
    setConfirmClickListener(confirmListener)
    // The dismissal is animated, and the confirm button gets no such default, so confirmListener
    // must close the dialog itself.
    setCancelClickListener { dialog -> dialog.dismissWithAnimation() }
    show()
    // Same button height as the connection alert; it must also follow show(). The side padding is in dp: with
    // 53 px on each side the two buttons overflow the alert on a low-density screen and the confirm one loses its word.
    val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
    buttonParams.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp8), 0, context.resources.getDimensionPixelSize(R.dimen.dp8), 0)
    val btnConfirm = findViewById<View>(R.id.confirm_button) as Button
    btnConfirm.setPadding(context.resources.getDimensionPixelSize(R.dimen.dp22), 1, context.resources.getDimensionPixelSize(R.dimen.dp22), 1)
    btnConfirm.minHeight = 0
    btnConfirm.minimumHeight = 0
    btnConfirm.layoutParams = buttonParams
    val btnCancel = findViewById<View>(R.id.cancel_button) as Button
    btnCancel.setPadding(context.resources.getDimensionPixelSize(R.dimen.dp22), 1, context.resources.getDimensionPixelSize(R.dimen.dp22), 1)
    btnCancel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
    btnCancel.minHeight = 0
    btnCancel.minimumHeight = 0
    btnCancel.layoutParams = buttonParams
}

/**
 * Unlike the other builders this one sets no confirm text, so the button keeps whatever text the
 * dialog already has.
 */
fun SweetAlertDialog.makeError(content: String)
{
    changeAlertType(SweetAlertDialog.ERROR_TYPE)
    setTitleText(context.getString(R.string.error))
    setCancelable(true)
    setContentText(content)
    show()
    val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
    buttonParams.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp8), 0, context.resources.getDimensionPixelSize(R.dimen.dp8), 0)

    val btnConfirm = findViewById<View>(R.id.confirm_button) as Button
    btnConfirm.setPadding(53, 1, 53, 1)
    btnConfirm.minHeight = 0
    btnConfirm.minimumHeight = 0
    btnConfirm.layoutParams = buttonParams
    val btnCancel = findViewById<View>(R.id.cancel_button) as Button
    btnCancel.setPadding(53, 1, 53, 1)
    btnCancel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
    btnCancel.minHeight = 0
    btnCancel.minimumHeight = 0
    btnCancel.layoutParams = buttonParams
}

/**
 * Not cancelable, so it stays on screen until the caller dismisses it or changes its alert type,
 * for example through makeSuccess or makeError on the same dialog.
 */
fun SweetAlertDialog.makeProgress(content: String)
{
    changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
    setTitleText(context.getString(R.string.wait))
    setCancelable(false)
    setContentText(content)
    show()
    val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
    buttonParams.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp8), 0, context.resources.getDimensionPixelSize(R.dimen.dp8), 0)
    val btnConfirm = findViewById<View>(R.id.confirm_button) as Button
    btnConfirm.setPadding(53, 1, 53, 1)
    btnConfirm.minHeight = 0
    btnConfirm.minimumHeight = 0
    btnConfirm.layoutParams = buttonParams
    val btnCancel = findViewById<View>(R.id.cancel_button) as Button
    btnCancel.setPadding(53, 1, 53, 1)
    btnCancel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
    btnCancel.minHeight = 0
    btnCancel.minimumHeight = 0
    btnCancel.layoutParams = buttonParams
}

/**
 * Also not cancelable, so only its confirm button or the caller can close it.
 */
fun SweetAlertDialog.makeSuccess(content: String)
{
    changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
    setTitleText(context.getString(R.string.successful))
    setCancelable(false)
    setContentText(content)
    show()
    val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
    buttonParams.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp8), 0, context.resources.getDimensionPixelSize(R.dimen.dp8), 0)
    val btnConfirm = findViewById<View>(R.id.confirm_button) as Button
    btnConfirm.setPadding(53, 1, 53, 1)
    btnConfirm.minHeight = 0
    btnConfirm.minimumHeight = 0
    btnConfirm.layoutParams = buttonParams
    val btnCancel = findViewById<View>(R.id.cancel_button) as Button
    btnCancel.setPadding(53, 1, 53, 1)
    btnCancel.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
    btnCancel.minHeight = 0
    btnCancel.minimumHeight = 0
    btnCancel.layoutParams = buttonParams
}

/**
 * Toast.makeText needs a thread with a Looper, so call this from the main thread.
 */
fun Context.toast(message: String)
{
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The placeholder shows while loading and the error image shows when the request fails. With no
 * URL both leave the default student image in place.
 */
fun CircleImageView.loadImage(imageURL : String?)
{
    val options = RequestOptions()
            .placeholder(R.drawable.img_student_big)
            .error(R.drawable.img_student_big)

    // A null value, or the literal text null that a JSON field can turn into, gives Glide a null
    // model instead of a path ending in that word. Otherwise the relative path is appended to one
    // of two base addresses, chosen by whether the SDK level is above 21.
    val url = if(imageURL == null || imageURL == "null") null else if(android.os.Build.VERSION.SDK_INT > 21) ServerAddress.of("https://app-host.example/api_v2/")+imageURL else ServerAddress.of("http://app-host.example/api_v2/")+imageURL
    Glide.with(this.context).setDefaultRequestOptions(options).load(url).into(this)
}

/**
 * matches() checks the whole string, so text with anything around a valid address fails, and a
 * null pattern yields false.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS?.matcher(this).let { it?.matches() } ?: false


/**
 * Each call builds a new drawable, so stopping stops only that instance. What actually ends the
 * animation is replacing the image with the next icon. The layout stays unclickable for as long as
 * the spinner is shown.
 */
fun ImageView.loadProgress(context: Context, isStart : Boolean, layout : LinearLayout)
{
    val circularProgressDrawable = DoubleBounce()
    // The bounds give a 100 by 100 pixel drawable starting 50 pixels from the left.
    circularProgressDrawable.setBounds(50, 0, 150, 100);
    circularProgressDrawable.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    this.setImageDrawable(circularProgressDrawable)
    layout.isClickable = false
    if(isStart)
        circularProgressDrawable.start()
    else
        {
            circularProgressDrawable.stop()
            this.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_next))
            layout.isClickable = true
        }
}

/**
 * Works like loadProgress but with a white cube spinner for a button on a coloured background, and
 * it also restores the next icon when stopped.
 */
fun AppCompatImageButton.circleProgress(context: Context, isStart : Boolean, layout : LinearLayout)
{

    val circularProgressDrawable = WanderingCubes()
    circularProgressDrawable.setBounds(50, 0, 150, 100);
    circularProgressDrawable.setColor(ContextCompat.getColor(context, R.color.colorWhite));
    this.setImageDrawable(circularProgressDrawable)
    layout.isClickable = false
    if(isStart)
        circularProgressDrawable.start()
    else
    {
        circularProgressDrawable.stop()
        this.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_next))
        layout.isClickable = true
    }
}

/**
 * Puts the spinner to the left of the button text and blocks clicks on the button itself rather
 * than on a parent layout.
 */
fun AppCompatButton.progress(context: Context, isStart : Boolean)
{

    val circularProgressDrawable = Wave()
    circularProgressDrawable.setBounds(50, 0, 150, 100);
    circularProgressDrawable.setColor(ContextCompat.getColor(context, R.color.colorWhite));
    // setCompoundDrawables uses the drawable's existing bounds, which is why setBounds above has
    // to run first. Without bounds the spinner would not show.
    this.setCompoundDrawables(circularProgressDrawable, null, null, null)
    this.isClickable = false
    if(isStart)
        circularProgressDrawable.start()
    else
    {
        circularProgressDrawable.stop()
        this.setCompoundDrawables(null, null, null, null)
        this.isClickable = true
    }
}

/**
 * The wrapper removes itself after its first delivery, so the observer gets exactly one value. If
 * the LiveData already holds a value and the owner is active, that current value is the one
 * delivered.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

inline fun HorizontalStepView.setConfig() {

    // Each non-null assertion throws if a drawable resource cannot be loaded. The text size is the
    // sp4 dimension converted to pixels and truncated to Int.
    this.setCompletedStepIcon(ContextCompat.getDrawable(context, R.drawable.ic_completed_primary)!!)
            .setNotCompletedStepIcon(ContextCompat.getDrawable(context, R.drawable.ic_uncompleted)!!)
            .setCurrentStepIcon(ContextCompat.getDrawable(context, R.drawable.ic_current_primary)!!)
            .setCompletedStepTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setNotCompletedStepTextColor(ContextCompat.getColor(context, R.color.colorPrimaryTrans))
            .setCurrentStepTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setCompletedLineColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setNotCompletedLineColor(ContextCompat.getColor(context, R.color.colorPrimaryTrans))
            .setTextSize(resources.getDimension(R.dimen.sp4).toInt())
            .setCircleRadius(12f)
            .setLineLength(100f)
}

/**
 * Same styling as the horizontal version, but with a 20 line length so the steps sit close
 * together in a vertical list.
 */
fun VerticalStepView.setConfig() {

    this.setCompletedStepIcon(ContextCompat.getDrawable(context, R.drawable.ic_completed_primary)!!)
            .setNotCompletedStepIcon(ContextCompat.getDrawable(context, R.drawable.ic_uncompleted)!!)
            .setCurrentStepIcon(ContextCompat.getDrawable(context, R.drawable.ic_current_primary)!!)
            .setCompletedStepTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setNotCompletedStepTextColor(ContextCompat.getColor(context, R.color.colorPrimaryTrans))
            .setCurrentStepTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setCompletedLineColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setNotCompletedLineColor(ContextCompat.getColor(context, R.color.colorPrimaryTrans))
            .setTextSize(resources.getDimension(R.dimen.sp4).toInt())
            .setCircleRadius(12f)
            .setLineLength(20f)
}

/**
 * A variant for dark backgrounds. Its text size is a fixed 12 rather than a dimension resource, so
 * it does not follow the sp4 value used above.
 */
inline fun HorizontalStepView.setConfigWhite() {

    this.setCompletedStepIcon(ContextCompat.getDrawable(context, R.drawable.step_completed_white)!!)
            .setNotCompletedStepIcon(ContextCompat.getDrawable(context, R.drawable.step_uncompleted_white)!!)
            .setCurrentStepIcon(ContextCompat.getDrawable(context, R.drawable.step_current_white)!!)
            .setCompletedStepTextColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))
            .setNotCompletedStepTextColor(ContextCompat.getColor(context, R.color.colorDivider))
            .setCurrentStepTextColor(ContextCompat.getColor(context, R.color.white))
            .setCompletedLineColor(ContextCompat.getColor(context, R.color.colorPrimaryLight))
            .setNotCompletedLineColor(ContextCompat.getColor(context, R.color.colorDivider))
            .setTextSize(12)
            .setCircleRadius(12f)
            .setLineLength(100f)
}

/**
 * time is minutes counted from midnight. 545 gives hour 9 and minute 5, which shows as 09.05.
 * There is no wrap past 24 hours, so 1500 shows as 25.00.
 */
inline fun TextView.setTime(time : Int)
{
    val hour = time/60;
    val minute = (time) % 60

    this.text = (if(hour < 10) "0$hour" else "$hour") +"."+(if(minute < 10) "0$minute" else "$minute")
}

/**
 * Both values are minutes from midnight and each is formatted like setTime, so 480 and 570 give
 * 08.00 - 09.30. The order of the two is not checked.
 */
inline fun TextView.setMergedTime(startTime : Int, endTime : Int)
{
    val startHour = startTime/60;
    val startMinute = (startTime) % 60

    val endHour = endTime/60;
    val endMinute = (endTime) % 60

    this.text = ""+(if(startHour < 10) "0$startHour" else "$startHour") +"."+(if(startMinute < 10) "0$startMinute" else "$startMinute")+
            " - "+(if(endHour < 10) "0$endHour" else "$endHour") +"."+(if(endMinute < 10) "0$endMinute" else "$endMinute")
}

/**
 * time is epoch milliseconds. It is shown in the device's default time zone, so 1 January 2020
 * 00:30 UTC shows as 31.12.2019 on a device set to a zone behind UTC.
 */
inline fun TextView.setDate(time : Long)
{
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time

    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    this.setText(sdf.format(calendar.time))
}

/**
 * The layout's first child must be an ImageView or the cast throws. Codes other than -1, 1, 2 and
 * 3, including 0, leave the current image as it is.
 */
inline fun LinearLayout.changeFormValueImage(form2Value : Int)
{

    (getChildAt(0) as ImageView).apply {

        when(form2Value)
        {
            -1 -> setImageResource(R.drawable.plus)
            1 -> setImageResource(R.drawable.minus)
            2 -> setImageResource(R.drawable.half_plus_2)
            3 -> setImageResource(R.drawable.question_mark)

        }}
}

/**
 * The first child must be an EditText, and it receives the integer as plain decimal text, for
 * example 7 becomes 7 and -1 becomes -1.
 */
inline fun LinearLayout.changeForm3Value(form2Value : Int)
{
    (getChildAt(0) as EditText).apply {

        setText(form2Value.toString())
    }
}

inline fun ImageView.changeAttendance(attendance : Int)
{
    // Any code other than 0, 1 or 2 leaves the previous icon in place, which matters when views
    // are recycled.
    when (attendance) {
        0 -> { //present

            setImageResource(R.drawable.ic_attendance_true)
        }
        1 -> { // absent

            setImageResource(R.drawable.ic_attendance_false)


        }
        2 -> { // tardiness

            setImageResource(R.drawable.ic_attendance_tardiness)

        }
    }
}

/**
 * Uses the same -1, 1, 2, 3 codes as the LinearLayout version but with white icons, for use on a
 * coloured background.
 */
inline fun ImageView.changeFormValueImage(form2Value : Int)
{
    when(form2Value)
    {
        -1 -> setImageResource(R.drawable.ic_form2_plus_white)
        1 -> setImageResource(R.drawable.ic_form2_minus_white)
        2 -> setImageResource(R.drawable.ic_form2_half_plus_white)
        3 -> setImageResource(R.drawable.ic_form2_question_mark_white)
    }
}

inline fun ImageView.setMarkType(markType : Int)
{
    // Mark type codes run from 1 to 5 and match the ones used by setMarkTypeName below. Any other
    // code leaves the image unchanged.
    when(markType)
    {
        1 -> setImageResource(R.drawable.numeric_writable)
        2 -> setImageResource(R.drawable.numeric_selectable)
        3 -> setImageResource(R.drawable.text_writable)
        4 -> setImageResource(R.drawable.text_selectable)
        5 -> setImageResource(R.drawable.icon_selectable)

    }
}

infix fun TextView.setMarkTypeName(markType : com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType)
{
    // The branch is picked by the numeric type, and the matching subclass supplies the name. If
    // the code and the class disagree, the safe cast gives null, setText shows empty text, and the
    // colour is still applied.
    when(markType.type)
    {
        1 -> {

            this.setText((markType as? WritableNumeric)?.name)
            this.setTextColor(ContextCompat.getColor(context, R.color.color_numeric_writable))

        }
        2 -> {

            this.setText((markType as? SelectableNumeric)?.name)
            this.setTextColor( ContextCompat.getColor(context, R.color.color_numeric_selectable) )

        }
        3 -> {

            this.setText((markType as? WritableText)?.name)
            this.setTextColor( ContextCompat.getColor(context, R.color.color_text_writable) )

        }
        4 -> {

            this.setText((markType as? SelectableText)?.name)
            this.setTextColor( ContextCompat.getColor(context, R.color.color_text_selectable))

        }
        5 -> {

            this.setText((markType as? SelectableIcon)?.name)
            this.setTextColor( ContextCompat.getColor(context, R.color.color_icon_selectable) )

        }

    }
}

/**
 * setOnClickListener keeps only one listener, so each call replaces any listener set before it on
 * this view.
 */
infix fun View.setOnSingleClickListener(l: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(l))
}

infix fun View.setOnSingleClickListener(l: View.OnClickListener) {
    setOnClickListener(OnSingleClickListener(l))
}

/**
 * Does nothing when the receiver is null or its parent is not a ViewGroup, so it is harmless to
 * call on a view that is already detached.
 */
fun View?.removeSelf() {

    this ?: return
    val parentGroup = parent as? ViewGroup ?: return
    parentGroup.removeView(this)
}

/**
 * Builds a new list and leaves the receiver unchanged. Every element equal to old by equals is
 * replaced, so [1, 2, 1] with old 1 and new 3 gives [3, 2, 3].
 */
fun <E> Iterable<E>.replace(old : E, new: E): List<E> {
    return map { if(it == old) new else it }
}

// Some screens call these helpers with the receiver as the first argument; the JVM names keep
// them apart from the extension functions above.
@JvmName("visibleOf") fun visible(view: View) = view.visible()
@JvmName("goneOf") fun gone(view: View) = view.gone()
@JvmName("toastOf") fun toast(context: Context, message: String) = context.toast(message)
/**
 * Forwards to the extension, so it has the same click blocking and needs the same matching call
 * with isStart false.
 */
@JvmName("circleProgressOf") fun circleProgress(button: AppCompatImageButton, context: Context, isStart: Boolean, layout: LinearLayout) = button.circleProgress(context, isStart, layout)
@JvmName("progressOf") fun progress(button: AppCompatButton, context: Context, isStart: Boolean) = button.progress(context, isStart)
/**
 * Returns the dialog that the extension has already shown.
 */
@JvmName("makeConnectionAlertOf") fun makeConnectionAlert(dialog: SweetAlertDialog, confirmListener: SweetAlertDialog.OnSweetClickListener) = dialog.makeConnectionAlert(confirmListener)
@JvmName("makeDeleteAlertOf") fun makeDeleteAlert(dialog: SweetAlertDialog, content: String, confirmListener: SweetAlertDialog.OnSweetClickListener) = dialog.makeDeleteAlert(content, confirmListener)
@JvmName("setTimeOf") fun setTime(textView: TextView, time: Int) = textView.setTime(time)
@JvmName("setMergedTimeOf") fun setMergedTime(textView: TextView, startTime: Int, endTime: Int) = textView.setMergedTime(startTime, endTime)
/**
 * The two values are fractions of the display, as in Window.setSize.
 */
@JvmName("setSizeOf") fun setSize(window: Window, widthPer: Float, heigthPer: Float) = window.setSize(widthPer, heigthPer)
