/*
 * Shows curriculum lessons in an expandable list of category rows with lesson rows beneath them,
 * using the thoughtbot expandable RecyclerView library. The base adapter handles expand and
 * collapse and calls back here to inflate and bind each kind of row. Each group handed to the
 * constructor is read as a CurriculumLessonModel, and each of its items as CurriculumLessons. A
 * tap on a lesson row is passed to the CurriculumLessonListener given at construction.
 */
package com.torvavia.teachernotebook.common.adapters.recycler_adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.CurriculumLessonListener;
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessonModel;
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumLessons;
import com.torvavia.teachernotebook.views.viewholders.CurriculumLessonCatViewHolder;
import com.torvavia.teachernotebook.views.viewholders.CurriculumLessonViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class ExpCurriculumLessonAdapter extends ExpandableRecyclerViewAdapter<CurriculumLessonCatViewHolder, CurriculumLessonViewHolder> {

    /**
     * Gets every lesson tap; it is set once in the constructor and never changed.
     */
    private CurriculumLessonListener listener;

    public ExpCurriculumLessonAdapter(List<? extends ExpandableGroup> groups, CurriculumLessonListener listener) {
        super(groups);
        this.listener = listener;
    }

    @Override
    public CurriculumLessonCatViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout._exp_rv_curriculum_category, parent, false);
        return new CurriculumLessonCatViewHolder(view);
    }

    @Override
    public CurriculumLessonViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout._exp_rv_curriculum_lesson, parent, false);
        return new CurriculumLessonViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(CurriculumLessonViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {

        // childIndex counts within this group's own item list, not across the flattened list, so
        // it picks the lesson straight from the group. An item of any other type makes this cast
        // throw ClassCastException.
        final CurriculumLessons curriculumLessons = (CurriculumLessons) group.getItems().get(childIndex);
        holder.bind(curriculumLessons);

        // The listener is set again on every bind and holds the lesson of this bind, so a recycled
        // row reports the lesson it now shows rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onLessonClicked(curriculumLessons);
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(CurriculumLessonCatViewHolder holder, int flatPosition, ExpandableGroup group) {
        // Category rows have no click handler here; expand and collapse are left to the base
        // adapter.
        holder.bind((CurriculumLessonModel) group);
    }
}
