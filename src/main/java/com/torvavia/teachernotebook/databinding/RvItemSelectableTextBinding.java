/*
 * Declares the typed access point for the selectable text list row: the clickable content layout
 * and a text view as final fields, plus a MarkTypeSelectedListener and a SelectableTextOptions as
 * bindable variables. Callers obtain it through inflate or bind and set both variables.
 * RvItemSelectableTextBindingImpl implements the setters, shows the option's text and reports row
 * clicks to the listener.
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
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.SelectableTextOptions;
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener;

public abstract class RvItemSelectableTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Receives the text of mOption during each rebind that involves the option.
   */
  @NonNull
  public final TextView tvNumericValue;

  /**
   * With a null listener, the subclass ignores clicks.
   */
  @Bindable
  protected MarkTypeSelectedListener mListener;

  /**
   * Supplies the displayed text and is the value handed to the listener; a null option shows null
   * text.
   */
  @Bindable
  protected SelectableTextOptions mOption;

  protected RvItemSelectableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, TextView tvNumericValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvNumericValue = tvNumericValue;
  }

  public abstract void setListener(@Nullable MarkTypeSelectedListener listener);

  @Nullable
  public MarkTypeSelectedListener getListener() {
    return mListener;
  }

  public abstract void setOption(@Nullable SelectableTextOptions option);

  @Nullable
  public SelectableTextOptions getOption() {
    return mOption;
  }

  /**
   * Uses the default component. attachToRoot controls whether the row is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static RvItemSelectableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the other overloads pass DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static RvItemSelectableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RvItemSelectableTextBinding>inflateInternal(inflater, R.layout._rv_item_selectable_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemSelectableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSelectableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RvItemSelectableTextBinding>inflateInternal(inflater, R.layout._rv_item_selectable_text, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of the text row layout.
   */
  public static RvItemSelectableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectableTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RvItemSelectableTextBinding)bind(bindingComponent, view, R.layout._rv_item_selectable_text);
  }
}
