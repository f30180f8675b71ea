/*
 * Wraps a labelled spinner with an add button, an empty-state panel and a progress panel in one
 * LinearLayout, and shows exactly one of spinner, empty panel or progress panel at a time. The
 * layout is inflated into this view by init, and onFinishInflate then caches the child views that
 * setStatus and the getters use. When inflated from XML, the child references stay null until the
 * framework calls onFinishInflate, so setStatus must not run before that. The label and add button
 * are exposed for callers but never toggled here.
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

public class MySpinnerWithProgress extends LinearLayout {

    /**
     * Cached child views, null until onFinishInflate looks them up.
     */
    private TextView tvLabel;
    private Spinner spinner;
    private ImageButton btnAdd;
    private LinearLayout layoutEmpty;
    private LinearLayout layoutProgress;
    private TextView tvEmpty;

    public MySpinnerWithProgress(Context context) {
        super(context);
        // Built in code, the view calls onFinishInflate itself so the references are set before
        // setStatus(0) uses them.
        init(context);
        onFinishInflate();
        // 0 matches neither case in setStatus, so a code-built view starts in the loading state.
        setStatus(0);
    }

    public MySpinnerWithProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySpinnerWithProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children directly to this LinearLayout, which
        // is where onFinishInflate searches for them.
        inflater.inflate(R.layout._layout_spinner_with_progres, this);
    }

    /**
     * The three setStatus helpers each hide the other two panels, which keeps exactly one of them
     * visible.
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
        // The lookups must follow inflation, because findViewById only finds children that are
        // already attached.
        tvLabel = this.findViewById(R.id.tvLabel);
        spinner = this.findViewById(R.id.spinner);
        btnAdd = this.findViewById(R.id.btnAdd);
        layoutEmpty = this.findViewById(R.id.layoutEmpty);
        layoutProgress = this.findViewById(R.id.layoutProgress);
        tvEmpty = this.findViewById(R.id.tvEmpty);
    }

    /**
     * The setters only replace the cached reference and leave the view in the layout untouched, so
     * setStatus then toggles the replacement spinner instead.
     */
    public void setBtnAdd(ImageButton btnAdd) {
        this.btnAdd = btnAdd;
    }

    public void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    // 1 = empty, 2 = list, anything else = loading
    public void setStatus(int status){
        // For example, setStatus(3) and the constructor's setStatus(0) both fall to the default
        // case and show the progress panel.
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
