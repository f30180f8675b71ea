/*
 * Maps a day number to a localized day name from string resources and two integers, storing all
 * three on this instance. getDayDetail overwrites the fields and returns the same object, so a
 * caller can chain it straight into the getters. The Context given to the constructor must be able
 * to resolve the day-name strings.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;

import com.torvavia.teachernotebook.R;

public class DayDetailsFromTimeTable {
    Context context;

    private String dayName;
    private int dayOfWeek;
    private int dayOrder;

    public DayDetailsFromTimeTable(Context context) {
        this.context = context;
    }

    /**
     * Going by the string each case loads, mDay 1 is Sunday, 2 is Monday and so on to 7 for
     * Saturday. dayOrder counts from Monday as 0 to Sunday as 6, so Sunday (1) becomes 6 and
     * Tuesday (3) becomes 1. dayOfWeek is 1 for Saturday and Sunday and 0 for the other five days.
     * Any other mDay matches no case and leaves the fields as they were, which is null and 0 on a
     * new instance.
     */
    public DayDetailsFromTimeTable getDayDetail(int mDay) {
        switch (mDay) {

            case 1:
                setDayOrder(6);
                setDayOfWeek(1);
                setDayName(context.getString(R.string.caps_sunday));
                break;
            case 2:
                setDayOrder(0);
                setDayOfWeek(0);
                setDayName(context.getString(R.string.caps_monday));
                break;
            case 3:
                setDayOrder(1);
                setDayOfWeek(0);
                setDayName(context.getString(R.string.caps_tuesday));
                break;
            case 4:
                setDayOrder(2);
                setDayOfWeek(0);
                setDayName(context.getString(R.string.caps_wednesday));
                break;
            case 5:
                setDayOrder(3);
                setDayOfWeek(0);
                setDayName(context.getString(R.string.caps_thursday));
                break;
            case 6:
                setDayOrder(4);
                setDayOfWeek(0);
                setDayName(context.getString(R.string.caps_friday));
                break;
            case 7:
                setDayOrder(5);
                setDayOfWeek(1);
                setDayName(context.getString(R.string.caps_saturday));
                break;
        }

        return this;

    }

    public String getDayName() {
        return dayName;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getDayOrder() {
        return dayOrder;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDayOrder(int dayOrder) {
        this.dayOrder = dayOrder;
    }
}
