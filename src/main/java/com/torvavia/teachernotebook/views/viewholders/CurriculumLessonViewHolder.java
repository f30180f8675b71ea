/*
 * Child row of the collapsible curriculum list: the constructor finds the row's text view once,
 * and bind fills it with a lesson's name whenever the row is given a lesson.
 */
package com.torvavia.teachernotebook.views.viewholders;

import android.view.View;
import android.widget.TextView;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessons;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class CurriculumLessonViewHolder extends ChildViewHolder {

    private TextView mTextView;

    public CurriculumLessonViewHolder(View itemView)
    {
        super(itemView);
        mTextView = itemView.findViewById (R.id.textView);
    }

    public void bind(CurriculumLessons lesson)
    {
        mTextView.setText(lesson.getLessonName ());
    }
}
