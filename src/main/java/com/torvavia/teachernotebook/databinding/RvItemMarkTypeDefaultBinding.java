/*
 * Declares the typed binding for the default mark-type row. It exposes the icon and name views as
 * public fields, holds the position, listener and mark type values with getters, and offers static
 * helpers that inflate R.layout._rv_item_mark_type_default or bind an existing view. The setters
 * are abstract, so the subclass decides whether a change schedules a rebind.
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
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType;
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeDefaultItemListener;

public abstract class RvItemMarkTypeDefaultBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass from the views it locates by id.
   */
  @NonNull
  public final ImageView imgMarkTypeIcon;

  @NonNull
  public final TextView tvMarkName;

  /**
   * Bindable values, null until set; the subclass reads pos and the listener when the row is
   * tapped.
   */
  @Bindable
  protected Integer mPos;

  @Bindable
  protected MarkTypeDefaultItemListener mListener;

  @Bindable
  protected MarkType mMarkType;

  protected RvItemMarkTypeDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMarkTypeIcon, TextView tvMarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMarkTypeIcon = imgMarkTypeIcon;
    this.tvMarkName = tvMarkName;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setListener(@Nullable MarkTypeDefaultItemListener listener);

  @Nullable
  public MarkTypeDefaultItemListener getListener() {
    return mListener;
  }

  public abstract void setMarkType(@Nullable MarkType markType);

  @Nullable
  public MarkType getMarkType() {
    return mMarkType;
  }

  /**
   * Uses the default component with no parent, so the view is not attached.
   */
  @NonNull
  public static RvItemMarkTypeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static RvItemMarkTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This and the next method are where the inflation actually happens, through
   * ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static RvItemMarkTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemMarkTypeDefaultBinding>inflateInternal(inflater, R.layout._rv_item_mark_type_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RvItemMarkTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMarkTypeDefaultBinding>inflateInternal(inflater, R.layout._rv_item_mark_type_default, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static RvItemMarkTypeDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result for this layout id to this type.
   */
  @Deprecated
  public static RvItemMarkTypeDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemMarkTypeDefaultBinding)bind(component, view, R.layout._rv_item_mark_type_default);
  }
}
