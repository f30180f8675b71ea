/*
 * Binds the forms fragment layout and routes taps on three views, the add-form button, the
 * attendance row and the class-list row, to a FormFragmentListener. The constructor fills a
 * 13-slot view array, passes it to FragmentFormsBinding, and marks everything dirty. setListener
 * sets bit 0x1 and requests a rebind. executeBindings then points three reusable forwarders at the
 * current listener, or gives each view a null handler when the listener is null. The dirty-flag
 * handling and locking follow FragmentForm2BindingV21Impl.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class FragmentFormsBindingImpl extends FragmentFormsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 4 to 12. Slots 0 to 3 (the root, both rows and the add button) are found
        // through their layout binding tags instead.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.layoutClassSelector, 5);
        sViewsWithIds.put(R.id.classSpinner, 6);
        sViewsWithIds.put(R.id.lessonSpiner, 7);
        sViewsWithIds.put(R.id.linearLayout11, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.formLoadingAnim, 10);
        sViewsWithIds.put(R.id.tvEmptyForms, 11);
        sViewsWithIds.put(R.id.rvForm, 12);
    }
    // variables
    private OnClickListenerImpl mListenerOnStudentListClickedAndroidViewViewOnClickListener;
    /**
     * Cached forwarders, one for each clickable view, each built lazily on the first non-null
     * listener and reused for every later one.
     */
    private OnClickListenerImpl1 mListenerOnAddNewFormAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerOnAttandanceButtonClickedAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, so the 0x3 test in executeBindings passes on the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentFormsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot index (12) used for these views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is btnAddNewForm, 2 is layoutAttendance, 1 is layoutClassList and 0 is the swipe
        // root. Swapping any cast here would bind the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.torvavia.teachernotebook.views.MySpinnerWithProgress) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torvavia.teachernotebook.views.MySpinnerWithProgress) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags on the four tagged views once they have been mapped.
        this.btnAddNewForm.setTag(null);
        this.layoutAttendance.setTag(null);
        this.layoutClassList.setTag(null);
        this.swipeForms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2. Both bits are inside the 0x3 mask, so the
                // listener wiring is still redone.
                mDirtyFlags = 0x2L;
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
        // Only id 8 reaches setListener. A wrong value type for that id would throw a
        // ClassCastException here.
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.FormFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.FormFragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled pass sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically. A listener set during the pass is then caught by
        // the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl onStudentListClickedListener = null;
        OnClickListenerImpl2 onAttandanceButtonClickedListener = null;
        OnClickListenerImpl1 onAddNewFormListener = null;
        com.torvavia.teachernotebook.common.listeners.FormFragmentListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three forwarders are updated together from the single listener read above.
                // With a null listener, the three locals stay null.
                if (listener != null) {
                    // read listener::onStudentListClicked
                    onStudentListClickedListener = (((mListenerOnStudentListClickedAndroidViewViewOnClickListener == null) ? (mListenerOnStudentListClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnStudentListClickedAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onAddNewForm
                    onAddNewFormListener = (((mListenerOnAddNewFormAndroidViewViewOnClickListener == null) ? (mListenerOnAddNewFormAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerOnAddNewFormAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onAttandanceButtonClicked
                    onAttandanceButtonClickedListener = (((mListenerOnAttandanceButtonClickedAndroidViewViewOnClickListener == null) ? (mListenerOnAttandanceButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerOnAttandanceButtonClickedAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Runs on the same condition as the block above, so each view gets either its updated
        // forwarder or null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAddNewForm.setOnClickListener(onAddNewFormListener);
            this.layoutAttendance.setOnClickListener(onAttandanceButtonClickedListener);
            this.layoutClassList.setOnClickListener(onStudentListClickedListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.FormFragmentListener value;
        /**
         * Returning null for a null listener keeps a forwarder with no target from being attached
         * to btnAddNewForm.
         */
        public OnClickListenerImpl1 setValue(com.torvavia.teachernotebook.common.listeners.FormFragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because this instance only becomes a click listener when
            // setValue was given a listener.
            this.value.onAddNewForm(view); 
        }
    }
    /**
     * Forwards taps on layoutAttendance to onAttandanceButtonClicked, using the same null-return
     * rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.FormFragmentListener value;
        public OnClickListenerImpl2 setValue(com.torvavia.teachernotebook.common.listeners.FormFragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAttandanceButtonClicked(view); 
        }
    }
    /**
     * Forwards taps on layoutClassList to onStudentListClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.FormFragmentListener value;
        public OnClickListenerImpl setValue(com.torvavia.teachernotebook.common.listeners.FormFragmentListener value) {
            this.value = value;
            // Keeps the reference even when it is null, but returns null so that the view's
            // handler is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onStudentListClicked(view); 
        }
    }
}
