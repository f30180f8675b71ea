/*
 * Connects the second form screen's layout to a Form2FragmentListener so its two add-student
 * buttons call that listener. The layout has more mapped views than the first form (two horizontal
 * scroll views, a nested scroll view, a sort button, and header and value rows), so the view array
 * has 19 slots. setListener, or setVariable with id 8, stores the listener, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * installs or removes the click handlers. No other view receives bound values.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class FragmentForm2BindingImpl extends FragmentForm2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot, covering slots 3 to 18. Slots 0 to 2 are the root and
        // the two add buttons, whose tags the constructor clears after mapping.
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
    // listeners
    private OnClickListenerImpl mListenerOnStudentAddEokulAndroidViewViewOnClickListener;
    /**
     * Both wrappers are created on first use and kept, so later listener changes only swap the
     * target they forward to.
     */
    private OnClickListenerImpl1 mListenerOnStudentAddAndroidViewViewOnClickListener;

    public FragmentForm2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must be one more than the highest slot the private constructor reads, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentForm2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Slot 0, the SwipeRefreshLayout, is the
        // root, and the two MyHorizontalScrollView fields come from slots 7 and 12.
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
        this.btnAddStudent.setTag(null);
        this.btnAddStudentEokul.setTag(null);
        this.swipeForm2.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass only after every field is ready.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in. Any nonzero value under the 0x3 mask makes
                // executeBindings rewire both buttons.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still set, meaning a pass is due that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the listener, is handled. A wrong object type for that id fails at the cast.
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
            // Set while holding the lock that executeBindings uses, so the bit cannot be dropped
            // between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8 before scheduling the rebind that actually changes the
        // buttons.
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
            // Taking and zeroing the flags together means a change made during this pass triggers
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavia.teachernotebook.common.listeners.Form2FragmentListener listener = mListener;
        OnClickListenerImpl listenerOnStudentAddEokulAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerOnStudentAddAndroidViewViewOnClickListener = null;

        // For example, after setListener(null) the flags are 0x1, the block runs, both locals stay
        // null, and both buttons lose their handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listener != null) {
                    // read listener::onStudentAddEokul
                    if (mListenerOnStudentAddEokulAndroidViewViewOnClickListener == null) {
                        mListenerOnStudentAddEokulAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Re-points the existing wrapper, so a handler already on the button forwards
                    // to the new listener.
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

            // The null locals from a null listener clear the handlers here.
            this.btnAddStudent.setOnClickListener(listenerOnStudentAddAndroidViewViewOnClickListener);
            this.btnAddStudentEokul.setOnClickListener(listenerOnStudentAddEokulAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener, written only by setValue.
         */
        private com.torvavia.teachernotebook.common.listeners.Form2FragmentListener value;
        /**
         * Returns null for a null listener so a caller can clear the click handler directly with
         * the result.
         */
        public OnClickListenerImpl setValue(com.torvavia.teachernotebook.common.listeners.Form2FragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onStudentAddEokul.
            this.value.onStudentAddEokul(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same role as the field above, but used by the handler that calls onStudentAdd.
         */
        private com.torvavia.teachernotebook.common.listeners.Form2FragmentListener value;
        public OnClickListenerImpl1 setValue(com.torvavia.teachernotebook.common.listeners.Form2FragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onStudentAdd.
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
