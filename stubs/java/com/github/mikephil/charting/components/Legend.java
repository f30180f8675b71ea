// Stand-in for MPAndroidChart's Legend (v3.0.x API): only whether it is enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
