// Stand-in for ScrollableNumberPicker (michaelmuenzer): a number between - and + buttons.
package com.michaelmuenzer.android.scrollablennumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows its value between a - and a + button, each stepping it by one within 1 to 20. The app
 * reads it as a column's width in cells and as the place a new column goes, so it starts at 1.
 */
public class ScrollableNumberPicker extends LinearLayout {

    private static final int MIN_VALUE = 1;
    private static final int MAX_VALUE = 20;

    private int value = MIN_VALUE;
    private final TextView valueView;

    public ScrollableNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollableNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinEms(2);
        addView(button(context, "-", -1));
        addView(valueView);
        addView(button(context, "+", 1));
        valueView.setText(String.valueOf(value));
    }

    private Button button(Context context, String text, final int step) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            value = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value + step));
            valueView.setText(String.valueOf(value));
        });
        return button;
    }

    public int getValue() {
        return value;
    }
}
