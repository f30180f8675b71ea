/*
 * Binds a curriculum class item to a single button. The class name becomes the button text, and a
 * click reports the class ID and name to the listener. Each setter stores its variable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the instance lock and updates only the parts whose bits are set. The click callback is built
 * once in the constructor and attached only on a full bind, when bit 0x4 is set. It reads the
 * fields when the click happens, so later setters need no reattachment.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemCurriculumClassesBindingImpl extends RvItemCurriculumClassesBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public RvItemCurriculumClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot because both sIncludes and sViewsWithIds are null; slot
        // 0 is the root Button handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RvItemCurriculumClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        // The button's plain tag is cleared, then setRootTag associates this binding with the root
        // view.
        this.buttonClassName.setTag(null);
        setRootTag(root);
        // Source ID 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this binding has only one callback.
        mCallback7 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it matches both masks in executeBindings. For example,
                // 0x4 & 0x6 refreshes the text and 0x4 & 0x4 attaches the click listener.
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
        // Variables are matched by numeric ID; any other ID changes nothing and returns false.
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.CurriculumClassListener) variable);
        }
        else if (5 == variableId) {
            setCurriculumClasses((com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.CurriculumClassListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new listener causes a rebind that
            // touches no view; clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCurriculumClasses(@Nullable com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses CurriculumClasses) {
        this.mCurriculumClasses = CurriculumClasses;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        java.lang.String curriculumClassesClassName = null;
        com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses curriculumClasses = mCurriculumClasses;
        boolean curriculumClassesNotNull1 = (curriculumClasses) != (null);

        // Mask 0x6 covers the curriculumClasses bit 0x2 and the full-bind bit 0x4. After
        // setCurriculumClasses alone the flags are 0x2, so the text updates but the click listener
        // is not reattached. A null item sets the button text to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (curriculumClassesNotNull1) {
                    curriculumClassesClassName = curriculumClasses.getClassName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonClassName, curriculumClassesClassName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonClassName.setOnClickListener(mCallback7);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torvavia.teachernotebook.common.listeners.CurriculumClassListener listener = mListener;
        com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses curriculumClasses = mCurriculumClasses;
        boolean curriculumClassesNotNull = false;
        boolean curriculumClassesNotNull1 = false;
        // listener != null
        curriculumClassesNotNull = (listener) != (null);
        // curriculumClasses != null
        curriculumClassesNotNull1 = (curriculumClasses) != (null);

        // The click is dropped unless both the listener and the item are non-null.
        if ((curriculumClassesNotNull) && (curriculumClassesNotNull1)) {
            listener.onClassClicked(curriculumClasses.getClassID(), curriculumClasses.getClassName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): curriculumClasses
        flag 2 (0x4L): null
    flag mapping end*/
}
