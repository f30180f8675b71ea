// Stand-in for MPAndroidChart's PieChart (v3.0.x API): a View that draws the slices of its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws the slices clockwise from the top, each sweep its share of the total, with sliceSpace
 * left between them. A highlighted slice (its entry index as the highlight's x) is drawn
 * selectionShift further out. With the hole on, a see-through ring and then the hole cover the
 * middle. Each slice shows its value (or its percentage) and its label. The chart is not turned
 * by dragging, so the friction is only kept.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    /** Both in percent of the radius. */
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private Highlight[] highlights = new Highlight[0];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void highlightValues(Highlight[] highs) {
        highlights = highs != null ? highs : new Highlight[0];
        invalidate();
    }

    private boolean isHighlighted(int dataSetIndex, int entryIndex) {
        for (Highlight h : highlights)
            if (h.getDataSetIndex() == dataSetIndex && (int) h.getX() == entryIndex) return true;
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieData data = getData();
        if (data == null || data.getDataSets().isEmpty()) return;
        PieDataSet set = data.getDataSets().get(0);
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += e.getY();
        if (total <= 0f) return;

        float left = getPaddingLeft() + dp(extraOffsets[0]);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(right - left, bottom - top) / 2f - shift;
        if (radius <= 0f) return;

        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f * phaseY;
            float r = isHighlighted(0, i) ? radius + shift : radius;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), angle + space / 2f,
                    Math.max(0f, sweep - space), true, paint);
            angle += sweep;
        }

        if (drawHole) {
            paint.setColor(holeColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        // Values and labels in the middle of each slice's ring.
        float textRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        angle = 270f;
        for (PieEntry e : entries) {
            float sweep = e.getY() / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(middle) * textRadius;
            float y = cy + (float) Math.sin(middle) * textRadius;
            float value = usePercentValues ? e.getY() / total * 100f : e.getY();
            paint.setColor(set.getValueTextColor());
            canvas.drawText(String.format(usePercentValues ? "%.1f %%" : "%.1f", value), x, y, paint);
            if (e.getLabel() != null) {
                paint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), x, y + paint.getFontSpacing(), paint);
            }
            angle += sweep;
        }
    }
}
