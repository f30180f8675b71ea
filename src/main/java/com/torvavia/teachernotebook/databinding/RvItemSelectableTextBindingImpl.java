/*
 * Implements the text row binding, which, unlike the icon and numeric rows, also pushes data into
 * a view: executeBindings writes the option's text into tvNumericValue. Each variable owns a bit
 * in mDirtyFlags. Setters set their bit and request a rebind, and executeBindings takes and clears
 * the bits under the lock before choosing what to update. Clicks on layoutContent go through one
 * callback to _internalCallbackOnClick, which reads the listener and option current at click time.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemSelectableTextBindingImpl extends RvItemSelectableTextBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills both slots from the views' binding tags.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public RvItemSelectableTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSelectableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutContent.setTag(null);
        // The text view's tag is cleared as well, since mapping found it by tag rather than by id.
        this.tvNumericValue.setTag(null);
        setRootTag(root);
        mCallback9 = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x4 set, so the first pass both attaches the click callback and writes the
        // text.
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
            setListener((com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener) variable);
        }
        else if (11 == variableId) {
            setOption((com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions) variable);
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
    public void setOption(@Nullable com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings checks, together with 0x4, before reading the
            // option's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
        java.lang.String optionText = null;
        // Read after the lock is released, so a pass uses the newest option even if its bit was
        // set after the flags were taken.
        com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions option = mOption;

        // Mask 0x6 means option or full rebind. For example, setOption alone gives 0x2, and 0x2 &
        // 0x6 is 2, so the text is refreshed; setListener alone gives 0x1, and 0x1 & 0x6 is 0, so
        // no view changes.
        if ((dirtyFlags & 0x6L) != 0) {



                if (option != null) {
                    // read option.text
                    optionText = option.getText();
                }
        }
        // The click callback is reattached only on a full rebind; setOption alone never reaches
        // here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutContent.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumericValue, optionText);
        }
    }
    /**
     * A null listener drops the click; otherwise the option, possibly null, goes to
     * onSelectableTextSelected.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener listener = mListener;
        // option
        com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions option = mOption;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNullBoolean = false;



        listenerJavaLangObjectNull = (listener) != (null);
        listenerJavaLangObjectNullBoolean = listenerJavaLangObjectNull;
        if(listenerJavaLangObjectNullBoolean) {

            listener.onSelectableTextSelected(option);
        }
    }

    // 0x1: listener, 0x2: option, 0x4: full rebind
    private long mDirtyFlags = -1;

}
