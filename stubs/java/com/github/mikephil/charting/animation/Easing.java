// Stand-in for MPAndroidChart's Easing (v3.0.x API): the easing the app names for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption implements TimeInterpolator {
        EaseInOutCubic;

        @Override
        public float getInterpolation(float t) {
            if (t < 0.5f) return 4f * t * t * t;
            float f = -2f * t + 2f;
            return 1f - f * f * f / 2f;
        }
    }
}
