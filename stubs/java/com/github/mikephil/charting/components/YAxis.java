// Stand-in for MPAndroidChart's YAxis (v3.0.x API): a vertical axis of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
