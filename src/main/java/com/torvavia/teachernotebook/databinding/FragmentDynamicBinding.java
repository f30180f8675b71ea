/*
 * Declares the abstract data-binding class for the _fragment_dynamic layout, holding final
 * references to nineteen views and one @Bindable DynamicFragmentListener. The listener is read
 * through getListener, while setListener has no body here and must be supplied by a subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id and every
 * bind overload ends in ViewDataBinding.bind; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicFragmentListener;
import com.torvavia.teachernotebook.views.MyHorizontalScrollView;

import uk.co.markormesher.android_fab.FloatingActionButton;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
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
  public final LinearLayout layoutDynamicContent;

  @NonNull
  public final LinearLayout layoutDynamicTitle;

  @NonNull
  public final ConstraintLayout layoutEmptyDynamic;

  @NonNull
  public final LinearLayout layoutStudentValues;

  @NonNull
  public final LottieAnimationView loadingAnimForm2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDynamicStudentList;

  @NonNull
  public final SwipeRefreshLayout swipeDynamic;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final MyHorizontalScrollView titlesScroll;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final MyHorizontalScrollView valuesScroll;

  @Bindable
  protected DynamicFragmentListener mListener;

  /**
   * No lookups happen here: the views arrive already resolved, and _bindingComponent, _root and
   * _localFieldCount go unchanged to the ViewDataBinding constructor before the fields are set.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddStudent, Button btnAddStudentEokul, ImageView btnRandom,
      ImageView btnSortColumn, FloatingActionButton fabForm2, LinearLayout form2StudentListHeader,
      ImageView imageView7, LinearLayout layoutDynamicContent, LinearLayout layoutDynamicTitle,
      ConstraintLayout layoutEmptyDynamic, LinearLayout layoutStudentValues,
      LottieAnimationView loadingAnimForm2, NestedScrollView nestedScrollView,
      RecyclerView rvDynamicStudentList, SwipeRefreshLayout swipeDynamic, TextView textView12,
      MyHorizontalScrollView titlesScroll, TextView tvFormName,
      MyHorizontalScrollView valuesScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStudent = btnAddStudent;
    this.btnAddStudentEokul = btnAddStudentEokul;
    this.btnRandom = btnRandom;
    this.btnSortColumn = btnSortColumn;
    this.fabForm2 = fabForm2;
    this.form2StudentListHeader = form2StudentListHeader;
    this.imageView7 = imageView7;
    this.layoutDynamicContent = layoutDynamicContent;
    this.layoutDynamicTitle = layoutDynamicTitle;
    this.layoutEmptyDynamic = layoutEmptyDynamic;
    this.layoutStudentValues = layoutStudentValues;
    this.loadingAnimForm2 = loadingAnimForm2;
    this.nestedScrollView = nestedScrollView;
    this.rvDynamicStudentList = rvDynamicStudentList;
    this.swipeDynamic = swipeDynamic;
    this.textView12 = textView12;
    this.titlesScroll = titlesScroll;
    this.tvFormName = tvFormName;
    this.valuesScroll = valuesScroll;
  }

  /**
   * Abstract, so each concrete subclass decides how the listener is stored and applied to the
   * layout.
   */
  public abstract void setListener(@Nullable DynamicFragmentListener listener);

  @Nullable
  public DynamicFragmentListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflateInternal instead of
    // being handled by a separate addView.
    return ViewDataBinding.inflateInternal(inflater, R.layout._fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout._fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding that ViewDataBinding.bind creates for _fragment_dynamic
    // is a FragmentDynamicBinding subtype.
    return (FragmentDynamicBinding)bind(component, view, R.layout._fragment_dynamic);
  }
}
