/*
 * A LinearLayout that inflates my_layout_box_random_view into itself and exposes its cancel icon,
 * volume and cancel-random images, their wrapping layouts and a volume text. It follows the
 * background rule of the other boxes: school detail for the code constructor and dialog box for
 * the XML ones.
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

public class MyLayoutBoxRandom extends LinearLayout {

    private Context mContext;
    private TextView tvTitle;
    private ImageView cancelBox;
    private ImageView volume;
    private ImageView cancelRandom;
    private LinearLayout layoutVolume;
    private LinearLayout layoutCancelRandom;
    private TextView tvRandomVolume;

    /**
     * The getters return null until onFinishInflate has bound their fields.
     */
    public ImageView getCancelBox() {
        return cancelBox;
    }

    public ImageView getCancelRandom() {
        return cancelRandom;
    }

    public LinearLayout getLayoutCancelRandom() {
        return layoutCancelRandom;
    }

    public LinearLayout getLayoutVolume() {
        return layoutVolume;
    }

    public TextView getTvRandomVolume() {
        return tvRandomVolume;
    }

    public ImageView getVolume() {
        return volume;
    }

    /**
     * Code construction; it alone uses the school detail background.
     */
    public MyLayoutBoxRandom(Context context) {
        super(context);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_school_detail));
        init(context);
    }

    public MyLayoutBoxRandom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_dialog_box));
        init(context);
    }

    public MyLayoutBoxRandom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setBackground(getResources().getDrawable(R.drawable.bg_main_dialog_box));
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.my_layout_box_random_view, this);
        // tvTitle is bound here as well as in onFinishInflate, so setTitle works right after
        // construction even before onFinishInflate runs; the other fields wait for
        // onFinishInflate.
        tvTitle = findViewById(R.id.tvBoxTitle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looks tvTitle up again from the same inflated hierarchy and binds the six remaining
        // children.
        tvTitle = findViewById(R.id.tvBoxTitle);
        cancelBox = findViewById(R.id.imgIconSmallBox);
        volume = findViewById(R.id.imgRandomVolume);
        cancelRandom = findViewById(R.id.imgRandomCancel);
        layoutVolume = findViewById(R.id.layoutVolume);
        layoutCancelRandom = findViewById(R.id.layoutCancelRandom);
        tvRandomVolume = findViewById(R.id.tvRandomVolume);
    }

    /**
     * Relies only on the lookup in init, so it does not depend on onFinishInflate.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
