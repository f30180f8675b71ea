/*
 * Declares the data-bound holder for a curriculum list row: a CheckBox and a LinearLayout, plus
 * two bindable variables, the class-and-lesson pair and a listener. The setters are abstract so
 * that the concrete subclass can mark its dirty state and rebind; the getters just read the
 * protected fields those setters write. The static inflate and bind methods resolve the layout
 * _rv_curriculum_class_list_item through ViewDataBinding and return the binding mapped to it.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.CurriculumClassAndLessonListener;
import com.torvavia.teachernotebook.data.db.helper.ClassAndLesson;

public abstract class RvCurriculumClassListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layoutStartColor;

  /**
   * Written only by the subclass's setter; read back by getClassAndLesson and by the row's click
   * handler.
   */
  @Bindable
  protected ClassAndLesson mClassAndLesson;

  @Bindable
  protected CurriculumClassAndLessonListener mListener;

  protected RvCurriculumClassListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout layoutStartColor) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete row
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layoutStartColor = layoutStartColor;
  }

  public abstract void setClassAndLesson(@Nullable ClassAndLesson classAndLesson);

  @Nullable
  public ClassAndLesson getClassAndLesson() {
    return mClassAndLesson;
  }

  public abstract void setListener(@Nullable CurriculumClassAndLessonListener listener);

  @Nullable
  public CurriculumClassAndLessonListener getListener() {
    return mListener;
  }

  @NonNull
  public static RvCurriculumClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil so that the deprecated overload below does
    // the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvCurriculumClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCurriculumClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RvCurriculumClassListItemBinding>inflateInternal(inflater, R.layout._rv_curriculum_class_list_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RvCurriculumClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvCurriculumClassListItemBinding>inflateInternal(inflater, R.layout._rv_curriculum_class_list_item, null, false, component);
  }

  public static RvCurriculumClassListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCurriculumClassListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this row layout, since ViewDataBinding.bind
    // picks the binding class by the layout id given here.
    return (RvCurriculumClassListItemBinding)bind(component, view, R.layout._rv_curriculum_class_list_item);
  }
}
