/*
 * Binds a default mark-type row that displays nothing from its values. The icon and name views are
 * only exposed to callers, and the one bound behaviour is a tap on the root, which reports the
 * current position to a MarkTypeDefaultItemListener. The position and listener setters mark dirty
 * bits and request a rebind, but executeBindings acts only on the full-refresh bit, installing the
 * click handler.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class RvItemMarkTypeDefaultBindingImpl extends RvItemMarkTypeDefaultBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and name are found by id into slots 1 and 2; slot 0 is the tagged root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgMarkTypeIcon, 1);
        sViewsWithIds.put(R.id.tvMarkName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout markTypeRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener markTypeClickCallback;

    /**
     * Three slots, indexes 0 to 2.
     */
    public RvItemMarkTypeDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemMarkTypeDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.markTypeRoot = (android.widget.LinearLayout) bindings[0];
        this.markTypeRoot.setTag(null);
        setRootTag(root);
        // listeners
        markTypeClickCallback = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only bit executeBindings tests.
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
        // Ids 12, 8 and 9 go to setPos, setListener and setMarkType; any other id returns false.
        if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeDefaultItemListener) variable);
        }
        else if (9 == variableId) {
            setMarkType((com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeDefaultItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setMarkType(@Nullable com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType MarkType) {
        this.mMarkType = MarkType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so bits set meanwhile survive to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setPos or setListener alone the flags are 0x1 or 0x2, this test fails, and the
        // pass does nothing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.markTypeRoot.setOnClickListener(markTypeClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // pos
                java.lang.Integer pos = mPos;
                // listener
                com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeDefaultItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // The tap is ignored when no listener is set; pos is passed on even if null.
                if (listenerJavaLangObjectNull) {


                    listener.onMarkTypeDefaultClicked(pos);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos
        flag 1 (0x2L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
