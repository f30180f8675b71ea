// Stand-in for com.github.ybq.android.spinkit.style.WanderingCubes: two small squares chasing each other round the edge.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class WanderingCubes extends LoadingDrawable {

    public WanderingCubes() {
        super(1800);
    }

    /**
     * The squares only slide round the edge here, while spinkit's WanderingCubes also turns and
     * shrinks them.
     */
    @Override
    void draw(Canvas canvas, Rect bounds, float fraction) {
        float side = Math.min(bounds.width(), bounds.height()) / 4f;
        float track = Math.min(bounds.width(), bounds.height()) - side;
        for (int i = 0; i < 2; i++) {
            float t = ((fraction + i / 2f) % 1f) * 4;
            int edge = (int) t;
            float along = (t - edge) * track;
            float x = edge == 0 ? along : edge == 1 ? track : edge == 2 ? track - along : 0;
            float y = edge == 0 ? 0 : edge == 1 ? along : edge == 2 ? track : track - along;
            canvas.drawRect(bounds.left + x, bounds.top + y, bounds.left + x + side, bounds.top + y + side, paint);
        }
    }
}
