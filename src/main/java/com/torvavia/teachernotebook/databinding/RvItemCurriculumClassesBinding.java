/*
 * Typed view holder for the _rv_item_curriculum_classes row. It exposes one Button, keeps a
 * CurriculumClasses value and a CurriculumClassListener as bindable variables, and supplies static
 * inflate and bind factories for the layout. Inflate overloads delegate to
 * ViewDataBinding.inflateInternal and bind overloads to the library bind, using the default
 * component when none is passed. The setters are abstract, so how each value reaches the button is
 * decided by the concrete subclass.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.CurriculumClassListener;
import com.torvavia.teachernotebook.data.db.helper.curriculum.CurriculumClasses;

public abstract class RvItemCurriculumClassesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClassName;

  /**
   * May be null; getCurriculumClasses returns whatever the subclass's setter last stored here.
   */
  @Bindable
  protected CurriculumClasses mCurriculumClasses;

  @Bindable
  protected CurriculumClassListener mListener;

  /**
   * Keeps the button handed in by the subclass and passes the remaining arguments to
   * ViewDataBinding.
   */
  protected RvItemCurriculumClassesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClassName = buttonClassName;
  }

  @Nullable
  public CurriculumClasses getCurriculumClasses() {
    return mCurriculumClasses;
  }

  @Nullable
  public CurriculumClassListener getListener() {
    return mListener;
  }

  public abstract void setCurriculumClasses(@Nullable CurriculumClasses curriculumClasses);

  public abstract void setListener(@Nullable CurriculumClassListener listener);

  @NonNull
  public static RvItemCurriculumClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCurriculumClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may supply layout params, and attachToRoot decides whether the row is added to it
    // immediately.
    return ViewDataBinding.<RvItemCurriculumClassesBinding>inflateInternal(inflater, R.layout._rv_item_curriculum_classes, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCurriculumClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCurriculumClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<RvItemCurriculumClassesBinding>inflateInternal(inflater, R.layout._rv_item_curriculum_classes, null, false, component);
  }

  public static RvItemCurriculumClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static RvItemCurriculumClassesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for view before the cast.
    return (RvItemCurriculumClassesBinding)bind(component, view, R.layout._rv_item_curriculum_classes);
  }
}
