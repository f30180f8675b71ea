/*
 * Concrete binding for the attendance detail row: it shows whether an Attendance has value 1 as a
 * colored status text and forwards taps on the row and the delete button to a
 * StudentAttendanceItemListener. setAttendance and setListener each set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, then rewires click listeners
 * on a full rebind and redraws the status text when the attendance or everything changed. The two
 * OnClickListener objects carry ids 2 and 1, which _internalCallbackOnClick uses to pick the
 * delete or date action.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class RvItemAttendanceDetailBindingImpl extends RvItemAttendanceDetailBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTarih has an id but no binding expression, so it gets slot 3, after the tagged views 0
        // to 2, in the 4-slot array mapped below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTarih, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RvItemAttendanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemAttendanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the delete button and slot 3 the tvTarih text; slots 0 and 1 are the root
        // layout and the status text, kept in private fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once each view has been captured.
        this.imgDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x4 and 0x5 tests in executeBindings, so a full
                // rebind attaches the listeners and redraws the status text.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 8 are recognized; any other id returns false.
        if (1 == variableId) {
            setAttendance((com.torvavia.teachernotebook.data.models.Attendance) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.StudentAttendanceItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendance(@Nullable com.torvavia.teachernotebook.data.models.Attendance Attendance) {
        this.mAttendance = Attendance;
        synchronized(this) {
            // Bit 0x1 makes the next pass redraw the status text through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.StudentAttendanceItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the listener is read when a click arrives,
            // so no view needs redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock lets a setter that runs mid-binding set a fresh
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        com.torvavia.teachernotebook.data.models.Attendance attendance = mAttendance;
        boolean attendanceAttendanceValueInt1 = false;
        java.lang.String attendanceText = null;
        int attendanceTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // read attendance.attendanceValue == 1
                attendanceAttendanceValueInt1 = (attendance != null ? attendance.getAttendanceValue() : 0) == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(attendanceAttendanceValueInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read attendance.attendanceValue == 1 ? colorRed : colorOrange
                attendanceTextColor = getColorFromResource(mboundView1, attendanceAttendanceValueInt1 ? R.color.colorRed : R.color.colorOrange);
                // read attendance.attendanceValue == 1 ? "Tam" : "Yarım"
                attendanceText = ((attendanceAttendanceValueInt1) ? ("Tam") : ("Yar\u0131m"));
        }
        // Only invalidateAll sets 0x4, so listeners are attached on full rebinds only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgDelete.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, attendanceText);
            this.mboundView1.setTextColor(attendanceTextColor);
        }
    }
    // callback impls
    private final com.torvavia.teachernotebook.generated.callback.OnClickListener mCallback3;
    private final com.torvavia.teachernotebook.generated.callback.OnClickListener mCallback2;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.torvavia.teachernotebook.data.models.Attendance attendance = mAttendance;
                // Locals keep a setter on another thread from changing the fields between the
                // check and the call.
                com.torvavia.teachernotebook.common.listeners.StudentAttendanceItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Only the listener is checked here, so onDeleteClicked may receive a null
                // attendance.
                if (listenerJavaLangObjectNull) {


                    listener.onDeleteClicked(attendance);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.torvavia.teachernotebook.data.models.Attendance attendance = mAttendance;
                com.torvavia.teachernotebook.common.listeners.StudentAttendanceItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && attendance != null
                boolean listenerJavaLangObjectNullAttendanceJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Attendance must also be non-null because getDate is called on it.
                listenerJavaLangObjectNullAttendanceJavaLangObjectNull = (listenerJavaLangObjectNull) && ((attendance) != (null));
                if (listenerJavaLangObjectNullAttendanceJavaLangObjectNull) {

                    listener.onDateClicked(attendance.getDate());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendance
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): attendance.attendanceValue != 1
        flag 4 (0x10L): attendance.attendanceValue == 1
        flag 5 (0x20L): attendance.attendanceValue != 1
        flag 6 (0x40L): attendance.attendanceValue == 1
    flag mapping end*/
}
