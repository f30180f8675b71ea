/*
 * Binds one form row. It maps the inflated views into fields, shows the form's name in a text
 * view, and turns taps on the name card, the report area and the settings area into calls on a
 * FormItemListener. Each setter stores its value, sets its dirty bit under the instance lock and
 * asks for a rebind. executeBindings later takes and clears those bits and touches only the views
 * whose inputs changed. Click handlers are installed once, on a full invalidation, and read the
 * current form, position, settings layout and listener at tap time, so changing those values needs
 * no rewiring.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class RvItemFormsBindingImpl extends RvItemFormsBinding implements com.torvavia.teachernotebook.generated.callback.OnClickListener.Listener {

    /**
     * Stays null: this row maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to a slot in the
        // bindings array; layoutStartColor lands in slot 4, which the constructor hands to the
        // parent as the last LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutStartColor, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView nameCard;
    @NonNull
    private final android.widget.TextView formNameText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nameClickCallback;
    @Nullable
    private final android.view.View.OnClickListener reportClickCallback;
    @Nullable
    private final android.view.View.OnClickListener settingClickCallback;

    /**
     * mapBindings walks the view tree into a 5-slot array (indexes 0 to 4), which the private
     * constructor then unpacks.
     */
    public RvItemFormsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2 to 4 go to the parent's LinearLayout fields, slot 0 is the MaterialCardView root and
     * slot 1 is the name text. A view of the wrong type in any slot fails here with
     * ClassCastException.
     */
    private RvItemFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Once a tagged view has been located, its tag has served its purpose, so the report
        // layout, settings layout, card and text all end with null tags.
        this.layoutReport.setTag(null);
        this.layoutSettings.setTag(null);
        this.nameCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.nameCard.setTag(null);
        this.formNameText = (android.widget.TextView) bindings[1];
        this.formNameText.setTag(null);
        setRootTag(root);
        // listeners
        nameClickCallback = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 1);
        reportClickCallback = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 2);
        settingClickCallback = new com.torvavia.teachernotebook.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings installs the click handlers and
        // sets the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, leaving only the full-refresh bit 0x10. With
        // it set, both the 0x18 text check and the 0x10 listener check in executeBindings pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (14 == variableId) {
            setSettingLayout((android.widget.LinearLayout) variable);
        }
        else if (12 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.FormItemListener) variable);
        }
        else if (6 == variableId) {
            setForm((com.torvavia.teachernotebook.data.models.Form) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingLayout(@Nullable android.widget.LinearLayout SettingLayout) {
        this.mSettingLayout = SettingLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.FormItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setForm(@Nullable com.torvavia.teachernotebook.data.models.Form Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so a setter running during the rest of this
        // method sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formFormName = null;
        com.torvavia.teachernotebook.data.models.Form form = mForm;

        // 0x18 is the form bit 0x8 plus the full-refresh bit 0x10. For example, after only setPos
        // the flags are 0x2, 0x2 & 0x18 is 0, and the name is neither read nor rewritten.
        if ((dirtyFlags & 0x18L) != 0) {



                if (form != null) {
                    // read form.formName
                    formFormName = form.getFormName();
                }
        }
        // Handlers are installed only on a full refresh, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutReport.setOnClickListener(reportClickCallback);
            this.layoutSettings.setOnClickListener(settingClickCallback);
            this.nameCard.setOnClickListener(nameClickCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formNameText, formFormName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // form
                com.torvavia.teachernotebook.data.models.Form form = mForm;
                // listener
                com.torvavia.teachernotebook.common.listeners.FormItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // A tap with no listener set is ignored; the form is passed on even if it is null.
                if (listenerJavaLangObjectNull) {


                    listener.onNameClicked(form);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.torvavia.teachernotebook.common.listeners.FormItemListener listener = mListener;
                // form
                com.torvavia.teachernotebook.data.models.Form form = mForm;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onReportClicked(form);
                }
                break;
            }
            // Unlike the name and report taps, the settings tap also needs a non-null form,
            // because getFormID is called on it; if either the listener or the form is null, the
            // tap is dropped. pos and settingLayout are passed on even if null.
            case 3: {
                // localize variables for thread safety
                // settingLayout
                android.widget.LinearLayout settingLayout = mSettingLayout;
                // pos
                java.lang.Integer pos = mPos;
                // listener
                com.torvavia.teachernotebook.common.listeners.FormItemListener listener = mListener;
                // form
                com.torvavia.teachernotebook.data.models.Form form = mForm;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // form != null
                boolean formJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    formJavaLangObjectNull = (form) != (null);
                    if (formJavaLangObjectNull) {


                        listener.onSettingClicked(settingLayout, form.getFormID(), pos);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingLayout
        flag 1 (0x2L): pos
        flag 2 (0x4L): listener
        flag 3 (0x8L): form
        flag 4 (0x10L): null
    flag mapping end*/
}
