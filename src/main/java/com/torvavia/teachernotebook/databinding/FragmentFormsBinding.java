/*
 * Declares the typed view fields and the listener slot for the forms fragment layout, plus static
 * factories that inflate or bind that layout through the data binding runtime. Subclasses fill the
 * fields through the constructor and implement setListener. Each factory without a component
 * argument passes the default DataBindingComponent to the matching deprecated overload. Those
 * overloads name R.layout._fragment_forms so the runtime creates the matching binding.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.FormFragmentListener;
import com.torvavia.teachernotebook.views.MySpinnerWithProgress;

/**
 * Fields are final and set once in the constructor from views that the subclass has already
 * located.
 */
public abstract class FragmentFormsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewForm;

  @NonNull
  public final MySpinnerWithProgress classSpinner;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView formLoadingAnim;

  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final LinearLayout layoutClassList;

  @NonNull
  public final LinearLayout layoutClassSelector;

  @NonNull
  public final MySpinnerWithProgress lessonSpiner;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final SwipeRefreshLayout swipeForms;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvEmptyForms;

  @Bindable
  protected FormFragmentListener mListener;

  /**
   * Parameter order must match the order of the casts in the subclass constructor, because the
   * arguments are passed by position.
   */
  protected FragmentFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewForm, MySpinnerWithProgress classSpinner, ConstraintLayout container,
      LottieAnimationView formLoadingAnim, LinearLayout layoutAttendance,
      LinearLayout layoutClassList, LinearLayout layoutClassSelector,
      MySpinnerWithProgress lessonSpiner, LinearLayout linearLayout11, RecyclerView rvForm,
      SwipeRefreshLayout swipeForms, TextView textView10, TextView tvEmptyForms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewForm = btnAddNewForm;
    this.classSpinner = classSpinner;
    this.container = container;
    this.formLoadingAnim = formLoadingAnim;
    this.layoutAttendance = layoutAttendance;
    this.layoutClassList = layoutClassList;
    this.layoutClassSelector = layoutClassSelector;
    this.lessonSpiner = lessonSpiner;
    this.linearLayout11 = linearLayout11;
    this.rvForm = rvForm;
    this.swipeForms = swipeForms;
    this.textView10 = textView10;
    this.tvEmptyForms = tvEmptyForms;
  }

  /**
   * Implementations store the listener and schedule a rebind. A null listener leaves the clickable
   * views without handlers.
   */
  public abstract void setListener(@Nullable FormFragmentListener listener);

  @Nullable
  public FormFragmentListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a _fragment_forms layout. Otherwise the cast in the two-argument
   * bind fails.
   */
  public static FragmentFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the runtime creates for
    // R.layout._fragment_forms.
    return ViewDataBinding.<FragmentFormsBinding>inflateInternal(inflater, R.layout._fragment_forms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentFormsBinding>inflateInternal(inflater, R.layout._fragment_forms, null, false, component);
  }

  @Deprecated
  public static FragmentFormsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the base bind returns a plain ViewDataBinding.
    return (FragmentFormsBinding)bind(component, view, R.layout._fragment_forms);
  }
}
