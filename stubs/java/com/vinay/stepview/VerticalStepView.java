// Stand-in for com.vinay.stepview.VerticalStepView: the steps in a column, labels beside them.
package com.vinay.stepview;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalStepView extends BaseStepView<VerticalStepView> {

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }
}
