// Stand-in for MPAndroidChart's BarChart (v3.0.x API): a View that draws the bars of its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Draws each bar from the y axis minimum up to its value, its value above (or inside) it, the
 * left and right axis labels with grid lines, and under each bar the x axis label for its x
 * value, turned by the label rotation angle. There are no touch gestures, so pinch zoom is not
 * kept.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * The setting is ignored in this stub; in MPAndroidChart it makes a pinch scale both axes
     * together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Unlike MPAndroidChart, this stub draws neither the legend nor the description, and no
        // vertical grid lines for the x axis.
        BarData data = getData();
        if (data == null) return;

        // Ranges from the data, unless the axes set them.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        float half = data.getBarWidth() / 2f;
        xMin = xAxis.minimumOr(xMin - half);
        xMax = xAxis.maximumOr(xMax + half);
        yMin = axisLeft.minimumOr(yMin);
        yMax = axisLeft.maximumOr(yMax);
        if (xMax <= xMin || yMax <= yMin) return;

        // The drawing area: the view less its padding, the extra offsets and the room for labels.
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float yLabelWidth = paint.measureText(axisLeft.label(yMax)) + dp(5);
        paint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = paint.getFontSpacing();
        if (xAxis.getLabelRotationAngle() != 0f) {
            for (BarDataSet set : data.getDataSets())
                for (BarEntry e : set.getEntries())
                    xLabelHeight = Math.max(xLabelHeight, paint.measureText(xAxis.label(e.getX())));
        }
        float left = getPaddingLeft() + dp(extraOffsets[0]) + (axisLeft.isEnabled() ? yLabelWidth : 0f);
        float top = getPaddingTop() + dp(extraOffsets[1]) + dp(15);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]) - (axisRight.isEnabled() ? yLabelWidth : 0f);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]) - (xAxis.isEnabled() ? xLabelHeight + dp(5) : 0f);
        if (right <= left || bottom <= top) return;
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // Y axis labels and horizontal grid lines, labelCount steps from the minimum to the maximum.
        int steps = Math.max(1, axisLeft.getLabelCount() - 1);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        // Labels sit at even steps from the minimum to the maximum here; MPAndroidChart rounds the
        // step to a readable interval and keeps to the granularity, so its labels can differ.
        for (int i = 0; i <= steps; i++) {
            float value = yMin + (yMax - yMin) * i / steps;
            float y = bottom - (value - yMin) * yScale;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(value), left - dp(3), y + paint.getTextSize() / 3f, paint);
            }
            // The right axis shows the left axis's range here, so its own minimum and maximum are
            // ignored, unlike MPAndroidChart, where each y axis keeps its own range.
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.label(value), right + dp(3), y + paint.getTextSize() / 3f, paint);
            }
        }

        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        for (BarDataSet set : data.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            int shown = (int) Math.ceil(entries.size() * phaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = entries.get(i);
                float x = left + (e.getX() - xMin) * xScale;
                float barLeft = x - half * xScale, barRight = x + half * xScale;
                float barTop = bottom - (e.getY() * phaseY - yMin) * yScale;
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barLeft, top, barRight, bottom, paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(barLeft, barTop, barRight, bottom, paint);

                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                float valueY = drawValueAboveBar ? barTop - dp(4) : barTop + paint.getTextSize() + dp(2);
                canvas.drawText(String.format("%.1f", e.getY()), x, valueY, paint);

                if (xAxis.isEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(xAxis.getTextSize()));
                    String label = xAxis.label(e.getX());
                    canvas.save();
                    canvas.translate(x, bottom + dp(5));
                    canvas.rotate(xAxis.getLabelRotationAngle());
                    // A turned label ends at the axis (270 reads upwards); an unturned one hangs below it.
                    if (xAxis.getLabelRotationAngle() != 0f) {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(label, 0f, paint.getTextSize() / 3f, paint);
                    } else {
                        canvas.drawText(label, 0f, paint.getTextSize(), paint);
                    }
                    canvas.restore();
                }
            }
        }
        canvas.restore();
    }
}
