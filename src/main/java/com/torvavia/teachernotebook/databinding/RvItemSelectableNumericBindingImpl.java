/*
 * Implements the numeric row binding with a bit per variable in mDirtyFlags: setters store the
 * value, set the bit and request a rebind, and executeBindings consumes the bits. Only the
 * full-rebind bit leads to view work, namely attaching one shared click callback to layoutContent;
 * the stored Float is not written to tvNumericValue here. On click, _internalCallbackOnClick
 * forwards the value that is current at that moment to the listener.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemSelectableNumericBindingImpl extends RvItemSelectableNumericBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lets mapping locate tvNumericValue by its id and place it in slot 1; slot 0 is the root
        // layout.
        sViewsWithIds.put(com.torvavia.teachernotebook.R.id.tvNumericValue, 1);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public RvItemSelectableNumericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSelectableNumericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's lookup tag, then setRootTag attaches this binding to the root for
        // later bind calls.
        this.layoutContent.setTag(null);
        setRootTag(root);
        mCallback7 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        // Starts with only 0x4 set, so the first pass attaches the click callback.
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
        // An id not listed here leaves both variables alone and returns false, so the caller can
        // tell it was not applied.
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener) variable);
        }
        else if (10 == variableId) {
            setNumericValue((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setNumericValue(@Nullable java.lang.Float NumericValue) {
        this.mNumericValue = NumericValue;
        synchronized(this) {
            // Bit 0x2 causes a rebind pass that changes no view, since the value is only read on
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
        // For example, after setNumericValue alone the flags are 0x2, and 0x2 & 0x4 is 0, so the
        // listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutContent.setOnClickListener(mCallback7);
        }
    }
    /**
     * With no listener the click is dropped; a null value is still delivered to a listener that is
     * present.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener listener = mListener;
        // numericValue
        java.lang.Float numericValue = mNumericValue;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNullBoolean = false;



        listenerJavaLangObjectNull = (listener) != (null);
        listenerJavaLangObjectNullBoolean = listenerJavaLangObjectNull;
        if(listenerJavaLangObjectNullBoolean) {

            listener.onSelectableNumericSelected(numericValue);
        }
    }

    // 0x1: listener, 0x2: numericValue, 0x4: full rebind
    private long mDirtyFlags = -1;

}
