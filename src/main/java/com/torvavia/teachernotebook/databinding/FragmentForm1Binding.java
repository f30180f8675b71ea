/*
 * Declares the typed view fields and the listener slot for the first form fragment layout. Storing
 * a listener and applying it to views is left to a concrete subclass through the abstract
 * setListener. The static inflate and bind methods pass this layout's id to ViewDataBinding, which
 * produces the concrete binding, and return it cast to this type. The overloads without a
 * component argument supply DataBindingUtil's default component. The constructor receives views
 * already located by the subclass and stores each one once in a final field.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;

@SuppressWarnings("unchecked")
public abstract class FragmentForm1Binding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setListener. getListener returns whatever was stored last, or null
     * before any listener has been set.
     */
    @Bindable
        protected com.torvavia.teachernotebook.common.listeners.Form1FragmentListener mListener;

    @NonNull
    public final android.widget.Button btnAddStudent;
    @NonNull
    public final android.widget.Button btnAddStudentEokul;
    @NonNull
    public final android.widget.ImageView btnRandom;
    @NonNull
    public final uk.co.markormesher.android_fab.FloatingActionButton fabForm1;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmptyForm1;
    @NonNull
    public final android.widget.LinearLayout layoutForm1;
    @NonNull
    public final android.widget.LinearLayout layoutTitlesForm1;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimForm1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvForm1;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeForm1;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView tvFormName;
    @Nullable
        public com.torvavia.teachernotebook.common.listeners.Form1FragmentListener getListener() {
        return mListener;
    }
    /**
     * Abstract because storing the listener must also update the subclass's own pending-binding
     * state so that views get rewired.
     */
    public abstract void setListener(@Nullable com.torvavia.teachernotebook.common.listeners.Form1FragmentListener listener);


    /**
     * Views arrive already found and typed by the subclass. This constructor only stores them; it
     * does not look anything up.
     */
    protected FragmentForm1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddStudent
        , android.widget.Button btnAddStudentEokul
        , android.widget.ImageView btnRandom
        , uk.co.markormesher.android_fab.FloatingActionButton fabForm1
        , android.widget.ImageView imageView7
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmptyForm1
        , android.widget.LinearLayout layoutForm1
        , android.widget.LinearLayout layoutTitlesForm1
        , com.airbnb.lottie.LottieAnimationView loadingAnimForm1
        , androidx.recyclerview.widget.RecyclerView rvForm1
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeForm1
        , android.widget.TextView textView12
        , android.widget.TextView tvFormName
    ) {
        // _localFieldCount sizes the superclass's tracking of observed fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddStudent = btnAddStudent;
        this.btnAddStudentEokul = btnAddStudentEokul;
        this.btnRandom = btnRandom;
        this.fabForm1 = fabForm1;
        this.imageView7 = imageView7;
        this.layoutEmptyForm1 = layoutEmptyForm1;
        this.layoutForm1 = layoutForm1;
        this.layoutTitlesForm1 = layoutTitlesForm1;
        this.loadingAnimForm1 = loadingAnimForm1;
        this.rvForm1 = rvForm1;
        this.swipeForm1 = swipeForm1;
        this.textView12 = textView12;
        this.tvFormName = tvFormName;
    }

    @NonNull
    public static FragmentForm1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForm1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. The cast throws
        // ClassCastException if the layout maps to a binding of another type.
        return (FragmentForm1Binding) ViewDataBinding.inflateInternal(inflater, R.layout._fragment_form1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForm1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a container, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentForm1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached.
        return (FragmentForm1Binding) ViewDataBinding.inflateInternal(inflater, R.layout._fragment_form1, null, false, component);
    }

    /**
     * Binds an existing view tree with the default component. Unlike inflate, the return type is
     * not annotated NonNull.
     */
    public static FragmentForm1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForm1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the given view and this layout id. The
        // cast assumes the view was inflated from this layout.
        return (FragmentForm1Binding) ViewDataBinding.bind(component, view, R.layout._fragment_form1);
    }
}
