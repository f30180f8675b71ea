/*
 * A LinearLayout that inflates a spinner layout into itself and exposes its add text, Spinner,
 * popup button and a Lottie loading animation through getters. Children are bound in
 * onFinishInflate; all three constructors share init and set no background.
 */
package com.torvavia.teachernotebook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;

public class MySpinner extends LinearLayout {

    private TextView tvAdd;
    private Spinner spinner;
    private LinearLayout btnPopup;
    private LottieAnimationView loadingAnim;

    public MySpinner(Context context) {
        super(context);
        init(context);
    }

    public MySpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout._layout_my_spinner, this);
    }

    public LinearLayout getBtnPopup() {
        return btnPopup;
    }

    public LottieAnimationView getLoadingAnim() {
        return loadingAnim;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public TextView getTvAdd() {
        return tvAdd;
    }

    @Override
    protected void onFinishInflate() {
        // Each getter returns null until this has run.
        super.onFinishInflate();
        tvAdd = findViewById(R.id.tvAdd);
        spinner = findViewById(R.id.spinner);
        btnPopup = findViewById(R.id.btnPopup);
        loadingAnim = findViewById(R.id.loadingAnim);
    }

    /**
     * Only replaces the stored reference. The view is not added to or removed from the layout, so
     * the inflated animation stays on screen while getLoadingAnim returns the new one.
     */
    public void setLoadingAnim(LottieAnimationView loadingAnim) {
        this.loadingAnim = loadingAnim;
    }

    /**
     * Like setLoadingAnim, this swaps only the reference and leaves the inflated Spinner in the
     * hierarchy.
     */
    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }
}
