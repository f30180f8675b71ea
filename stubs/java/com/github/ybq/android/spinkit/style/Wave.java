// Stand-in for com.github.ybq.android.spinkit.style.Wave: five bars stretching one after another.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Wave extends LoadingDrawable {

    public Wave() {
        super(1200);
    }

    @Override
    void draw(Canvas canvas, Rect bounds, float fraction) {
        float width = bounds.width() / 9f;
        for (int i = 0; i < 5; i++) {
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * (fraction - i / 10f)));
            float half = bounds.height() * scale / 2;
            float left = bounds.left + 2 * i * width;
            canvas.drawRect(left, bounds.exactCenterY() - half, left + width, bounds.exactCenterY() + half, paint);
        }
    }
}
