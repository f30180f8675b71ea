/*
 * Declares the typed binding for the lesson row layout. It exposes two image views as public
 * fields, holds the lesson, position and listener values with getters, and offers static helpers
 * that inflate the layout or attach to an existing view. The setters are abstract, so the subclass
 * decides how each change leads to a rebind.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.LessonItemListener;
import com.torvavia.teachernotebook.data.models.Lesson;

public abstract class RvItemLessonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView singleColumn2;

  /**
   * Bindable values, each null until its setter runs; the subclass reads them when binding and on
   * taps.
   */
  @Bindable
  protected Lesson mLesson;

  @Bindable
  protected Integer mPos;

  @Bindable
  protected LessonItemListener mListener;

  /**
   * The subclass passes in both image views after mapping them from the inflated tree.
   */
  protected RvItemLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView singleColumn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.singleColumn2 = singleColumn2;
  }

  public abstract void setLesson(@Nullable Lesson lesson);

  @Nullable
  public Lesson getLesson() {
    return mLesson;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setListener(@Nullable LessonItemListener listener);

  @Nullable
  public LessonItemListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component with no parent, so the inflated view is not attached
   * anywhere.
   */
  @NonNull
  public static RvItemLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the next method are where every inflate variant ends, inflating
   * R.layout._rv_item_lessons through ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static RvItemLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemLessonsBinding>inflateInternal(inflater, R.layout._rv_item_lessons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvItemLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemLessonsBinding>inflateInternal(inflater, R.layout._rv_item_lessons, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static RvItemLessonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result for R.layout._rv_item_lessons to this type.
   */
  @Deprecated
  public static RvItemLessonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemLessonsBinding)bind(component, view, R.layout._rv_item_lessons);
  }
}
