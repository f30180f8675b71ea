/*
 * Sets up an ItemTouchHelper so that only rows of the reminders adapter's item view type can be
 * swiped, toward the end edge. Dragging is turned off both ways, and other view types cannot move.
 * A finished swipe is passed to the listener as the holder's adapter position.
 */
package com.torvavia.teachernotebook.functions;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavia.teachernotebook.common.adapters.recycler_adapters.RecyclerAdapterReminders;
import com.torvavia.teachernotebook.common.listeners.MySwipeListener;

public class SimpleTouchCallBack extends ItemTouchHelper.Callback  {
    private MySwipeListener mySwipeListener;
    public SimpleTouchCallBack(MySwipeListener mySwipeListener){
        this.mySwipeListener = mySwipeListener;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // The helper asks this for each holder, so headers and other view types get no flags and
        // ignore gestures.
        if (viewHolder.getItemViewType() == RecyclerAdapterReminders.Companion.getITEM()) {
            return makeMovementFlags(0,ItemTouchHelper.END);
        } else {
            return makeMovementFlags(0,0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // No drag directions are granted and long-press drag is off, so reordering is not
        // supported.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has pending
        // changes, so the listener must handle that value.
        mySwipeListener.onSwipe(viewHolder.getAdapterPosition());
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
