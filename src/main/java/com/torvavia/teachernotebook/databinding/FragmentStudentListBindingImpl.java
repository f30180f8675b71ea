/*
 * Concrete student list binding that maps the inflated view tree into the view fields and routes
 * taps on the add buttons to the listener. The constructor reads 12 views from mapBindings by
 * slot, with the swipe refresh root at 0 and the buttons at 1 to 3, clears their tags and requests
 * a first bind. setListener and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, if either bit is set,
 * reattaches the click listeners. Two reusable adapters forward clicks to onStudentAdd and
 * onStudentAddEokul.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;

public class FragmentStudentListBindingImpl extends FragmentStudentListBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-bearing view its slot in the bindings array; slots 0 to 3 are not listed
        // here. The numbers must agree with the casts in the private constructor, e.g. tvClassName
        // at 5 is cast to TextView and passed as the last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitlesStudentList, 4);
        sViewsWithIds.put(R.id.tvClassName, 5);
        sViewsWithIds.put(R.id.layoutStudentList, 6);
        sViewsWithIds.put(R.id.rvStudentList, 7);
        sViewsWithIds.put(R.id.layoutEmptyStudentList, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.loadingAnimStudentList, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // variables
    private OnClickListenerImpl mListenerOnStudentAddEokulAndroidViewViewOnClickListener;
    /**
     * Both click adapters are created on the first bind that has a listener and reused after that,
     * so a new listener only replaces the target held inside them.
     */
    private OnClickListenerImpl1 mListenerOnStudentAddAndroidViewViewOnClickListener;

    public FragmentStudentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The four views read from slots 0 to 3 have their tags set to null here.
        this.btnAddStudent.setTag(null);
        this.btnAddStudentEokul.setTag(null);
        // This button has no public field and is reached only through this binding; it shares the
        // add-student adapter with btnAddStudent.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeStudentList.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and requests a rebind, so the first bind
        // runs and sets the click listeners, which are null while no listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone already selects every binding, since
                // executeBindings tests only the 0x3 mask.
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

    /**
     * Variable id 8 is the one this binding routes to setListener, the same id notified there; any
     * other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException when the value is not a
            // StudentListFragmentListener.
            setListener((com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a listener set before the first bind
            // does not drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Only asks for a rebind; the buttons get the new listener when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setListener call made during a
        // bind sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both adapters receive the same listener object.
        com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener listener = mListener;
        OnClickListenerImpl listenerOnStudentAddEokulAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerOnStudentAddAndroidViewViewOnClickListener = null;

        // Either bit selects this work: after the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the buttons are wired even before any listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener both locals stay null, so the three setOnClickListener calls
            // below clear any earlier click handlers.
            if (listener != null) {
                if (mListenerOnStudentAddEokulAndroidViewViewOnClickListener == null) {
                    listenerOnStudentAddEokulAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mListenerOnStudentAddEokulAndroidViewViewOnClickListener = listenerOnStudentAddEokulAndroidViewViewOnClickListener;
                }
                // setValue returns the adapter itself for a non-null listener, which is always the
                // case inside this branch.
                listenerOnStudentAddEokulAndroidViewViewOnClickListener = mListenerOnStudentAddEokulAndroidViewViewOnClickListener.setValue(listener);
                if (mListenerOnStudentAddAndroidViewViewOnClickListener == null) {
                    listenerOnStudentAddAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mListenerOnStudentAddAndroidViewViewOnClickListener = listenerOnStudentAddAndroidViewViewOnClickListener;
                }
                listenerOnStudentAddAndroidViewViewOnClickListener = mListenerOnStudentAddAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAddStudent.setOnClickListener(listenerOnStudentAddAndroidViewViewOnClickListener);
            this.btnAddStudentEokul.setOnClickListener(listenerOnStudentAddEokulAndroidViewViewOnClickListener);
            // mboundView1 and btnAddStudent share one adapter, so taps on either one call
            // onStudentAdd.
            this.mboundView1.setOnClickListener(listenerOnStudentAddAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener value;
        /**
         * Returns null for a null value, so a caller ends up setting no click handler rather than
         * one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this adapter, because executeBindings
            // attaches it only after setValue with a non-null listener.
            this.value.onStudentAddEokul(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener value;
        public OnClickListenerImpl1 setValue(com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same as OnClickListenerImpl except that the click goes to onStudentAdd.
            this.value.onStudentAdd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
