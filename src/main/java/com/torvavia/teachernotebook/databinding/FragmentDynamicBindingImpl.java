/*
 * Connects the dynamic form fragment's layout to its views and wires two add-student buttons to a
 * DynamicFragmentListener. The public constructor collects 19 views into an index-ordered array
 * and passes them to the superclass, then marks every binding dirty. setListener stores the
 * listener, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits, then attaches reusable click adapters that forward each click to the listener. Every
 * read and write of the shared dirty-flag field happens inside synchronized(this), so setting a
 * listener from one thread and binding on another never loses a bit.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

@SuppressWarnings("unchecked")
public class FragmentDynamicBindingImpl extends FragmentDynamicBinding  {

    /**
     * Null because this layout declares no included layouts whose bindings would need separate
     * mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 3 to 18 are filled this way.
        // Slots 0 to 2 are absent here, and the constructor reads them as the swipe layout and the
        // two add buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form2StudentListHeader, 3);
        sViewsWithIds.put(R.id.tvFormName, 4);
        sViewsWithIds.put(R.id.btnRandom, 5);
        sViewsWithIds.put(R.id.btnSortColumn, 6);
        sViewsWithIds.put(R.id.titlesScroll, 7);
        sViewsWithIds.put(R.id.layoutDynamicTitle, 8);
        sViewsWithIds.put(R.id.layoutDynamicContent, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.rvDynamicStudentList, 11);
        sViewsWithIds.put(R.id.valuesScroll, 12);
        sViewsWithIds.put(R.id.layoutStudentValues, 13);
        sViewsWithIds.put(R.id.layoutEmptyDynamic, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.imageView7, 16);
        sViewsWithIds.put(R.id.loadingAnimForm2, 17);
        sViewsWithIds.put(R.id.fabForm2, 18);
    }
    // listeners
    private FragmentDynamicBindingImpl.OnClickListenerImpl1 mListenerOnStudentAddAndroidViewViewOnClickListener;
    /**
     * Both adapters are created on the first bind that has a listener and then kept; later binds
     * only change the listener they forward to, so buttons are not given a new object each pass.
     */
    private FragmentDynamicBindingImpl.OnClickListenerImpl mListenerOnStudentAddEokulAndroidViewViewOnClickListener;

    public FragmentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index 0 to 18 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields; none are observed, which is why onFieldChange
        // has nothing to handle. Each cast must match the real view type at its index, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (uk.co.markormesher.android_fab.FloatingActionButton) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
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
        // Clears the tags of the three views that are not listed in sViewsWithIds, before the root
        // is linked to this binding.
        this.btnAddStudent.setTag(null);
        this.btnAddStudentEokul.setTag(null);
        this.swipeDynamic.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings passes the 0x3 mask even if no listener was
        // ever set, and both buttons then get null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x2 alone already satisfies the 0x3
                // mask used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value if this is called
            // before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "listener" variable
        if (8 == variableId) {
            // A value that is not a DynamicFragmentListener throws ClassCastException here instead
            // of being ignored.
            setListener((com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener Listener) {
        // The field is written outside the lock. executeBindings copies it into a local once, so
        // each pass uses a single value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 as setVariable, so observers of the listener property are told it
        // changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock. A setListener that arrives during this pass sets
            // its bit again and requests another rebind, so the change is applied later rather
            // than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener listener = mListener;
        FragmentDynamicBindingImpl.OnClickListenerImpl1 listenerOnStudentAddAndroidViewViewOnClickListener = null;
        FragmentDynamicBindingImpl.OnClickListenerImpl listenerOnStudentAddEokulAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a listener change (0x1) and a full invalidation (0x2). For example,
        // after only setListener, 0x1 & 0x3 = 1, so the adapters are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener both locals stay null, so the buttons below have their click
            // listeners removed.
            if(listener != null) {
                // read listener::onStudentAddEokul
                if (mListenerOnStudentAddEokulAndroidViewViewOnClickListener == null) {
                    mListenerOnStudentAddEokulAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached adapter for a non-null listener, so its
                // identity stays stable across rebinds.
                listenerOnStudentAddEokulAndroidViewViewOnClickListener = mListenerOnStudentAddEokulAndroidViewViewOnClickListener.setValue(listener);
                // read listener::onStudentAdd
                if (mListenerOnStudentAddAndroidViewViewOnClickListener == null) {
                    mListenerOnStudentAddAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                listenerOnStudentAddAndroidViewViewOnClickListener = mListenerOnStudentAddAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAddStudent.setOnClickListener(listenerOnStudentAddAndroidViewViewOnClickListener);
            this.btnAddStudentEokul.setOnClickListener(listenerOnStudentAddEokulAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1  implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the listener's onStudentAdd.
            this.value.onStudentAdd(arg0); 
        }
        public FragmentDynamicBindingImpl.OnClickListenerImpl1 setValue(com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl  implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onStudentAddEokul, the second button's handler.
            this.value.onStudentAddEokul(arg0); 
        }
        public FragmentDynamicBindingImpl.OnClickListenerImpl setValue(com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
