/*
 * Typed view holder for the _rv_item_attendance row layout. It exposes four laid-out views and
 * keeps three bindable variables (listener, position, student) behind getters and abstract
 * setters. It also offers static factories: every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout._rv_item_attendance, and both bind overloads end
 * in the library bind with the same layout id, so callers get a subclass instance without naming
 * it. The setters are abstract so the concrete class can mark what changed and schedule a rebind.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.AttendanceItemListener;
import com.torvavia.teachernotebook.data.models.helpers.StudentAttendance;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RvItemAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageViewForm1Student;

  @NonNull
  public final ImageView imgAttendance;

  @NonNull
  public final LinearLayout linearLayoutForm1StudentDetail;

  @NonNull
  public final TextView tvTotalAttendance;

  /**
   * Read only when a row is tapped, not when views are drawn; while it is null, taps do nothing.
   */
  @Bindable
  protected AttendanceItemListener mListener;

  /**
   * Boxed so it can be null; it is handed unchanged to the listener's onStudentClicked.
   */
  @Bindable
  protected Integer mPos;

  @Bindable
  protected StudentAttendance mStudent;

  /**
   * Only stores the views, which the subclass supplies already cast from its mapped view array;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected RvItemAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageViewForm1Student, ImageView imgAttendance,
      LinearLayout linearLayoutForm1StudentDetail, TextView tvTotalAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewForm1Student = imageViewForm1Student;
    this.imgAttendance = imgAttendance;
    this.linearLayoutForm1StudentDetail = linearLayoutForm1StudentDetail;
    this.tvTotalAttendance = tvTotalAttendance;
  }

  @Nullable
  public AttendanceItemListener getListener() {
    return mListener;
  }

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  @Nullable
  public StudentAttendance getStudent() {
    return mStudent;
  }

  public abstract void setListener(@Nullable AttendanceItemListener listener);

  public abstract void setPos(@Nullable Integer pos);

  public abstract void setStudent(@Nullable StudentAttendance student);

  @NonNull
  public static RvItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the row is added
    // to it right away.
    return ViewDataBinding.<RvItemAttendanceBinding>inflateInternal(inflater, R.layout._rv_item_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the row is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<RvItemAttendanceBinding>inflateInternal(inflater, R.layout._rv_item_attendance, null, false, component);
  }

  public static RvItemAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static RvItemAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is then
    // cast to this type.
    return (RvItemAttendanceBinding)bind(component, view, R.layout._rv_item_attendance);
  }
}
