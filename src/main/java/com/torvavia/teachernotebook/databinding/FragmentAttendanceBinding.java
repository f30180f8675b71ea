/*
 * Declares the typed contract for the _fragment_attendance data-binding layout: eleven view fields
 * and a bindable AttendanceFragmentListener variable. The class is abstract. Its inflate and bind
 * statics go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id,
 * and the Data Binding runtime returns a concrete subclass that implements setListener. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component explicitly.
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
import com.torvavia.teachernotebook.common.listeners.AttendanceFragmentListener;

public abstract class FragmentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddStudent;

  @NonNull
  public final Button btnAddStudentEokul;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final ConstraintLayout layoutEmptyAttendance;

  @NonNull
  public final LinearLayout layoutTitlesAttendance;

  @NonNull
  public final LottieAnimationView loadingAnimAttendance;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final SwipeRefreshLayout swipeStudentList;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvSelectedDate;

  @Bindable
  protected AttendanceFragmentListener mListener;

  /**
   * Protected so only a concrete subclass can supply the views. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddStudent, Button btnAddStudentEokul, ImageView imageView7,
      LinearLayout layoutAttendance, ConstraintLayout layoutEmptyAttendance,
      LinearLayout layoutTitlesAttendance, LottieAnimationView loadingAnimAttendance,
      RecyclerView rvAttendance, SwipeRefreshLayout swipeStudentList, TextView textView12,
      TextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStudent = btnAddStudent;
    this.btnAddStudentEokul = btnAddStudentEokul;
    this.imageView7 = imageView7;
    this.layoutAttendance = layoutAttendance;
    this.layoutEmptyAttendance = layoutEmptyAttendance;
    this.layoutTitlesAttendance = layoutTitlesAttendance;
    this.loadingAnimAttendance = loadingAnimAttendance;
    this.rvAttendance = rvAttendance;
    this.swipeStudentList = swipeStudentList;
    this.textView12 = textView12;
    this.tvSelectedDate = tvSelectedDate;
  }

  /**
   * Has no body here; the concrete binding returned by inflate or bind provides the
   * implementation.
   */
  public abstract void setListener(@Nullable AttendanceFragmentListener listener);

  @Nullable
  public AttendanceFragmentListener getListener() {
    // Returns null if no listener has been set.
    return mListener;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, using the app's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates _fragment_attendance and lets the binding runtime create the class
    // registered for that layout id. The type argument fixes the return type.
    return ViewDataBinding.<FragmentAttendanceBinding>inflateInternal(inflater, R.layout._fragment_attendance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAttendanceBinding>inflateInternal(inflater, R.layout._fragment_attendance, null, false, component);
  }

  public static FragmentAttendanceBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for _fragment_attendance, so
    // the view must come from that layout.
    return (FragmentAttendanceBinding)bind(component, view, R.layout._fragment_attendance);
  }
}
