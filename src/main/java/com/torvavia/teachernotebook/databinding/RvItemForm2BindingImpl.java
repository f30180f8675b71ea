/*
 * Connects one row to a StudentForm2Detail and a Form2ItemListener. setStudent and setListener
 * store the value, set a dirty bit and request a rebind. executeBindings later copies the
 * student's name and "No:"-prefixed number into two text views. A single click callback on the
 * detail layout calls back into _internalCallbackOnClick, which reads the current listener and
 * student at click time. The setters, invalidateAll, hasPendingBindings and executeBindings all
 * access mDirtyFlags under synchronized(this).
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class RvItemForm2BindingImpl extends RvItemForm2Binding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and tvAverage are found by id into slots 4 and 5 of the 6-slot bindings array;
        // neither gets its tag cleared, a text or a listener here.
        sViewsWithIds.put(R.id.imageViewForm2Student, 4);
        sViewsWithIds.put(R.id.tvAverage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RvItemForm2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemForm2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 5 go to the base class as the image, the detail layout and the average
        // view, matching its constructor order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.linearLayoutStudentDetailForm2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, the full-bind bit, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 15 and 8 select the typed setters; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (15 == variableId) {
            setStudent((com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.Form2ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask that refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.Form2ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x2, since the click callback reads mListener
            // itself; the bit only makes a pass pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.torvavia.teachernotebook.common.listeners.Form2ItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // student
        com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail student = mStudent;
        // student != null
        boolean studentJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        studentJavaLangObjectNull = (student) != (null);
        // No click is forwarded unless both the listener and the student are set; the detail
        // layout view is passed along with the student's id.
        if ((listenerJavaLangObjectNull) && (studentJavaLangObjectNull)) {


            listener.onStudentClicked(student.getStudentID() , linearLayoutStudentDetailForm2);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // student.getStudentNumber()
        java.lang.String studentGetStudentNumber = null;
        // student
        com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail student = mStudent;
        // "No:"+student.getStudentNumber()
        java.lang.String noStudentGetStudentNumberJavaLangStringStudentGetStudentNumber = null;
        // student.getStudentName()
        java.lang.String studentGetStudentName = null;

        // 0x5 means the student changed or a full bind is pending; with a null student, both reads
        // stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (student != null) {
                    // read student.getStudentNumber()
                    studentGetStudentNumber = student.getStudentNumber();
                    // read student.getStudentName()
                    studentGetStudentName = student.getStudentName();
                }


                // read "No:"+student.getStudentNumber()
                noStudentGetStudentNumberJavaLangStringStudentGetStudentNumber = ("No:") + (studentGetStudentNumber);
        }

        // The click listener is attached only on a full bind, since it reads the current fields
        // when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.linearLayoutStudentDetailForm2.setOnClickListener(mCallback25);
        }
        // String concatenation turns a null number into "null", so a number "7" shows "No:7" and a
        // missing one shows "No:null".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, studentGetStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noStudentGetStudentNumberJavaLangStringStudentGetStudentNumber);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback25;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
