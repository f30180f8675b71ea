// Stand-in for MPAndroidChart's Highlight (v3.0.x API): which entry of which data set is marked.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final int dataSetIndex;

    /**
     * stackIndex only matters for stacked bars, which this stand-in does not draw.
     */
    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
