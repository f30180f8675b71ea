/*
 * Concrete binding for the attendance row. It caches the views found by mapBindings, stores the
 * student, position and listener in its setters, and turns them into screen state in
 * executeBindings. Each setter ORs one bit into mDirtyFlags and calls requestRebind;
 * executeBindings later copies and clears those bits under the lock and refreshes only what the
 * set bits cover. Two OnClickListener objects created in the constructor call back into
 * _internalCallbackOnClick with ids 1 and 2, which read the current listener, position and student
 * at the moment of the tap.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class RvItemAttendanceBindingImpl extends RvItemAttendanceBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the slots after the tagged ones: the
        // circle image at 5 and the total text at 6, inside the 7-slot array mapped below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewForm1Student, 5);
        sViewsWithIds.put(R.id.tvTotalAttendance, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RvItemAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[4] is the attendance image and bindings[1] the student-detail layout; slots 0, 2
     * and 3 are kept in private fields below, so each cast must match the view type at that slot.
     */
    private RvItemAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once each view has been captured in a field.
        this.imgAttendance.setTag(null);
        this.linearLayoutForm1StudentDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 2);
        // Forces the first pass through the full-rebind branch, the only place the click listeners
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x8 alone matches both the 0x8 and 0x9 tests in
                // executeBindings, so listeners and both texts are refreshed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15, 12 and 8 are recognized; any other id returns false so the caller knows
        // this layout has no such variable.
        if (15 == variableId) {
            setStudent((com.torvavia.teachernotebook.data.models.helpers.StudentAttendance) variable);
        }
        else if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.AttendanceItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable com.torvavia.teachernotebook.data.models.helpers.StudentAttendance Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the name and number texts through the
            // 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; mPos is read at click time instead, so
            // a new position takes effect on the next tap without redrawing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.AttendanceItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like 0x2, bit 0x4 triggers no view update; the listener is read in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x4L;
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
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavia.teachernotebook.data.models.helpers.StudentAttendance student = mStudent;
        java.lang.String studentStudentName = null;
        java.lang.String studentStudentNumber = null;
        java.lang.String studentStudentNumberJavaLangObjectNull = null;

        // Mask 0x9 covers a new student (0x1) or a full rebind (0x8); for example after setStudent
        // alone dirtyFlags is 0x1, so the texts update but the listener branch below is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (student != null) {
                    // read student.studentName
                    studentStudentName = student.getStudentName();
                    // read student.studentNumber
                    studentStudentNumber = student.getStudentNumber();
                }


                // read ("No:") + (student.studentNumber)
                studentStudentNumberJavaLangObjectNull = ("No:") + (studentStudentNumber);
        }
        // Bit 0x8 comes only from invalidateAll, so listeners are attached once per full rebind,
        // not on every student change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgAttendance.setOnClickListener(mCallback22);
            this.linearLayoutForm1StudentDetail.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, studentStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentStudentNumberJavaLangObjectNull);
        }
    }
    // callback impls
    private final com.torvavia.teachernotebook.generated.callback.OnClickListener mCallback21;
    private final com.torvavia.teachernotebook.generated.callback.OnClickListener mCallback22;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvavia.teachernotebook.common.listeners.AttendanceItemListener listener = mListener;
                // Fields are copied to locals so a setter on another thread cannot change them
                // between the null check and the call; pos itself may be null and is passed on as
                // is.
                java.lang.Integer pos = mPos;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onStudentClicked(pos);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torvavia.teachernotebook.data.models.helpers.StudentAttendance student = mStudent;
                com.torvavia.teachernotebook.common.listeners.AttendanceItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && student != null
                boolean listenerJavaLangObjectNullStudentJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Both must be non-null because getStudentID is called on student; the tapped view
                // is passed along with the id.
                listenerJavaLangObjectNullStudentJavaLangObjectNull = (listenerJavaLangObjectNull) && ((student) != (null));
                if (listenerJavaLangObjectNullStudentJavaLangObjectNull) {

                    listener.onValueClicked(callbackArg_0, student.getStudentID());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): pos
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
