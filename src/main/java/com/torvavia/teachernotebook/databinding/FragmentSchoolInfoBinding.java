/*
 * Holds typed references to the views of the school info screen layout, plus the bindable view
 * model, and offers static factories that inflate that layout or wrap an already-inflated view.
 * Each non-deprecated inflate or bind overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload. Those call ViewDataBinding's inflateInternal or bind with the
 * layout resource, which return the concrete subclass as this type. The subclass writes the
 * protected view model field through its setViewModel, and getViewModel reads that same field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.ui.main.SchoolInfoViewModel;
import com.torvavia.teachernotebook.views.MySpinner;

/**
 * Abstract so the subclass supplies setViewModel and the binding logic; every view field is final,
 * set once in the constructor and public for direct access by callers.
 */
public abstract class FragmentSchoolInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddClass;

  @NonNull
  public final AppCompatTextView btnEmptyClass;

  @NonNull
  public final ConstraintLayout constraintLayoutSchoolBox;

  @NonNull
  public final LinearLayout layoutClassList;

  @NonNull
  public final LinearLayout layoutClassTitleHorizontalLine;

  @NonNull
  public final LinearLayout layoutMainBoxSchoolDetail;

  @NonNull
  public final NestedScrollView layoutSchoolInfo;

  @NonNull
  public final LinearLayout layoutSchoolTitleHorizontalLine;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LottieAnimationView loadingAnimSchoolInfo;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvTimeTable;

  @NonNull
  public final MySpinner spnPeriod;

  @NonNull
  public final MySpinner spnSchool;

  /**
   * Filled from slot 0 of the mapped view array, the one slot not listed in the subclass's id
   * table, so it is the layout's root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeSchoolInfo;

  @NonNull
  public final TextView tvClassBox;

  @NonNull
  public final TextView tvEmptyTimeTable;

  @NonNull
  public final AppCompatTextView tvSchoolBox;

  @NonNull
  public final TextView tvTimeTableTitle;

  @Bindable
  protected SchoolInfoViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields for
   * this layout; the view arguments must arrive in this exact order.
   */
  protected FragmentSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddClass, AppCompatTextView btnEmptyClass, ConstraintLayout constraintLayoutSchoolBox,
      LinearLayout layoutClassList, LinearLayout layoutClassTitleHorizontalLine,
      LinearLayout layoutMainBoxSchoolDetail, NestedScrollView layoutSchoolInfo,
      LinearLayout layoutSchoolTitleHorizontalLine, LinearLayout linearLayout15,
      LottieAnimationView loadingAnimSchoolInfo, RecyclerView rvClass, RecyclerView rvTimeTable,
      MySpinner spnPeriod, MySpinner spnSchool, SwipeRefreshLayout swipeSchoolInfo,
      TextView tvClassBox, TextView tvEmptyTimeTable, AppCompatTextView tvSchoolBox,
      TextView tvTimeTableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddClass = btnAddClass;
    this.btnEmptyClass = btnEmptyClass;
    this.constraintLayoutSchoolBox = constraintLayoutSchoolBox;
    this.layoutClassList = layoutClassList;
    this.layoutClassTitleHorizontalLine = layoutClassTitleHorizontalLine;
    this.layoutMainBoxSchoolDetail = layoutMainBoxSchoolDetail;
    this.layoutSchoolInfo = layoutSchoolInfo;
    this.layoutSchoolTitleHorizontalLine = layoutSchoolTitleHorizontalLine;
    this.linearLayout15 = linearLayout15;
    this.loadingAnimSchoolInfo = loadingAnimSchoolInfo;
    this.rvClass = rvClass;
    this.rvTimeTable = rvTimeTable;
    this.spnPeriod = spnPeriod;
    this.spnSchool = spnSchool;
    this.swipeSchoolInfo = swipeSchoolInfo;
    this.tvClassBox = tvClassBox;
    this.tvEmptyTimeTable = tvEmptyTimeTable;
    this.tvSchoolBox = tvSchoolBox;
    this.tvTimeTableTitle = tvTimeTableTitle;
  }

  /**
   * The concrete implementation only stores the reference in mViewModel.
   */
  public abstract void setViewModel(@Nullable SchoolInfoViewModel viewModel);

  @Nullable
  public SchoolInfoViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached and has no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated view is added to root, and
    // a non-null root supplies its layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout._fragment_school_info and builds the binding for it; the
    // type argument gives the caller this class without an explicit cast.
    return ViewDataBinding.<FragmentSchoolInfoBinding>inflateInternal(inflater, R.layout._fragment_school_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSchoolInfoBinding>inflateInternal(inflater, R.layout._fragment_school_info, null, false, component);
  }

  public static FragmentSchoolInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds a binding for the given layout id over the view and returns a general
    // ViewDataBinding, hence the cast.
    return (FragmentSchoolInfoBinding)bind(component, view, R.layout._fragment_school_info);
  }
}
