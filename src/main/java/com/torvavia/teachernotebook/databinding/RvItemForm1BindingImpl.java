/*
 * Binds one list row to a StudentForm1Value, a position and a Form1ItemListener. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, then writes the student's name, number and positive and negative
 * counts into the row's text views. Four click callbacks share this object as their Listener and
 * come back through _internalCallbackOnClick by id, which reads the current listener, value and
 * position when the click happens. Every access to mDirtyFlags after its initializer, in the
 * setters, invalidateAll, hasPendingBindings and executeBindings, is inside synchronized(this).
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

/**
 * Implements the callback Listener so that all four click handlers of the row report back to this
 * same object.
 */
public class RvItemForm1BindingImpl extends RvItemForm1Binding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvAverage is found by its id rather than by a binding tag; it lands in slot 7 of
        // the bindings array, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.tvAverage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RvItemForm1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into an array of 8 slots, indices 0 to 7, placing
        // tagged views at their tag index and tvAverage at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemForm1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false; the five view slots go to the base class in its
        // constructor's order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.imageViewForm1Student.setTag(null);
        this.linearLayoutForm1StudentDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNeg.setTag(null);
        this.tvPos.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer, so it replaces the all-ones mDirtyFlags with just
        // 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable and means bind everything: it attaches the listeners,
                // and through the 0xc mask it sets all texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including 0x1 or 0x2, which only change data
            // read at click time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.Form1ItemListener) variable);
        }
        else if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setStudentForm1Value((com.torvavia.teachernotebook.data.db.helper.StudentForm1Value) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.Form1ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because the click callbacks read mListener when
            // a click happens; the bit only makes a pass pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Like the listener, pos is read only at click time, so bit 0x2 changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setStudentForm1Value(@Nullable com.torvavia.teachernotebook.data.db.helper.StudentForm1Value StudentForm1Value) {
        this.mStudentForm1Value = StudentForm1Value;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask that makes executeBindings refresh all four texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; each case copies
        // the fields into locals so that a value cannot change between its null check and the
        // call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.torvavia.teachernotebook.common.listeners.Form1ItemListener listener = mListener;
                // studentForm1Value
                com.torvavia.teachernotebook.data.db.helper.StudentForm1Value studentForm1Value = mStudentForm1Value;

                // Image click: nothing happens unless both the listener and the value are set.
                if ((listener != null) && (studentForm1Value != null)) {
                    listener.onImageClicked(studentForm1Value.getStudentID());
                }
                break;
            }

            case 2: {
                // localize variables for thread safety
                // listener
                com.torvavia.teachernotebook.common.listeners.Form1ItemListener listener = mListener;
                // studentForm1Value
                com.torvavia.teachernotebook.data.db.helper.StudentForm1Value studentForm1Value = mStudentForm1Value;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // studentForm1Value != null
                boolean studentForm1ValueJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                studentForm1ValueJavaLangObjectNull = (studentForm1Value) != (null);
                if ((listenerJavaLangObjectNull) && (studentForm1ValueJavaLangObjectNull)) {


                    // A click on the detail layout also passes that layout view to the listener.
                    listener.onStudentClicked(studentForm1Value.getStudentID() , linearLayoutForm1StudentDetail);
                }
                break;
            }

            case 3: {
                // localize variables for thread safety
                // pos
                java.lang.Integer pos = mPos;
                // listener
                com.torvavia.teachernotebook.common.listeners.Form1ItemListener listener = mListener;
                // studentForm1Value
                com.torvavia.teachernotebook.data.db.helper.StudentForm1Value studentForm1Value = mStudentForm1Value;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Positive-count click: only the listener is checked, so the value and position
                // reach onValueClicked as they are, possibly null, with true marking the positive
                // side.
                if (listenerJavaLangObjectNull) {



                    listener.onValueClicked(studentForm1Value, pos, true);
                }
                break;
            }

            case 4: {
                // localize variables for thread safety
                // pos
                java.lang.Integer pos = mPos;
                // listener
                com.torvavia.teachernotebook.common.listeners.Form1ItemListener listener = mListener;
                // studentForm1Value
                com.torvavia.teachernotebook.data.db.helper.StudentForm1Value studentForm1Value = mStudentForm1Value;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Negative-count click: the same as case 3, but with false.
                    listener.onValueClicked(studentForm1Value, pos, false);
                }
                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under the lock, so a setter that runs during
            // this pass sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // studentForm1Value.negCount
        java.lang.Integer studentForm1ValueNegCount = null;
        // studentForm1Value.posCount
        java.lang.Integer studentForm1ValuePosCount = null;
        // studentForm1Value.negCount != null ? studentForm1Value.negCount : 0
        int studentForm1ValueNegCountInt0 = 0;
        // String.valueOf(studentForm1Value.negCount)
        java.lang.String studentForm1ValueNegCountStudentForm1ValueJavaLangStringNullStudentForm1ValueNegCount = null;
        // studentForm1Value.studentNumber
        java.lang.String studentForm1ValueStudentNumber = null;
        // String.valueOf(studentForm1Value.getStudentNumber())
        java.lang.String studentForm1ValueGetStudentNumberJavaLangString = null;
        // studentForm1Value.posCount != null ? studentForm1Value.posCount : 0
        int studentForm1ValuePosCountInt0 = 0;
        // studentForm1Value
        com.torvavia.teachernotebook.data.db.helper.StudentForm1Value studentForm1Value = mStudentForm1Value;
        // String.valueOf(studentForm1Value.posCount)
        java.lang.String studentForm1ValuePosCountStudentForm1ValueJavaLangStringNullStudentForm1ValuePosCount = null;
        // studentForm1Value.posCount == null
        boolean studentForm1ValuePosCountJavaLangObjectNull = false;
        // studentForm1Value.studentName
        java.lang.String studentForm1ValueStudentName = null;
        // studentForm1Value.negCount == null
        boolean studentForm1ValueNegCountJavaLangObjectNull = false;

        // 0xc means the value changed (0x4) or a full bind is pending (0x8); with a null value
        // every read stays null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (studentForm1Value != null) {
                    // read studentForm1Value.negCount
                    studentForm1ValueNegCount = studentForm1Value.getNegCount();
                    // read studentForm1Value.posCount
                    studentForm1ValuePosCount = studentForm1Value.getPosCount();
                    // read studentForm1Value.studentName
                    studentForm1ValueStudentName = studentForm1Value.getStudentName();
                    // read studentForm1Value.studentNumber
                    studentForm1ValueStudentNumber = studentForm1Value.getStudentNumber();
                }


                // read String.valueOf(studentForm1Value.getStudentNumber())
                studentForm1ValueGetStudentNumberJavaLangString = java.lang.String.valueOf(studentForm1ValueStudentNumber);


                // read studentForm1Value.negCount != null ? studentForm1Value.negCount : 0
                studentForm1ValueNegCountInt0 = ((studentForm1ValueNegCount) != (null)) ? (studentForm1ValueNegCount) : (0);
                // read String.valueOf(studentForm1Value.negCount)
                studentForm1ValueNegCountStudentForm1ValueJavaLangStringNullStudentForm1ValueNegCount = java.lang.String.valueOf(studentForm1ValueNegCount);
                // read studentForm1Value.posCount != null ? studentForm1Value.posCount : 0
                studentForm1ValuePosCountInt0 = ((studentForm1ValuePosCount) != (null)) ? (studentForm1ValuePosCount) : (0);
                // read String.valueOf(studentForm1Value.posCount)
                studentForm1ValuePosCountStudentForm1ValueJavaLangStringNullStudentForm1ValuePosCount = java.lang.String.valueOf(studentForm1ValuePosCount);


                // read studentForm1Value.posCount == null
                studentForm1ValuePosCountJavaLangObjectNull = (studentForm1ValuePosCount) == (null);
                // read studentForm1Value.negCount == null
                studentForm1ValueNegCountJavaLangObjectNull = (studentForm1ValueNegCount) == (null);
            // String.valueOf on a null Integer gives the text "null", so these null checks record
            // which counts need the 0 fallback below.
            if((dirtyFlags & 0xcL) != 0) {
                if(studentForm1ValuePosCountJavaLangObjectNull) {
                        // 0x20 marks a null posCount and selects the fallback text.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // 0x80 marks a null negCount and selects the fallback text.
                if(studentForm1ValueNegCountJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: a null negCount first gives "null", then 0x80 replaces it with
        // String.valueOf(0), so tvNeg shows "0"; a negCount of 3 leaves "3".
        if ((dirtyFlags & 0x80L) != 0) {

                // negCount is null, so "0" is shown
                studentForm1ValueNegCountStudentForm1ValueJavaLangStringNullStudentForm1ValueNegCount = java.lang.String.valueOf(studentForm1ValueNegCountInt0);
        }
        // The same fallback for posCount, selected by 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

                // posCount is null, so "0" is shown
                studentForm1ValuePosCountStudentForm1ValueJavaLangStringNullStudentForm1ValuePosCount = java.lang.String.valueOf(studentForm1ValuePosCountInt0);
        }

        // Listeners are attached only on a full bind; they never need re-attaching because they
        // read the current fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageViewForm1Student.setOnClickListener(mCallback11);
            this.linearLayoutForm1StudentDetail.setOnClickListener(mCallback12);
            this.tvNeg.setOnClickListener(mCallback14);
            this.tvPos.setOnClickListener(mCallback13);
        }
        // The name is set as it is, and the number gets a prefix, so a number "12" shows "No:12".
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentForm1ValueStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("No:") + (studentForm1ValueGetStudentNumberJavaLangString));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeg, studentForm1ValueNegCountStudentForm1ValueJavaLangStringNullStudentForm1ValueNegCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPos, studentForm1ValuePosCountStudentForm1ValueJavaLangStringNullStudentForm1ValuePosCount);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): pos
        flag 2 (0x4L): studentForm1Value
        flag 3 (0x8L): null
        flag 4 (0x10L): studentForm1Value.posCount == null
        flag 5 (0x20L): studentForm1Value.posCount == null
        flag 6 (0x40L): studentForm1Value.negCount == null
        flag 7 (0x80L): studentForm1Value.negCount == null
    flag mapping end*/
}
