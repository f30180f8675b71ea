/*
 * A LinearLayout that inflates a box layout into itself and exposes a title setter and the box's
 * cancel icon. The code constructor sets a different background drawable from the two XML
 * constructors, and all three share init.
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

public class MyLayoutBox extends LinearLayout {

    private Context mContext;
    private TextView tvTitle;
    private ImageView cancelBox;
    private LinearLayout horizontalLine;

    public ImageView getCancelBox() {
        return cancelBox;
    }

    /**
     * Used when the box is built in code; it alone uses the school detail background.
     */
    public MyLayoutBox(Context context) {
        super(context);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_school_detail));
        init(context);
    }

    public MyLayoutBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_dialog_box));
        init(context);
    }

    public MyLayoutBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_dialog_box));
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root makes the box's views children of this layout, so
        // findViewById here can reach them.
        inflater.inflate(R.layout.my_layout_box_view, this);
    }

    @Override
    protected void onFinishInflate() {
        // setTitle needs tvTitle bound here, and getCancelBox returns null before this runs.
        super.onFinishInflate();
        tvTitle = findViewById(R.id.tvBoxTitle);
        cancelBox = findViewById(R.id.imgIconSmallBox);
        horizontalLine = findViewById(R.id.layoutSchoolTitleHorizontalLine);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
