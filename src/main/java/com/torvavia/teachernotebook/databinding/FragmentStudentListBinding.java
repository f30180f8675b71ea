/*
 * Abstract holder for the student list screen's views: final references to two add buttons, the
 * list and title containers, the empty-state layout, the RecyclerView, the SwipeRefreshLayout
 * wrapper, a Lottie loading animation and text and image views, plus a bindable listener field.
 * The static inflate and bind factories all hand off to ViewDataBinding with the
 * _fragment_student_list layout, using DataBindingUtil's default component unless one is passed.
 * Subclasses such as FragmentStudentListBindingImpl fill the view fields through the protected
 * constructor and implement setListener, which is the path by which the listener reaches the
 * button clicks.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.StudentListFragmentListener;

public abstract class FragmentStudentListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddStudent;

  @NonNull
  public final Button btnAddStudentEokul;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout layoutEmptyStudentList;

  @NonNull
  public final LinearLayout layoutStudentList;

  @NonNull
  public final LinearLayout layoutTitlesStudentList;

  @NonNull
  public final LottieAnimationView loadingAnimStudentList;

  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final SwipeRefreshLayout swipeStudentList;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvClassName;

  /**
   * Last listener passed to setListener, or null before any call; only a subclass writes it, and
   * getListener returns it unchanged.
   */
  @Bindable
  protected StudentListFragmentListener mListener;

  /**
   * Each view argument goes into the field of the same name; callers must keep this exact order,
   * because several arguments share a type and a swapped pair would still compile.
   */
  protected FragmentStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddStudent, Button btnAddStudentEokul, ImageView imageView7,
      ConstraintLayout layoutEmptyStudentList, LinearLayout layoutStudentList,
      LinearLayout layoutTitlesStudentList, LottieAnimationView loadingAnimStudentList,
      RecyclerView rvStudentList, SwipeRefreshLayout swipeStudentList, TextView textView12,
      TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStudent = btnAddStudent;
    this.btnAddStudentEokul = btnAddStudentEokul;
    this.imageView7 = imageView7;
    this.layoutEmptyStudentList = layoutEmptyStudentList;
    this.layoutStudentList = layoutStudentList;
    this.layoutTitlesStudentList = layoutTitlesStudentList;
    this.loadingAnimStudentList = loadingAnimStudentList;
    this.rvStudentList = rvStudentList;
    this.swipeStudentList = swipeStudentList;
    this.textView12 = textView12;
    this.tvClassName = tvClassName;
  }

  /**
   * In FragmentStudentListBindingImpl this stores the listener, marks it dirty and requests a
   * rebind, so the click handlers change on the next bind rather than at once.
   */
  public abstract void setListener(@Nullable StudentListFragmentListener listener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public StudentListFragmentListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates _fragment_student_list and adds it to root only when attachToRoot is true; the
    // explicit type argument gives the result this binding's type.
    return ViewDataBinding.<FragmentStudentListBinding>inflateInternal(inflater, R.layout._fragment_student_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, so the layout's root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentStudentListBinding>inflateInternal(inflater, R.layout._fragment_student_list, null, false, component);
  }

  public static FragmentStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view tree already inflated from _fragment_student_list; the cast narrows the
    // general ViewDataBinding returned by the three-argument bind.
    return (FragmentStudentListBinding)bind(component, view, R.layout._fragment_student_list);
  }
}
