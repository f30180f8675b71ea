/*
 * Implements the time-table row binding: it writes the class and lesson names from a
 * TimeTableDayOrder into two text views and sends clicks on the card root to a
 * TimeTableMainListener. Setters store a value and set a bit in mDirtyFlags, and executeBindings
 * takes and clears those bits and updates only the matching views. One OnClickListener with source
 * id 1 forwards clicks to _internalCallbackOnClick. The time text and content layout are located
 * but never written here, and pos is stored without any effect on the views.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class RvItemTimeTableMainBindingImpl extends RvItemTimeTableMainBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layoutContent and tvTime are looked up by view id and placed at slots 3 and 4 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemTimeTableMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the card root, 1 class name, 2 lesson name, 3 content layout, 4 time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemTimeTableMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are reset only on the root and the two name views; the two id-mapped views are left
        // as they are.
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvLessonName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets the 0x8 full-refresh bit, so the first pass attaches the click
        // listener and fills both names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 timeTableDay, 0x4 listener, 0x8 full refresh; 0x2 is never set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 maps to timeTableDay, 12 to pos and 8 to listener; other ids return false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setTimeTableDay((com.torvavia.teachernotebook.data.models.TimeTableDayOrder) variable);
        }
        else if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.TimeTableMainListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeTableDay(@Nullable com.torvavia.teachernotebook.data.models.TimeTableDayOrder TimeTableDay) {
        this.mTimeTableDay = TimeTableDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stores pos only, with no bit, notification or rebind, and nothing here reads mPos.
     */
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
    }
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.TimeTableMainListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x4 bit still triggers a rebind, yet no mask in executeBindings contains it, so
            // a new listener takes effect only when a click reads mListener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that races with this pass set a
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.torvavia.teachernotebook.data.models.TimeTableDayOrder timeTableDay = mTimeTableDay;
        java.lang.String timeTableDayLessonName = null;
        java.lang.String timeTableDayClassName = null;

        // Worked case: after setTimeTableDay alone the flags are 0x1; 0x1 & 0x9 is nonzero, so
        // both names are read and written, while 0x1 & 0x8 is 0, so the click listener is not
        // reattached. A null timeTableDay leaves both names null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (timeTableDay != null) {
                    // read timeTableDay.lessonName
                    timeTableDayLessonName = timeTableDay.getLessonName();
                    // read timeTableDay.className
                    timeTableDayClassName = timeTableDay.getClassName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        // Uses the same mask as the read above, so the names are written only when they were just
        // read.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, timeTableDayClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonName, timeTableDayLessonName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // timeTableDay
        com.torvavia.teachernotebook.data.models.TimeTableDayOrder timeTableDay = mTimeTableDay;
        // listener
        com.torvavia.teachernotebook.common.listeners.TimeTableMainListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        // Only the listener is checked: the click is forwarded even when timeTableDay is null,
        // with the clicked view as the first argument. sourceId is ignored because this binding
        // has one callback.
        if (listenerJavaLangObjectNull) {




            listener.onClassClicked(callbackArg_0, timeTableDay);
        }
    }
}
