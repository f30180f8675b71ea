/*
 * A touch date picker that shows day, abbreviated month and year in three TextViews, each with up
 * and down arrow drawables. Pressing an arrow steps that field of one shared Calendar, shows the
 * pressed arrow, redraws all three texts and posts an EventBus event saying whether the date is at
 * least 18 hours ahead. init creates the calendar during construction. onFinishInflate then binds
 * the views, sets the clock to 08:00 and shows the start date without posting.
 */
package com.torvavia.teachernotebook.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.data.TeacherNotebookEventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class MyDatePicker extends LinearLayout implements View.OnTouchListener {
    TextView dayView, monthView, yearView;
    Calendar calendar;
    SimpleDateFormat monthFormat;
    private DatePickerListener datePickerListener;

    /**
     * Set only after init returns, so init works from its parameter rather than from this field.
     */
    Context context;

    public MyDatePicker(Context context) {
        super(context);
        init(context);
        this.context = context;
    }

    public MyDatePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        this.context = context;
    }

    public MyDatePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        this.context = context;
    }

    /**
     * Posts false when the date is less than 18 hours away and true otherwise. Example: at 15:00,
     * a picked date of tomorrow at 08:00 is 17 hours off and posts false; at 10:00 the same date
     * is 22 hours off and posts true.
     */
    private void checkCalendarForNotification(long timeInMillis) {
        Calendar now = Calendar.getInstance();
        // 18 hours from now
        long time18 = now.getTimeInMillis() + 64800000;
        if (timeInMillis < time18) {
            EventBus.getDefault().post(new TeacherNotebookEventBus.CheckDatePickerForNotification(false));
        } else {
            EventBus.getDefault().post(new TeacherNotebookEventBus.CheckDatePickerForNotification(true));

        }
    }

    /**
     * Calendar.add carries into larger fields, so a day step back from the 1st gives the previous
     * month's last day. Any other id changes nothing but still refreshes and posts.
     */
    private void decrease(int id) {
        switch (id) {
            case R.id.textViewMyDatePickerDay:
                calendar.add(Calendar.DATE, -1);
                break;
            case R.id.textViewMyDatePickerMonth:
                calendar.add(Calendar.MONTH, -1);
                break;
            case R.id.textViewMyDatePickerYear:
                calendar.add(Calendar.YEAR, -1);
                break;
        }
        textViewRefresh(calendar);
    }

    /**
     * Mirrors decrease. A month step from January 31 gives the last day of February, because add
     * clamps the day to the new month's length.
     */
    private void increase(int id) {
        switch (id) {
            case R.id.textViewMyDatePickerDay:
                calendar.add(Calendar.DATE, 1);
                break;
            case R.id.textViewMyDatePickerMonth:
                calendar.add(Calendar.MONTH, 1);
                break;
            case R.id.textViewMyDatePickerYear:
                calendar.add(Calendar.YEAR, 1);
                break;
        }
        textViewRefresh(calendar);
    }

    /**
     * Inflates date_view into this layout and starts the calendar at the current moment; the month
     * text uses the default locale's abbreviated name.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.date_view, this);

        calendar = Calendar.getInstance();
        monthFormat = new SimpleDateFormat("MMM");
    }

    /**
     * getCompoundDrawables orders its array left, top, right, bottom, so index 3 is the bottom
     * arrow and index 1 is the top one.
     */
    private boolean isBottomDrawable(Drawable[] compoundDrawables) {
        return compoundDrawables[3] != null;
    }

    /**
     * The hit band is the drawable's height measured up from the bottom padding edge, inside the
     * horizontal padding, with exclusive edges. Example: a view height of 120, bottom padding of
     * 10 and a 30 pixel arrow accept 80 < y < 110.
     */
    private boolean isBottomDrawablePressed(TextView textView, Rect topBounds, float x, float y) {
        final int paddingStart = textView.getPaddingLeft();
        final int paddingEnd = textView.getWidth() - textView.getPaddingRight();
        final int paddingBottom = textView.getHeight() - textView.getPaddingBottom();
        final int paddingTop = paddingBottom - topBounds.height();
        return (x > paddingStart && x < paddingEnd && y > paddingTop && y < paddingBottom);
    }

    private boolean isTopDrawable(Drawable[] compoundDrawables) {
        return compoundDrawables[1] != null;
    }

    /**
     * The hit band starts at the top padding and is as deep as the arrow: top padding of 10 and a
     * 30 pixel arrow accept 10 < y < 40.
     */
    private boolean isTopDrawablePressed(TextView textView, Rect topBounds, float x, float y) {
        final int paddingStart = textView.getPaddingLeft();
        final int paddingEnd = textView.getWidth() - textView.getPaddingRight();
        final int paddingTop = textView.getPaddingTop();
        final int paddingBottom = textView.getPaddingTop() + topBounds.height();
        return (x > paddingStart && x < paddingEnd && y > paddingTop && y < paddingBottom);
    }

    /**
     * Acts only when both arrows are present, which the two drawable setters below keep true. The
     * top band is tested first. The value changes on ACTION_DOWN and the normal arrows return on
     * ACTION_UP; move events are ignored, so holding a press steps only once.
     */
    private void processEventFor(TextView textView, MotionEvent motionEvent) {
        final Drawable[] compoundDrawables = textView.getCompoundDrawables();

        if (isTopDrawable(compoundDrawables) && isBottomDrawable(compoundDrawables)) {
            final Rect topBounds = compoundDrawables[1].getBounds();
            final Rect bottomBounds = compoundDrawables[3].getBounds();

            final float x = motionEvent.getX();
            final float y = motionEvent.getY();

            if (isTopDrawablePressed(textView, topBounds, x, y)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    increase(textView.getId());
                    setTextDrawable(textView, 1);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    resetTextDrawable(textView);
                }
            } else if (isBottomDrawablePressed(textView, bottomBounds, x, y)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    decrease(textView.getId());
                    setTextDrawable(textView, 3);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    resetTextDrawable(textView);
                }
            }
        }
    }

    private void resetTextDrawable(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.date_picker_up_normal,
                0, R.drawable.date_picker_down_normal);
    }

    /**
     * A value of 1 presses the top arrow and any other value presses the bottom one, matching the
     * compound drawable indices the caller passes.
     */
    private void setTextDrawable(TextView textView, int drawable) {
        int topDrawable = R.drawable.date_picker_up_normal;
        int bottomDrawable = R.drawable.date_picker_down_normal;
        if (drawable == 1) {
            topDrawable = R.drawable.date_picker_up_pressed;
            bottomDrawable = R.drawable.date_picker_down_normal;
        } else {
            bottomDrawable = R.drawable.date_picker_down_pressed;
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(
                0, topDrawable,
                0, bottomDrawable);
    }


    /**
     * Every arrow step ends here, so each press also posts the 18 hour check.
     */
    private void textViewRefresh(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        dayView.setText(String.valueOf(day));
        monthView.setText(String.valueOf(monthFormat.format(calendar.getTime())));
        yearView.setText(String.valueOf(year));

        checkCalendarForNotification(calendar.getTimeInMillis());
    }

    /**
     * Shows the day and year arguments. The month text is formatted from calendar, and the month
     * and time arguments are not read.
     */
    private void updateDate(int dayOfMonth, int monthOfYear, int year, int hour, int minute, int second) {
        dayView.setText(String.valueOf(dayOfMonth));
        monthView.setText(String.valueOf(monthFormat.format(calendar.getTime())));
        yearView.setText(String.valueOf(year));
    }

    public long getTime() {
        return calendar.getTimeInMillis();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dayView = findViewById(R.id.textViewMyDatePickerDay);
        monthView = findViewById(R.id.textViewMyDatePickerMonth);
        yearView = findViewById(R.id.textViewMyDatePickerYear);
        dayView.setOnTouchListener(this);
        monthView.setOnTouchListener(this);
        yearView.setOnTouchListener(this);

        // Moving the clock to 08:00 changes no date field, so the date read just above still
        // matches the calendar.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 8);

        updateDate(day, month, year, 0, 0, 0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView textView;
        switch (v.getId()) {
            case R.id.textViewMyDatePickerDay:
                textView = dayView;
                break;
            case R.id.textViewMyDatePickerMonth:
                textView = monthView;
                break;
            case R.id.textViewMyDatePickerYear:
                textView = yearView;
                break;
            default:
                return true;
        }
        processEventFor(textView, event);
        return true;
    }

    public interface DatePickerListener {
        void checkNotification(Boolean isActive);
    }
}
