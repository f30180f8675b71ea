// Stand-in for MPAndroidChart's ComponentBase (v3.0.x API): what every chart component holds.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;
    /** In dp. */
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
