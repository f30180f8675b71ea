// Stand-in for the common part of com.vinay.stepview's HorizontalStepView and VerticalStepView: draws the steps in a row or a column.
package com.vinay.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.vinay.stepview.models.Step;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStepView<V extends BaseStepView<V>> extends View {

    private final boolean horizontal;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Step> steps = new ArrayList<>();
    private Drawable completedIcon, notCompletedIcon, currentIcon;
    private int completedTextColor = Color.BLACK, notCompletedTextColor = Color.GRAY, currentTextColor = Color.BLACK;
    private int completedLineColor = Color.BLACK, notCompletedLineColor = Color.GRAY;
    private float textSize, radius, lineLength;

    BaseStepView(Context context, AttributeSet attrs, boolean horizontal) {
        super(context, attrs);
        this.horizontal = horizontal;
        textSize = px(TypedValue.COMPLEX_UNIT_SP, 12);
        radius = px(TypedValue.COMPLEX_UNIT_DIP, 12);
        lineLength = px(TypedValue.COMPLEX_UNIT_DIP, 50);
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @SuppressWarnings("unchecked")
    private V changed() {
        requestLayout();
        invalidate();
        return (V) this;
    }

    public V setSteps(List<Step> steps) {
        this.steps = steps;
        return changed();
    }

    public V setCompletedStepIcon(Drawable icon) {
        completedIcon = icon;
        return changed();
    }

    public V setNotCompletedStepIcon(Drawable icon) {
        notCompletedIcon = icon;
        return changed();
    }

    public V setCurrentStepIcon(Drawable icon) {
        currentIcon = icon;
        return changed();
    }

    public V setCompletedStepTextColor(int color) {
        completedTextColor = color;
        return changed();
    }

    public V setNotCompletedStepTextColor(int color) {
        notCompletedTextColor = color;
        return changed();
    }

    public V setCurrentStepTextColor(int color) {
        currentTextColor = color;
        return changed();
    }

    public V setCompletedLineColor(int color) {
        completedLineColor = color;
        return changed();
    }

    public V setNotCompletedLineColor(int color) {
        notCompletedLineColor = color;
        return changed();
    }

    /** In sp. */
    public V setTextSize(int textSize) {
        this.textSize = px(TypedValue.COMPLEX_UNIT_SP, textSize);
        return changed();
    }

    /** In dp. */
    public V setCircleRadius(float circleRadius) {
        radius = px(TypedValue.COMPLEX_UNIT_DIP, circleRadius);
        return changed();
    }

    /** In dp. */
    public V setLineLength(float lineLength) {
        this.lineLength = px(TypedValue.COMPLEX_UNIT_DIP, lineLength);
        return changed();
    }

    private float length() {
        int n = steps.size();
        return n == 0 ? 0 : n * 2 * radius + (n - 1) * lineLength;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float across = 2 * radius + 2 * textSize;
        float w = horizontal ? length() + 4 * radius : 2 * radius + 8 * textSize;
        float h = horizontal ? across : length();
        setMeasuredDimension(
                resolveSize((int) w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(textSize);
        paint.setStrokeWidth(radius / 6);
        float x = horizontal ? (getWidth() - length()) / 2 + radius : getPaddingLeft() + radius;
        float y = getPaddingTop() + radius;
        float step = 2 * radius + lineLength;
        for (int i = 0; i < steps.size(); i++) {
            Step s = steps.get(i);
            if (i < steps.size() - 1) {
                paint.setColor(s.getState() == Step.State.COMPLETED ? completedLineColor : notCompletedLineColor);
                if (horizontal) canvas.drawLine(x + radius, y, x + step - radius, y, paint);
                else canvas.drawLine(x, y + radius, x, y + step - radius, paint);
            }
            Drawable icon = s.getState() == Step.State.COMPLETED ? completedIcon
                    : s.getState() == Step.State.CURRENT ? currentIcon : notCompletedIcon;
            if (icon != null) {
                icon.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
                icon.draw(canvas);
            }
            paint.setColor(s.getState() == Step.State.COMPLETED ? completedTextColor
                    : s.getState() == Step.State.CURRENT ? currentTextColor : notCompletedTextColor);
            if (horizontal) {
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(s.getText(), x, y + radius + 1.3f * textSize, paint);
                x += step;
            } else {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(s.getText(), x + 2 * radius, y + textSize / 3, paint);
                y += step;
            }
        }
    }
}
