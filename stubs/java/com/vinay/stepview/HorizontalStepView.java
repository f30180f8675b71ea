// Stand-in for com.vinay.stepview.HorizontalStepView: the steps in a row, labels below.
package com.vinay.stepview;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalStepView extends BaseStepView<HorizontalStepView> {

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
