/*
 * Connects the first form screen's layout to a Form1FragmentListener so that its two add-student
 * buttons call that listener. The static id table and mapBindings fill a 13-slot view array, and
 * the private constructor casts those slots into the parent's view fields. setListener, or
 * setVariable with id 8, stores the listener, marks it dirty and asks for a rebind.
 * executeBindings later takes and clears the dirty bits and wires or clears the buttons' click
 * handlers. The dirty-flag field is shared between threads, so every read or write of it happens
 * while holding this object's lock.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class FragmentForm1BindingImpl extends FragmentForm1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout view id to its slot in the array that mapBindings returns.
        // Slots 0 to 2 are not listed: they hold the root and the two add buttons, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitlesForm1, 3);
        sViewsWithIds.put(R.id.tvFormName, 4);
        sViewsWithIds.put(R.id.btnRandom, 5);
        sViewsWithIds.put(R.id.layoutForm1, 6);
        sViewsWithIds.put(R.id.rvForm1, 7);
        sViewsWithIds.put(R.id.layoutEmptyForm1, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.fabForm1, 11);
        sViewsWithIds.put(R.id.loadingAnimForm1, 12);
    }
    // listeners
    private OnClickListenerImpl mListenerOnStudentAddEokulAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnStudentAddAndroidViewViewOnClickListener;

    public FragmentForm1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentForm1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly. Slot 0 is the
        // SwipeRefreshLayout root, and 0 local fields means nothing is observed, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (uk.co.markormesher.android_fab.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.btnAddStudent.setTag(null);
        this.btnAddStudentEokul.setTag(null);
        this.swipeForm1.setTag(null);
        // invalidateAll runs last, once every field is set, and schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing in the bit. Either 0x2 here or 0x1 from setListener
                // falls inside the 0x3 mask that executeBindings tests, so both lead to rewiring.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts. Any other id returns false so the caller
        // knows it does not belong here.
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.Form1FragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.Form1FragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent bind cannot lose it.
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
        synchronized(this) {
            // Copying and zeroing together means that a setListener arriving during this pass sets
            // the flags again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavia.teachernotebook.common.listeners.Form1FragmentListener listener = mListener;
        OnClickListenerImpl listenerOnStudentAddEokulAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerOnStudentAddAndroidViewViewOnClickListener = null;

        // When the listener is null, both locals stay null, and the buttons below receive null
        // handlers, which removes any earlier ones.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listener != null) {
                    // read listener::onStudentAddEokul
                    if (mListenerOnStudentAddEokulAndroidViewViewOnClickListener == null) {
                        mListenerOnStudentAddEokulAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Re-points the reused wrapper at the current listener, so earlier clicks
                    // after this pass go to the new one.
                    mListenerOnStudentAddEokulAndroidViewViewOnClickListener.setValue(listener);
                    listenerOnStudentAddEokulAndroidViewViewOnClickListener = mListenerOnStudentAddEokulAndroidViewViewOnClickListener;
                }
                if (listener != null) {
                    // read listener::onStudentAdd
                    if (mListenerOnStudentAddAndroidViewViewOnClickListener == null) {
                        mListenerOnStudentAddAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mListenerOnStudentAddAndroidViewViewOnClickListener.setValue(listener);
                    listenerOnStudentAddAndroidViewViewOnClickListener = mListenerOnStudentAddAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each button receives its own wrapper: btnAddStudent calls onStudentAdd and
            // btnAddStudentEokul calls onStudentAddEokul.
            this.btnAddStudent.setOnClickListener(listenerOnStudentAddAndroidViewViewOnClickListener);
            this.btnAddStudentEokul.setOnClickListener(listenerOnStudentAddEokulAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue during executeBindings; onClick forwards to this object.
         */
        private com.torvavia.teachernotebook.common.listeners.Form1FragmentListener value;
        /**
         * Returns this, or null when given null, so the result can be handed straight to
         * setOnClickListener to clear a handler.
         */
        public OnClickListenerImpl setValue(com.torvavia.teachernotebook.common.listeners.Form1FragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onStudentAddEokul(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl except that clicks go to onStudentAdd.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.Form1FragmentListener value;
        public OnClickListenerImpl1 setValue(com.torvavia.teachernotebook.common.listeners.Form1FragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStudentAdd(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): variable complete
        flag 2 (0x3L): full
    flag mapping end*/
}
