/*
 * Extends RecyclerView so that a registered set of other views is shown while the adapter has no
 * items and hidden once it has any. A private AdapterDataObserver re-runs that check on every
 * change notification. setAdapter moves the observer from the old adapter to the new one and runs
 * the check once straight away. hideElement only stores the views, so their visibility first
 * changes at the next setAdapter call or data notification.
 */
package com.torvavia.teachernotebook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RemindersRecyclerView extends RecyclerView {

    /**
     * Starts empty, so viewShowAndHide changes nothing until hideElement supplies views.
     */
    List<View> hiddenElements = Collections.emptyList();
    List<View> shownElements = Collections.emptyList();

    /**
     * Every kind of change notification runs the same check, because inserts, removals and resets
     * can all cross the zero-item boundary.
     */
    private AdapterDataObserver myObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            viewShowAndHide();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            viewShowAndHide();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {

            viewShowAndHide();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            viewShowAndHide();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            viewShowAndHide();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            viewShowAndHide();
        }
    };

    public RemindersRecyclerView(Context context) {
        super(context);
    }

    public RemindersRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RemindersRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For example, with 0 items each stored view becomes VISIBLE, and with 3 items each becomes
     * GONE. With no adapter or no stored views, nothing changes.
     */
    private void viewShowAndHide() {
        if (getAdapter() != null && !hiddenElements.isEmpty()) {
            if (getAdapter().getItemCount() == 0) {
                for (View view : hiddenElements) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                for (View view : hiddenElements) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }
    public void hideElement(View... arg) {
        // Replaces the previous set instead of adding to it, and a call with no arguments clears
        // it, which turns the toggling off.
        hiddenElements = Arrays.asList(arg);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregistering from the old adapter first keeps its later changes from toggling the
        // views.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(myObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(myObserver);
        }

        // Runs the check at once so the views match the new adapter's count without waiting for a
        // data change.
        myObserver.onChanged();
    }

    public void showElement(View... arg) {
        shownElements = Arrays.asList(arg);
    }
}
