/*
 * A callback that asks for a drag to start on the given RecyclerView view holder.
 */
package com.torvavia.teachernotebook.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListener {
    void requestDrag(RecyclerView.ViewHolder viewHolder);
}
