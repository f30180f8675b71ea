/*
 * Declares the typed access point for the selectable numeric list row: the clickable content
 * layout and the value text view as final fields, plus a MarkTypeSelectedListener and a nullable
 * Float value as bindable variables. Callers obtain an instance through inflate or bind and set
 * both variables. RvItemSelectableNumericBindingImpl implements the setters and reports clicks on
 * the row to the listener together with the stored value.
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
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeSelectedListener;

public abstract class RvItemSelectableNumericBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvNumericValue;

  /**
   * Read at click time by the subclass; null makes clicks a no-op.
   */
  @Bindable
  protected MarkTypeSelectedListener mListener;

  /**
   * Boxed, so it can be null; it reaches the listener unchanged, without unboxing.
   */
  @Bindable
  protected Float mNumericValue;

  protected RvItemSelectableNumericBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContent, TextView tvNumericValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvNumericValue = tvNumericValue;
  }

  public abstract void setListener(@Nullable MarkTypeSelectedListener listener);

  @Nullable
  public MarkTypeSelectedListener getListener() {
    return mListener;
  }

  public abstract void setNumericValue(@Nullable Float numericValue);

  @Nullable
  public Float getNumericValue() {
    return mNumericValue;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether the row is added to
   * root or root only provides layout parameters.
   */
  @NonNull
  public static RvItemSelectableNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the other overloads supply the default.
   */
  @NonNull
  @Deprecated
  public static RvItemSelectableNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RvItemSelectableNumericBinding>inflateInternal(inflater, R.layout._rv_item_selectable_numeric, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RvItemSelectableNumericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSelectableNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RvItemSelectableNumericBinding>inflateInternal(inflater, R.layout._rv_item_selectable_numeric, null, false, bindingComponent);
  }

  /**
   * Use this for a view already inflated from the numeric row layout.
   */
  public static RvItemSelectableNumericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectableNumericBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RvItemSelectableNumericBinding)bind(bindingComponent, view, R.layout._rv_item_selectable_numeric);
  }
}
