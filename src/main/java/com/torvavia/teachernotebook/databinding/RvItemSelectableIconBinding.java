/*
 * Declares the typed access point for the selectable icon list row: it holds the row's icon image
 * and clickable content layout as final view fields, plus two bindable variables, a
 * MarkTypeSelectedListener and the SelectableIconOptions the row stands for. Callers obtain an
 * instance through inflate or bind, then call setListener and setOption.
 * RvItemSelectableIconBindingImpl implements those setters and forwards row clicks to the listener
 * with the current option.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableIconOptions;
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener;

public abstract class RvItemSelectableIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Consulted only when the row is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected MarkTypeSelectedListener mListener;

  /**
   * Handed unchanged to the listener on click; this binding draws nothing from it.
   */
  @Bindable
  protected SelectableIconOptions mOption;

  protected RvItemSelectableIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutContent = layoutContent;
  }

  public abstract void setListener(@Nullable MarkTypeSelectedListener listener);

  @Nullable
  public MarkTypeSelectedListener getListener() {
    return mListener;
  }

  public abstract void setOption(@Nullable SelectableIconOptions option);

  @Nullable
  public SelectableIconOptions getOption() {
    return mOption;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static RvItemSelectableIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit components are deprecated; the overloads without one pass DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static RvItemSelectableIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RvItemSelectableIconBinding>inflateInternal(inflater, R.layout._rv_item_selectable_icon, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the row receives no layout parameters from a container.
   */
  @NonNull
  public static RvItemSelectableIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSelectableIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RvItemSelectableIconBinding>inflateInternal(inflater, R.layout._rv_item_selectable_icon, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from the same layout rather than inflating a new one.
   */
  public static RvItemSelectableIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectableIconBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RvItemSelectableIconBinding)bind(bindingComponent, view, R.layout._rv_item_selectable_icon);
  }
}
