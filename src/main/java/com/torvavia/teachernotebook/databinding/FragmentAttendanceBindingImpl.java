/*
 * Binds the attendance fragment's layout to an AttendanceFragmentListener so that its two
 * add-student buttons forward clicks to that listener. The constructor maps the inflated views
 * into an array, passes them to the superclass fields and marks everything dirty. setListener and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits under the same lock. The click handlers are cached in two fields and reused
 * across rebinds; only the listener they point to is swapped.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavia.teachernotebook.R;

public class FragmentAttendanceBindingImpl extends FragmentAttendanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 are not listed
        // here because mapBindings places the root and the two buttons through their view tags,
        // which is why the constructor clears those three tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitlesAttendance, 3);
        sViewsWithIds.put(R.id.tvSelectedDate, 4);
        sViewsWithIds.put(R.id.layoutAttendance, 5);
        sViewsWithIds.put(R.id.rvAttendance, 6);
        sViewsWithIds.put(R.id.layoutEmptyAttendance, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
        sViewsWithIds.put(R.id.loadingAnimAttendance, 10);
    }
    // listeners
    private OnClickListenerImpl mListenerOnStudentAddEokulAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerOnStudentAddAndroidViewViewOnClickListener;

    public FragmentAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed by mapBindings to put these views into slots 1, 2 and 0, so
        // they are cleared once the views are placed.
        this.btnAddStudent.setTag(null);
        this.btnAddStudentEokul.setTag(null);
        this.swipeStudentList.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag, so the first executeBindings runs the listener block even before any
        // listener is set; at that point both buttons get null handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so whatever bits were pending, including the
                // all-ones initial value, are replaced by 0x2, which still falls inside the 0x3
                // mask that executeBindings checks.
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
        // Variable id 8 is the same id that setListener reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing, and the cast throws ClassCastException if
        // the object is not an AttendanceFragmentListener.
        if (8 == variableId) {
            setListener((com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks a listener change. For example, with the flags at 0 this call leaves
            // them at 0x1, and 0x1 & 0x3 is non-zero, so the next executeBindings rewires both
            // buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setListener call that arrives
        // while bindings run therefore sets a fresh bit and triggers another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mListener is read once, so both buttons are wired to the same listener even if it is
        // replaced during the bind.
        com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener listener = mListener;
        OnClickListenerImpl listenerOnStudentAddEokulAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerOnStudentAddAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (listener != null) {
                    // read listener::onStudentAddEokul
                    listenerOnStudentAddEokulAndroidViewViewOnClickListener = mListenerOnStudentAddEokulAndroidViewViewOnClickListener;
                    if (listenerOnStudentAddEokulAndroidViewViewOnClickListener == null) {
                        listenerOnStudentAddEokulAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mListenerOnStudentAddEokulAndroidViewViewOnClickListener = listenerOnStudentAddEokulAndroidViewViewOnClickListener;
                    }
                    listenerOnStudentAddEokulAndroidViewViewOnClickListener.setValue(listener);
                    // read listener::onStudentAdd
                    listenerOnStudentAddAndroidViewViewOnClickListener = mListenerOnStudentAddAndroidViewViewOnClickListener;
                    if (listenerOnStudentAddAndroidViewViewOnClickListener == null) {
                        listenerOnStudentAddAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mListenerOnStudentAddAndroidViewViewOnClickListener = listenerOnStudentAddAndroidViewViewOnClickListener;
                    }
                    listenerOnStudentAddAndroidViewViewOnClickListener.setValue(listener);
                }

                // a null listener clears both click handlers
                this.btnAddStudent.setOnClickListener(listenerOnStudentAddAndroidViewViewOnClickListener);
                this.btnAddStudentEokul.setOnClickListener(listenerOnStudentAddEokulAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener value;
        /**
         * Returns null for a null listener, so the result can go straight to setOnClickListener;
         * the stored value is updated in either case.
         */
        public OnClickListenerImpl setValue(com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on the handler being attached only while value is non-null, which
            // executeBindings ensures by calling setValue only inside its listener != null check.
            this.value.onStudentAddEokul(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener value;
        public OnClickListenerImpl1 setValue(com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same delegation as OnClickListenerImpl, but to onStudentAdd; executeBindings
            // attaches it to btnAddStudent.
            this.value.onStudentAdd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
