/*
 * Concrete binding for the school info layout: a static table gives each id'd view a slot,
 * mapBindings fills an array of those slots from the root, and the constructor hands them to the
 * parent in its parameter order. State lives in mDirtyFlags, guarded by synchronizing on this. The
 * constructor marks the binding dirty and requests a rebind; executeBindings then just clears the
 * flags, as the layout binds no expressions. setVariable routes one variable id to setViewModel,
 * which only stores the reference.
 */
package com.torvavia.teachernotebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;

public class FragmentSchoolInfoBindingImpl extends FragmentSchoolInfoBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slot indices 1 to 18 of the bindings array; slot 0 is left for
        // the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSchoolInfo, 1);
        sViewsWithIds.put(R.id.constraintLayoutSchoolBox, 2);
        sViewsWithIds.put(R.id.tvSchoolBox, 3);
        sViewsWithIds.put(R.id.layoutSchoolTitleHorizontalLine, 4);
        sViewsWithIds.put(R.id.layoutMainBoxSchoolDetail, 5);
        sViewsWithIds.put(R.id.spnSchool, 6);
        sViewsWithIds.put(R.id.spnPeriod, 7);
        sViewsWithIds.put(R.id.layoutClassList, 8);
        sViewsWithIds.put(R.id.layoutClassTitleHorizontalLine, 9);
        sViewsWithIds.put(R.id.tvClassBox, 10);
        sViewsWithIds.put(R.id.btnEmptyClass, 11);
        sViewsWithIds.put(R.id.rvClass, 12);
        sViewsWithIds.put(R.id.btnAddClass, 13);
        sViewsWithIds.put(R.id.linearLayout15, 14);
        sViewsWithIds.put(R.id.tvTimeTableTitle, 15);
        sViewsWithIds.put(R.id.tvEmptyTimeTable, 16);
        sViewsWithIds.put(R.id.rvTimeTable, 17);
        sViewsWithIds.put(R.id.loadingAnimSchoolInfo, 18);
    }

    public FragmentSchoolInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots is the root plus the 18 ids in the table, so adding a view id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the table, e.g. bindings[13] becomes btnAddClass because
        // R.id.btnAddClass maps to 13; a mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.torvavia.teachernotebook.views.MySpinner) bindings[7]
            , (com.torvavia.teachernotebook.views.MySpinner) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the marker tag on the root so the tag is free for app use; setRootTag then
        // attaches this binding to the root view.
        this.swipeSchoolInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock keeps this read consistent with writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids and leaves the view model unchanged in that case.
        boolean variableSet = true;
        // 18 is the generated id of the viewModel variable
        if (18 == variableId) {
            setViewModel((com.torvavia.teachernotebook.ui.main.SchoolInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvavia.teachernotebook.ui.main.SchoolInfoViewModel ViewModel) {
        // Only assigns the field; no dirty flag is set and no rebind is requested.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags completes the binding and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
