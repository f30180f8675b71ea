/*
 * A RecyclerView decoration that paints the divider drawable as a horizontal line at the top edge
 * of each attached child, except children whose view type is 1. Each line spans the parent's width
 * inside its left and right padding and is as tall as the drawable's intrinsic height.
 */
package com.torvavia.teachernotebook.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavia.teachernotebook.R;

public class Divider extends RecyclerView.ItemDecoration {

    private Drawable dividerDrawable;

    private int mOrientation;

    public Divider(Context context, int mOrientation) {
        this.mOrientation = mOrientation;
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontalDivider(c, parent, state);
    }

    private void drawHorizontalDivider(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only children currently attached to the RecyclerView are counted, so lines are drawn
        // just for rows that are laid out on screen.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // items of view type 1 get no divider
            View child = parent.getChildAt(i);
            if(parent.getChildViewHolder(child).getItemViewType() == 1) continue;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child at top 200 with a bottom margin of 8 and a drawable 2 pixels high
            // gets a line from 192 to 194.
            final int top = child.getTop() - layoutParams.bottomMargin;
            final int bottom = top + dividerDrawable.getIntrinsicHeight();
            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(canvas);
        }
    }
}
