/*
 * Declares the data-bound holder for a timetable lesson-choice row: a clickable LinearLayout and
 * two TextViews for class and lesson names, fed by a ClassAndLesson variable and a selection
 * listener. The concrete subclass implements the abstract setters, recording each change and
 * scheduling a rebind; the getters return the protected fields it sets. Static inflate and bind go
 * through ViewDataBinding with the _rv_item_add_lesson_time_table layout.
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
import com.torvavia.teachernotebook.common.listeners.TimeTableLessonSelectedListener;
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson;

public abstract class RvItemAddLessonTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvLessonName;

  @Bindable
  protected ClassAndLesson mClassAndLesson;

  /**
   * May be null; clicks then do nothing in the concrete binding.
   */
  @Bindable
  protected TimeTableLessonSelectedListener mListener;

  protected RvItemAddLessonTimeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent, TextView tvClassName,
      TextView tvLessonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvClassName = tvClassName;
    this.tvLessonName = tvLessonName;
  }

  public abstract void setClassAndLesson(@Nullable ClassAndLesson classAndLesson);

  @Nullable
  public ClassAndLesson getClassAndLesson() {
    return mClassAndLesson;
  }

  public abstract void setListener(@Nullable TimeTableLessonSelectedListener listener);

  @Nullable
  public TimeTableLessonSelectedListener getListener() {
    return mListener;
  }

  @NonNull
  public static RvItemAddLessonTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemAddLessonTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the row is left detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAddLessonTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one call; the type argument
    // only types the returned object.
    return ViewDataBinding.<RvItemAddLessonTimeTableBinding>inflateInternal(inflater, R.layout._rv_item_add_lesson_time_table, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RvItemAddLessonTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemAddLessonTimeTableBinding>inflateInternal(inflater, R.layout._rv_item_add_lesson_time_table, null, false, component);
  }

  public static RvItemAddLessonTimeTableBinding bind(@NonNull View view) {
    // view must be the root of an inflated _rv_item_add_lesson_time_table layout, or the cast in
    // the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAddLessonTimeTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RvItemAddLessonTimeTableBinding)bind(component, view, R.layout._rv_item_add_lesson_time_table);
  }
}
