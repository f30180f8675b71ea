/*
 * Binds one student row of a list: it shows the student's name, a "No:"-prefixed number and an
 * average text, and sends clicks on the photo and on the detail area to a StudentListItemListener.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Each click goes
 * through an OnClickListener built with a source id, which calls back into
 * _internalCallbackOnClick, where the stored student and listener are read. Clicks do nothing
 * until both a student and a listener are set, and pos is stored but never read here.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemStudentListBindingImpl extends RvItemStudentListBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemStudentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the row's views by index; indexes 1, 2 and 5 go
        // to the base class fields and 0, 3 and 4 to the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view's tag is reset to null, and setRootTag then ties the root view to this
        // binding.
        this.imageViewForm1Student.setTag(null);
        this.linearLayoutForm1StudentDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTotalAverage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 tell _internalCallbackOnClick whether the photo or the detail area
        // was clicked.
        mCallback24 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with the single 0x10 bit, which every mask in
        // executeBindings includes, so the first pass attaches the listeners and fills all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit; the per-variable bits are 0x1 student, 0x4 listener
            // and 0x8 average, and 0x2 is never set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 15 student, 12 pos, 8 listener, 2 average; any
        // other id returns false so the caller learns this layout has no such variable. A value of
        // the wrong type fails the cast with ClassCastException.
        if (15 == variableId) {
            setStudent((com.torvavia.teachernotebook.data.models.Student) variable);
        }
        else if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.StudentListItemListener) variable);
        }
        else if (2 == variableId) {
            setAverage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudent(@Nullable com.torvavia.teachernotebook.data.models.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and neither
     * executeBindings nor the click handler reads mPos.
     */
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
    }
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.StudentListItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setAverage(@Nullable java.lang.String Average) {
        this.mAverage = Average;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a count of 0 observable fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavia.teachernotebook.data.models.Student student = mStudent;
        java.lang.String average = mAverage;
        java.lang.String studentStudentNumber = null;
        java.lang.String noStudentNumber = null;
        java.lang.String studentStudentName = null;

        // Listeners are attached only on a full refresh; setListener's 0x4 bit matches no mask
        // here, because the listener is read at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageViewForm1Student.setOnClickListener(mCallback23);
            this.linearLayoutForm1StudentDetail.setOnClickListener(mCallback24);
        }
        // Worked case: after only setStudent the flags are 0x1; 0x1 & 0x10 is 0, 0x1 & 0x11 is
        // nonzero and 0x1 & 0x18 is 0, so only the name and number are rewritten.
        if ((dirtyFlags & 0x11L) != 0) {

            if (student != null) {
                // read student.studentName
                studentStudentName = student.getStudentName();
                // read student.studentNumber
                studentStudentNumber = student.getStudentNumber();
            }


            // With a null student the concatenation yields "No:null", and the name text is set to
            // null.
            noStudentNumber = ("No:" + studentStudentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noStudentNumber);
        }
        // Runs on the average bit 0x8 or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAverage, average);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // student
        com.torvavia.teachernotebook.data.models.Student student = mStudent;
        // listener
        com.torvavia.teachernotebook.common.listeners.StudentListItemListener listener = mListener;
        // student != null
        boolean studentJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // student.studentID
        java.lang.Long studentStudentID = null;



        listenerJavaLangObjectNull = (listener) != (null);
        studentJavaLangObjectNull = (student) != (null);
        // A click is ignored unless both a listener and a student are present.
        if ((listenerJavaLangObjectNull) && (studentJavaLangObjectNull)) {
            // sourceId 1 comes from mCallback23 on the photo and 2 from mCallback24 on the detail
            // layout; other ids do nothing.
            switch(sourceId) {
                case 1: {
                    // image clicked
                    listener.onImageClicked(student.getStudentID());
                    break;
                }
                case 2: {
                    // read student.studentID
                    studentStudentID = student.getStudentID();

                    // Unlike the photo case, which passes only the id, the detail layout view is
                    // passed along with the id.
                    listener.onStudentClicked(studentStudentID, linearLayoutForm1StudentDetail);
                    break;
                }
            }
        }
    }
}
