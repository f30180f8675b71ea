/*
 * Implements the mark-type row binding: it resolves the row's views, attaches three click handlers
 * once and forwards each click to the bound MarkTypeUserItemListener. Each setter stores its
 * variable, raises a dirty bit and requests a rebind. executeBindings acts only on bit 0x8, which
 * invalidateAll sets, so the views are not refreshed from the variables. Instead
 * _internalCallbackOnClick reads mListener, mMarkType and mPos when a click happens, so the most
 * recently set values are the ones delivered. The synchronized blocks guard mDirtyFlags between
 * the setters and the rebind pass.
 */
package com.torvavia.teachernotebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.generated.callback.OnClickListener;

public class RvItemMarkTypeUserBindingImpl extends RvItemMarkTypeUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 0 to 2 are not listed
        // here and are taken from the layout's binding tags instead, which is why the constructor
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMarkTypeIcon, 3);
        sViewsWithIds.put(R.id.tvMarkName, 4);
        sViewsWithIds.put(R.id.layoutSettings, 5);
        sViewsWithIds.put(R.id.singleColumn2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public RvItemMarkTypeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indexes 0 through 6, matching the highest index the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvItemMarkTypeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used for slot lookup. setRootTag then marks the root so the binding can
        // later be found from that view.
        this.layoutDeleteMark.setTag(null);
        this.layoutEditMark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 3);
        // Raises the one-time setup bit, so the first executeBindings pass attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, which drops any pending
                // variable bits; those bits change no view here.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidateAll has run, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeUserItemListener) variable);
        }
        else if (9 == variableId) {
            setMarkType((com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets bit 0x1 and requests a rebind. The new position reaches the
     * listener on the next row click, not through a view update.
     */
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeUserItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMarkType(@Nullable com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType MarkType) {
        this.mMarkType = MarkType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a bit set by a setter after this
            // point is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Only the setup bit matters here, so the listeners are attached once and stay in place
        // across later variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutDeleteMark.setOnClickListener(mCallback19);
            this.layoutEditMark.setOnClickListener(mCallback18);
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeUserItemListener listener = null;
        com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType markType = null;
        com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeUserItemListener markTypeItemListener = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        java.lang.Integer pos = null;

        // For example, a tap on layoutEditMark arrives as sourceId 2 and calls onMarkTypeEdit with
        // the current mMarkType, which may be null. If no listener is set, the tap is ignored, and
        // unknown ids match no case.
        switch(sourceId) {
            case 2: {
                listener = mListener;
                markType = mMarkType;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    markTypeItemListener = listener;

                    markTypeItemListener.onMarkTypeEdit(markType);
                }
                break;
            }
            case 3: {
                listener = mListener;
                markType = mMarkType;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    markTypeItemListener = listener;

                    markTypeItemListener.onMarkTypeDelete(markType);
                }
                break;
            }
            case 1: {
                // Passes the boxed position as it stands, including null if setPos has not been
                // called.
                pos = mPos;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    markTypeItemListener = listener;

                    markTypeItemListener.onMarkTypeUserClicked(pos);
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
        flag 2 (0x4L): markType
        flag 3 (0x8L): null
    flag mapping end*/
}
