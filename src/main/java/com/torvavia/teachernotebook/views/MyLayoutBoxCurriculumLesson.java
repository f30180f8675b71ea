/*
 * A LinearLayout that inflates the curriculum box layout into itself and exposes its title, cancel
 * icon and search area for callers to use. As with the other boxes, the code constructor uses the
 * school detail background and the XML constructors use the dialog box one.
 */
package com.torvavia.teachernotebook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class MyLayoutBoxCurriculumLesson extends LinearLayout {

    private Context mContext;
    private TextView tvTitle;
    private ImageView cancelBox;
    private LinearLayout layoutSearch;

    public MyLayoutBoxCurriculumLesson(Context context) {
        super(context);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_school_detail));
        init(context);
    }

    public MyLayoutBoxCurriculumLesson(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_dialog_box));
        init(context);
    }

    public MyLayoutBoxCurriculumLesson(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_dialog_box));
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root makes the box's views children of this layout, so
        // findViewById here can reach them.
        inflater.inflate(R.layout.my_layout_box_curriculum_view, this);
    }

    public ImageView getCancelBox() {
        return cancelBox;
    }

    public LinearLayout getLayoutSearch() {
        return layoutSearch;
    }

    /**
     * Gives direct access to the title view beyond the text that setTitle writes.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    protected void onFinishInflate() {
        // setTitle depends on tvTitle being bound here, and each getter returns null before this
        // runs.
        super.onFinishInflate();
        tvTitle = findViewById(R.id.tvBoxTitle);
        cancelBox = findViewById(R.id.imgIconSmallBox);
        layoutSearch = findViewById(R.id.layoutSearch);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
