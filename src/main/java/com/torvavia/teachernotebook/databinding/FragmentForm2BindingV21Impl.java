/*
 * Binds the Form 2 fragment layout's views and wires two add-student buttons to a
 * Form2FragmentListener. The constructor maps the inflated views into a 19-slot array and hands
 * them to the parent class. It then marks everything dirty, so the first pass in executeBindings
 * attaches the click handlers. A later setListener sets bit 0x1 and requests a rebind.
 * executeBindings then swaps the listener held by two reusable click-forwarding objects, or clears
 * the handlers when the listener is null.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class FragmentForm2BindingV21Impl extends FragmentForm2Binding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills (slots 3 to
        // 18). Slots 0 to 2 are not listed here and come from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form2StudentListHeader, 3);
        sViewsWithIds.put(R.id.tvFormName, 4);
        sViewsWithIds.put(R.id.btnRandom, 5);
        sViewsWithIds.put(R.id.btnSortColumn, 6);
        sViewsWithIds.put(R.id.titlesScroll, 7);
        sViewsWithIds.put(R.id.layoutForm2Title, 8);
        sViewsWithIds.put(R.id.layoutForm2, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.rvForm2, 11);
        sViewsWithIds.put(R.id.valuesScroll, 12);
        sViewsWithIds.put(R.id.layoutForm2Values, 13);
        sViewsWithIds.put(R.id.layoutEmptyForm2, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.imageView7, 16);
        sViewsWithIds.put(R.id.loadingAnimForm2, 17);
        sViewsWithIds.put(R.id.fabForm2, 18);
    }
    // variables
    private OnClickListenerImpl mListenerOnStudentAddEokulAndroidViewViewOnClickListener;
    /**
     * One cached forwarder per button, created on the first non-null bind and reused afterwards,
     * so a listener change only swaps its target.
     */
    private OnClickListenerImpl1 mListenerOnStudentAddAndroidViewViewOnClickListener;
    /**
     * All bits set, so any executeBindings that runs before invalidateAll still sees the 0x3 mask
     * as dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentForm2BindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot index (18) used in sViewsWithIds and in the cast list
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentForm2BindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each cast must match
        // the slot that holds that view: slot 0 is the SwipeRefreshLayout root and slots 1 and 2
        // are the two add buttons.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (uk.co.markormesher.android_fab.FloatingActionButton) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (com.torvavia.teachernotebook.views.MyHorizontalScrollView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.torvavia.teachernotebook.views.MyHorizontalScrollView) bindings[12]
            );
        // Clears the tags on the tagged views once mapBindings has used them to place those views
        // in their slots.
        this.btnAddStudent.setTag(null);
        this.btnAddStudentEokul.setTag(null);
        this.swipeForm2.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Because 0x2 also falls
                // inside the 0x3 mask, the listener is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a listener change or a full invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id that setListener notifies. Any other id returns false
        // and leaves the state untouched.
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.Form2FragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.Form2FragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks the listener as changed under the same lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered and so no field change can dirty
     * the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so a setListener that
        // arrives mid-bind sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl onStudentAddEokulClickListener = null;
        // Reads mListener once, so both buttons are bound to the same listener even if it changes
        // during the pass.
        com.torvavia.teachernotebook.common.listeners.Form2FragmentListener listener = mListener;
        OnClickListenerImpl1 onStudentAddClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the listener is null, both locals stay null. The buttons then get a null
                // click listener, which removes any earlier handler.
                if (listener != null) {
                    // read listener::onStudentAddEokul
                    onStudentAddEokulClickListener = (((mListenerOnStudentAddEokulAndroidViewViewOnClickListener == null) ? (mListenerOnStudentAddEokulAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnStudentAddEokulAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onStudentAdd
                    onStudentAddClickListener = (((mListenerOnStudentAddAndroidViewViewOnClickListener == null) ? (mListenerOnStudentAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnStudentAddAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAddStudent.setOnClickListener(onStudentAddClickListener);
            this.btnAddStudentEokul.setOnClickListener(onStudentAddEokulClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.Form2FragmentListener value;
        /**
         * Returns null for a null listener, so the caller passes null to setOnClickListener. As a
         * result, onClick only runs on an instance holding a non-null value.
         */
        public OnClickListenerImpl setValue(com.torvavia.teachernotebook.common.listeners.Form2FragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the listener's eokul add action.
            this.value.onStudentAddEokul(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onStudentAdd for btnAddStudent.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.Form2FragmentListener value;
        public OnClickListenerImpl1 setValue(com.torvavia.teachernotebook.common.listeners.Form2FragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onStudentAdd(view); 
        }
    }
}
