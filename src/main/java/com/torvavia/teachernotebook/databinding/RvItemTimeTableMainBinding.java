/*
 * Declares the views and bindable variables for one time-table row: the content layout, the class
 * name, lesson name and time texts, plus a position, a TimeTableMainListener and a
 * TimeTableDayOrder. The setters are abstract, so an implementing binding decides how each value
 * reaches the views, while the getters return the stored fields. Every static inflate and bind
 * method resolves to inflateInternal or the ViewDataBinding bind with the _rv_item_time_table_main
 * layout, using the default binding component when none is given.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.TimeTableMainListener;
import com.torvavia.teachernotebook.data.models.TimeTableDayOrder;

public abstract class RvItemTimeTableMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected Integer mPos;

  @Bindable
  protected TimeTableMainListener mListener;

  @Bindable
  protected TimeTableDayOrder mTimeTableDay;

  /**
   * The four views arrive already located by the subclass; _localFieldCount tells the base how
   * many observable fields it tracks.
   */
  protected RvItemTimeTableMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, TextView tvClassName, TextView tvLessonName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvClassName = tvClassName;
    this.tvLessonName = tvLessonName;
    this.tvTime = tvTime;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setListener(@Nullable TimeTableMainListener listener);

  @Nullable
  public TimeTableMainListener getListener() {
    return mListener;
  }

  public abstract void setTimeTableDay(@Nullable TimeTableDayOrder timeTableDay);

  @Nullable
  public TimeTableDayOrder getTimeTableDay() {
    return mTimeTableDay;
  }

  @NonNull
  public static RvItemTimeTableMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the row is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemTimeTableMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemTimeTableMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding made for
    // it; the layout id decides which binding class comes back, so the result type relies on that
    // id.
    return ViewDataBinding.<RvItemTimeTableMainBinding>inflateInternal(inflater, R.layout._rv_item_time_table_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemTimeTableMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to add the root view.
    return ViewDataBinding.<RvItemTimeTableMainBinding>inflateInternal(inflater, R.layout._rv_item_time_table_main, null, false, component);
  }

  public static RvItemTimeTableMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemTimeTableMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which must come from this layout for the cast to succeed.
    return (RvItemTimeTableMainBinding)bind(component, view, R.layout._rv_item_time_table_main);
  }
}
