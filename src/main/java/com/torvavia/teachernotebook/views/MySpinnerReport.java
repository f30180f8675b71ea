/*
 * A LinearLayout that inflates a spinner report layout into itself and switches between three
 * states (a Spinner list, an empty panel and a progress panel) by showing exactly one of them.
 * setStatus picks the state, and the getters and setters expose the label, spinner, add button and
 * empty text.
 */
package com.torvavia.teachernotebook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class MySpinnerReport extends LinearLayout {

    private TextView tvLabel;
    private Spinner spinner;
    private LinearLayout layoutEmpty;
    private LinearLayout layoutProgress;
    private ImageButton btnAdd;
    private TextView tvEmpty;


    public MySpinnerReport(Context context) {
        super(context);
        init(context);
        // Binds the child fields by calling onFinishInflate itself, so setStatus(0) can reach them
        // and start in the loading state.
        onFinishInflate();
        setStatus(0);
    }

    /**
     * The XML constructors leave binding to onFinishInflate at the end of inflation and set no
     * status, so visibility stays as the layout defines until setStatus is called.
     */
    public MySpinnerReport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySpinnerReport(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout._layout_spinner_reports, this);
    }

    /**
     * Each status method hides the other two views, so the three are never shown together after a
     * call.
     */
    private void setStatusEmpty(){
        spinner.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    private void setStatusList(){
        layoutProgress.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        spinner.setVisibility(View.VISIBLE);
    }

    private void setStatusLoading(){
        spinner.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.VISIBLE);
    }

    public ImageButton getBtnAdd() {
        return btnAdd;
    }

    public LinearLayout getLayoutEmpty() {
        return layoutEmpty;
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public TextView getTvEmpty() {
        return tvEmpty;
    }

    public TextView getTvLabel() {
        return tvLabel;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvLabel = findViewById(R.id.tvLabel);
        spinner = findViewById(R.id.spinner);
        btnAdd = findViewById(R.id.btnAdd);
        layoutEmpty = findViewById(R.id.layoutEmpty);
        layoutProgress = findViewById(R.id.layoutProgress);
        tvEmpty = findViewById(R.id.tvEmpty);
    }

    public void setBtnAdd(ImageButton btnAdd) {
        this.btnAdd = btnAdd;
    }

    /**
     * Replaces the reference that setStatus toggles. The new Spinner is not added to the layout,
     * and the inflated one keeps its last visibility.
     */
    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    // 1 = empty, 2 = list, anything else = loading
    public void setStatus(int status){
        // Example: 0 or 3 both show the progress panel, as does the constructor's setStatus(0).
        switch (status){
            case 1:
                setStatusEmpty();
                break;
            case 2:
                setStatusList();
                break;
            default:
                setStatusLoading();
                break;
        }
    }

    public void setTvEmpty(TextView tvEmpty) {
        this.tvEmpty = tvEmpty;
    }

    public void setTvLabel(TextView tvLabel) {
        this.tvLabel = tvLabel;
    }
}
