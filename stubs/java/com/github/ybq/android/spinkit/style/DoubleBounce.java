// Stand-in for com.github.ybq.android.spinkit.style.DoubleBounce: two overlapping circles growing and shrinking in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class DoubleBounce extends LoadingDrawable {

    public DoubleBounce() {
        super(2000);
    }

    @Override
    void draw(Canvas canvas, Rect bounds, float fraction) {
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        int alpha = paint.getAlpha();
        paint.setAlpha(alpha / 2);
        for (int i = 0; i < 2; i++) {
            float scale = (float) Math.abs(Math.sin(Math.PI * (fraction + i / 2f)));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * scale, paint);
        }
        paint.setAlpha(alpha);
    }
}
