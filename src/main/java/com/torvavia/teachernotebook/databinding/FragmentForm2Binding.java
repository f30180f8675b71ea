/*
 * Declares the second form screen's binding type: nineteen final view fields, one bindable
 * listener, and static ways to create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the _fragment_form2 layout, using the default
 * component when none is given. The subclass fills the fields through the protected constructor
 * and implements setListener, and getListener returns whatever was stored last.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.Form2FragmentListener;
import com.torvavia.teachernotebook.views.MyHorizontalScrollView;

import uk.co.markormesher.android_fab.FloatingActionButton;

/**
 * Fields are public and final, so callers reach views directly. They are assigned once in the
 * constructor and never change.
 */
public abstract class FragmentForm2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnAddStudent;
    @NonNull
    public final Button btnAddStudentEokul;
    @NonNull
    public final ImageView btnRandom;
    @NonNull
    public final ImageView btnSortColumn;
    @NonNull
    public final FloatingActionButton fabForm2;
    @NonNull
    public final LinearLayout form2StudentListHeader;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ConstraintLayout layoutEmptyForm2;
    @NonNull
    public final LinearLayout layoutForm2;
    @NonNull
    public final LinearLayout layoutForm2Title;
    @NonNull
    public final LinearLayout layoutForm2Values;
    @NonNull
    public final LottieAnimationView loadingAnimForm2;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvForm2;
    @NonNull
    public final SwipeRefreshLayout swipeForm2;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final MyHorizontalScrollView titlesScroll;
    @NonNull
    public final TextView tvFormName;
    @NonNull
    public final MyHorizontalScrollView valuesScroll;
    @Bindable
    protected Form2FragmentListener mListener;

    /**
     * The parameter order here and the cast order in the subclass must match slot for slot. A swap
     * would either throw ClassCastException or quietly assign the wrong view.
     */
    protected FragmentForm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAddStudent, Button btnAddStudentEokul, ImageView btnRandom,
        ImageView btnSortColumn, FloatingActionButton fabForm2, LinearLayout form2StudentListHeader,
        ImageView imageView7, ConstraintLayout layoutEmptyForm2, LinearLayout layoutForm2,
        LinearLayout layoutForm2Title, LinearLayout layoutForm2Values,
        LottieAnimationView loadingAnimForm2, NestedScrollView nestedScrollView,
        RecyclerView rvForm2, SwipeRefreshLayout swipeForm2, TextView textView12,
        MyHorizontalScrollView titlesScroll, TextView tvFormName,
        MyHorizontalScrollView valuesScroll) {
        // The component and local field count go unchanged to ViewDataBinding, and the subclass
        // passes 0 fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddStudent = btnAddStudent;
        this.btnAddStudentEokul = btnAddStudentEokul;
        this.btnRandom = btnRandom;
        this.btnSortColumn = btnSortColumn;
        this.fabForm2 = fabForm2;
        this.form2StudentListHeader = form2StudentListHeader;
        this.imageView7 = imageView7;
        this.layoutEmptyForm2 = layoutEmptyForm2;
        this.layoutForm2 = layoutForm2;
        this.layoutForm2Title = layoutForm2Title;
        this.layoutForm2Values = layoutForm2Values;
        this.loadingAnimForm2 = loadingAnimForm2;
        this.nestedScrollView = nestedScrollView;
        this.rvForm2 = rvForm2;
        this.swipeForm2 = swipeForm2;
        this.textView12 = textView12;
        this.titlesScroll = titlesScroll;
        this.tvFormName = tvFormName;
        this.valuesScroll = valuesScroll;
    }

    /**
     * Declared abstract so that the implementation can record a dirty bit and request a rebind,
     * not just store the value.
     */
    public abstract void setListener(@Nullable Form2FragmentListener listener);

    @Nullable
    public Form2FragmentListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the global default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, always with the same layout
        // resource.
        return ViewDataBinding.<FragmentForm2Binding>inflateInternal(inflater, R.layout._fragment_form2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false gives a detached view, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<FragmentForm2Binding>inflateInternal(inflater, R.layout._fragment_form2, null, false, component);
    }

    public static FragmentForm2Binding bind(@NonNull View view) {
        // For views already inflated from this layout; it wraps them instead of inflating new
        // ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForm2Binding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the _fragment_form2 layout.
        return (FragmentForm2Binding)bind(component, view, R.layout._fragment_form2);
    }
}
