/*
 * Typed view holder for the _rv_item_attendance_detail row. It exposes a delete button and a
 * tvTarih text view, keeps an Attendance and a StudentAttendanceItemListener as bindable
 * variables, and provides static inflate and bind factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the library bind, all with the same
 * layout id, using the default component when none is given. Setters are abstract so the concrete
 * class can record changes and schedule a rebind.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.StudentAttendanceItemListener;
import com.torvavia.teachernotebook.data.models.Attendance;

public abstract class RvItemAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgDelete;

  @NonNull
  public final TextView tvTarih;

  /**
   * Drives the row's status text and color and is passed to the listener on taps; a null value is
   * shown as the not-equal-to-1 case.
   */
  @Bindable
  protected Attendance mAttendance;

  @Bindable
  protected StudentAttendanceItemListener mListener;

  /**
   * Stores the two views handed in, already cast from the mapped view array.
   */
  protected RvItemAttendanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imgDelete, TextView tvTarih) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.tvTarih = tvTarih;
  }

  @Nullable
  public Attendance getAttendance() {
    return mAttendance;
  }

  @Nullable
  public StudentAttendanceItemListener getListener() {
    return mListener;
  }

  public abstract void setAttendance(@Nullable Attendance attendance);

  public abstract void setListener(@Nullable StudentAttendanceItemListener listener);

  @NonNull
  public static RvItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemAttendanceDetailBinding>inflateInternal(inflater, R.layout._rv_item_attendance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<RvItemAttendanceDetailBinding>inflateInternal(inflater, R.layout._rv_item_attendance_detail, null, false, component);
  }

  public static RvItemAttendanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static RvItemAttendanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view before the cast.
    return (RvItemAttendanceDetailBinding)bind(component, view, R.layout._rv_item_attendance_detail);
  }
}
