/*
 * Binds a student detail to the dynamic student item. The name goes into one text view, "No:" plus
 * the student number into another, and a click on the detail container sends the student ID and
 * that container to the listener. Setters store their variable, set a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, recomputes both texts when
 * the student bit 0x1 or the full bit 0x4 is set, and attaches the click listener only on 0x4. The
 * image and tvAverage views are only located by ID, never bound.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class RvItemDynamicStudentsBindingImpl extends RvItemDynamicStudentsBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions get slots 4 and 5, after the tagged views
        // in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewForm2Student, 4);
        sViewsWithIds.put(R.id.tvAverage, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public RvItemDynamicStudentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the detail container, 2 and 3 the bound text views, 4
        // the image and 5 tvAverage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemDynamicStudentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback8 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 attaches the click listener, and because it also falls inside mask 0x5
                // it recomputes both texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicItemListener) variable);
        }
        else if (15 == variableId) {
            setStudent((com.torvavia.teachernotebook.classes.dynamic_forms.StudentDynamicDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Here the listener owns bit 0x2, which executeBindings never tests. The click
            // callback reads mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setStudent(@Nullable com.torvavia.teachernotebook.classes.dynamic_forms.StudentDynamicDetail Student) {
        this.mStudent = Student;
        synchronized(this) {
            // The student owns bit 0x1 in this binding, the reverse of the curriculum item's bit
            // layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTvStudentNo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStudentStudentName = null;
        com.torvavia.teachernotebook.classes.dynamic_forms.StudentDynamicDetail student = mStudent;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStudentStudentNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStudentNull = false;

        // The result equals student != null.
        androidxDatabindingViewDataBindingSafeUnboxStudentNull = androidx.databinding.ViewDataBinding.safeUnbox(student != null);

        if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxStudentNull) {
                        androidxDatabindingViewDataBindingSafeUnboxStudentStudentName = student.getStudentName();
                        androidxDatabindingViewDataBindingSafeUnboxStudentStudentNumber = student.getStudentNumber();
                }


                // The concatenation runs even when no student is set. For example, number "12"
                // gives "No:12", while a null student or null number gives "No:null".
                javaLangStringTvStudentNo = ("No:") + (androidxDatabindingViewDataBindingSafeUnboxStudentStudentNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full bind; setStudent alone (flags 0x1) skips
            // this.
            this.linearLayoutStudentDetailForm2.setOnClickListener(mCallback8);
        }
        // With a null student the name view receives null text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxStudentStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringTvStudentNo);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvavia.teachernotebook.classes.dynamic_forms.StudentDynamicDetail student = mStudent;
        com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicItemListener listener = mListener;
        // student != null
        boolean androidxDatabindingViewDataBindingSafeUnboxStudentNull = androidx.databinding.ViewDataBinding.safeUnbox(student != null);

        // Both the listener and the student must be non-null, otherwise the click is ignored.
        if ((androidx.databinding.ViewDataBinding.safeUnbox(listener != null)) && (androidxDatabindingViewDataBindingSafeUnboxStudentNull)) {
            // The bound container field is passed rather than callbackArg_0; they are the same
            // view because the callback is attached only to it.
            listener.onStudentClicked(student.getStudentID(), linearLayoutStudentDetailForm2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
