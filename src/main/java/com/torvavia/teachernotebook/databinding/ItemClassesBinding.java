/*
 * Base type for a data-bound class row. It holds the three views and the Classes and
 * ClassItemListener variables, and leaves both setters to a subclass that records the change and
 * schedules a rebind. Each static inflate and bind ends with either the default binding component
 * or a given one, and ViewDataBinding builds the concrete binding for the _item_classes layout.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.ClassItemListener;
import com.torvavia.teachernotebook.data.models.Classes;

/**
 * Base binding for one _item_classes row: the hidden class id, the class name and the popup
 * button, plus the classes and listener variables.
 */
public abstract class ItemClassesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClassPopup;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassesUUID;

  /**
   * Only the subclass setters write mClasses and mListener. The getters just read these fields and
   * return null until a setter has run.
   */
  @Bindable
  protected Classes mClasses;

  @Bindable
  protected ClassItemListener mListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it is passed
   * straight on to ViewDataBinding.
   */
  protected ItemClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClassPopup, TextView tvClassName, TextView tvClassesUUID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClassPopup = imgClassPopup;
    this.tvClassName = tvClassName;
    this.tvClassesUUID = tvClassesUUID;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the row's text
   * changes on the next binding pass rather than at once.
   */
  public abstract void setClasses(@Nullable Classes classes);

  @Nullable
  public Classes getClasses() {
    return mClasses;
  }

  /**
   * The implementation only stores the listener. The click callbacks read it when the click
   * happens, so a late change still takes effect.
   */
  public abstract void setListener(@Nullable ClassItemListener listener);

  @Nullable
  public ClassItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. That is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates _item_classes and returns the binding created for that layout id,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemClassesBinding>inflateInternal(inflater, R.layout._item_classes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassesBinding>inflateInternal(inflater, R.layout._item_classes, null, false, component);
  }

  public static ItemClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the _item_classes layout, because the result is cast to this type.
    return (ItemClassesBinding)bind(component, view, R.layout._item_classes);
  }
}
