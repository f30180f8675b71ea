/*
 * Group row of a collapsible curriculum list: it shows a lesson category title and turns an arrow
 * icon when the group opens or closes. bind sets the text from the model, while the expand and
 * collapse hooks each start a 300 ms rotation about the arrow's center.
 */
package com.torvavia.teachernotebook.views.viewholders;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessonModel;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class CurriculumLessonCatViewHolder extends GroupViewHolder {

    private TextView mTextView;
    private ImageView arrow;

    public CurriculumLessonCatViewHolder(View itemView) {
        super(itemView);
        mTextView = itemView.findViewById(R.id.textView);
        arrow = itemView.findViewById(R.id.arrow);
    }

    private void animateCollapse() {
        Animation rotate =
                new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.startAnimation(rotate);
    }

    /**
     * Turns the arrow from 360 to 180 degrees on expand, while collapse runs the reverse from 180
     * back to 360. fillAfter keeps the arrow at its final angle after the animation ends instead
     * of snapping back.
     */
    private void animateExpand() {
        Animation rotate =
                new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.startAnimation(rotate);
    }

    public void bind(CurriculumLessonModel curriculumLessonModel) {
        mTextView.setText(curriculumLessonModel.getTitle ());
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    @Override
    public void expand() {
        animateExpand();
    }


}
