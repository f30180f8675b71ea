package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one class row. It shows the class id and name, and sends clicks on the name and on the
 * popup button to the listener with the row's root view, from which the listener reads the id.
 */
public class ItemClassesBindingImpl extends ItemClassesBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id is also bound, so no view needs a slot of its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nameClickCallback;
    @Nullable
    private final android.view.View.OnClickListener popupClickCallback;

    public ItemClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1–3 the id, name and popup views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imgClassPopup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvClassesUUID.setTag(null);
        setRootTag(root);
        // listeners
        nameClickCallback = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        popupClickCallback = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 2);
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
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.ClassItemListener) variable);
        }
        else if (4 == variableId) {
            setClasses((com.torvavia.teachernotebook.data.models.Classes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.ClassItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit selects no block, because the callbacks read mListener at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClasses(@Nullable com.torvavia.teachernotebook.data.models.Classes Classes) {
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        java.lang.Long classesClassID = null;
        java.lang.String stringValueOfClassesClassID = null;
        java.lang.String classesClassName = null;
        com.torvavia.teachernotebook.data.models.Classes classes = mClasses;

        // 0x6 means classes (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (classes != null) {
                    // read classes.classID
                    classesClassID = classes.getClassID();
                    // read classes.className
                    classesClassName = classes.getClassName();
                }


                // String.valueOf(classes.classID); a null id gives "null".
                stringValueOfClassesClassID = java.lang.String.valueOf(classesClassID);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClassPopup.setOnClickListener(popupClickCallback);
            this.tvClassName.setOnClickListener(nameClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, classesClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassesUUID, stringValueOfClassesClassID);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.torvavia.teachernotebook.common.listeners.ClassItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNameClicked(getRoot());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.torvavia.teachernotebook.common.listeners.ClassItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onPopupClicked(getRoot());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): classes
        flag 2 (0x4L): null
    flag mapping end*/
}
