/*
 * Implements the icon row binding by tracking each variable with a bit in mDirtyFlags and applying
 * pending work in executeBindings. Setters store the value, set their bit, notify property
 * observers and request a rebind. executeBindings then clears all bits under the lock and, on a
 * full rebind only, attaches the single click callback to layoutContent. A click runs
 * _internalCallbackOnClick, which reads mListener and mOption at that moment, so later setter
 * calls need no reattachment.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemSelectableIconBindingImpl extends RvItemSelectableIconBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the icon's view id to slot 1 of the bindings array; slot 0 holds the root row.
        sViewsWithIds.put(com.torvavia.teachernotebook.R.id.imgIcon, 1);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public RvItemSelectableIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSelectableIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag used to find the view during mapping, then stores this binding on the
        // root so bind can return it later.
        this.layoutContent.setTag(null);
        setRootTag(root);
        // One listener instance serves the row; its source id 1 is passed back as sourceId on
        // click.
        mCallback20 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        // Replaces the field's starting value of -1 with the full-rebind bit 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending 0x1 or 0x2 bits are dropped;
                // executeBindings does nothing for them either way.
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
        // Ids 8 and 11 match those the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener) variable);
        }
        else if (11 == variableId) {
            setOption((com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 triggers a rebind pass, but executeBindings only acts on 0x4, so the new
            // listener takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setOption(@Nullable com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared under the lock, a setter that runs during this pass sets
        // its bit again and gets a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutContent.setOnClickListener(mCallback20);
        }
    }
    /**
     * With a null listener the click is ignored; a null option is passed through as is. sourceId
     * and the view are unused because only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener listener = mListener;
        // option
        com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions option = mOption;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNullBoolean = false;



        listenerJavaLangObjectNull = (listener) != (null);
        listenerJavaLangObjectNullBoolean = listenerJavaLangObjectNull;
        if(listenerJavaLangObjectNullBoolean) {

            listener.onSelectableIconSelected(option);
        }
    }

    // 0x1: listener, 0x2: option, 0x4: full rebind
    private long mDirtyFlags = -1;

}
