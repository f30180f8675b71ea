/*
 * Declares the typed view handle for the mark-type list row built from
 * R.layout._rv_item_mark_type_user. It holds the row's six child views and three bindable
 * variables: the listener, the mark type and the position. Callers create it through the static
 * inflate or bind factories, then supply the variables through the abstract setters, whose bodies
 * are in RvItemMarkTypeUserBindingImpl. The getters return the protected fields those setters
 * fill.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.classes.dynamic_forms.mark_types.MarkType;
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.MarkTypeUserItemListener;

public abstract class RvItemMarkTypeUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMarkTypeIcon;

  @NonNull
  public final LinearLayout layoutDeleteMark;

  @NonNull
  public final LinearLayout layoutEditMark;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final ImageView singleColumn2;

  @NonNull
  public final TextView tvMarkName;

  /**
   * The implementation reads this field when a click arrives rather than pushing it into a view,
   * so replacing it redirects later clicks without any view update.
   */
  @Bindable
  protected MarkTypeUserItemListener mListener;

  @Bindable
  protected MarkType mMarkType;

  /**
   * Boxed, so it can be null; it is handed unchanged to onMarkTypeUserClicked when the row is
   * tapped.
   */
  @Bindable
  protected Integer mPos;

  /**
   * The views arrive already resolved by the implementation, which passes 0 as _localFieldCount
   * because no variable here is observed for changes.
   */
  protected RvItemMarkTypeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMarkTypeIcon, LinearLayout layoutDeleteMark, LinearLayout layoutEditMark,
      LinearLayout layoutSettings, ImageView singleColumn2, TextView tvMarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMarkTypeIcon = imgMarkTypeIcon;
    this.layoutDeleteMark = layoutDeleteMark;
    this.layoutEditMark = layoutEditMark;
    this.layoutSettings = layoutSettings;
    this.singleColumn2 = singleColumn2;
    this.tvMarkName = tvMarkName;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setListener(@Nullable MarkTypeUserItemListener listener);

  @Nullable
  public MarkTypeUserItemListener getListener() {
    return mListener;
  }

  public abstract void setMarkType(@Nullable MarkType markType);

  @Nullable
  public MarkType getMarkType() {
    return mMarkType;
  }

  @NonNull
  public static RvItemMarkTypeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so most
    // callers never handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemMarkTypeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemMarkTypeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMarkTypeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the mark-type row layout and returns its binding;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<RvItemMarkTypeUserBinding>inflateInternal(inflater, R.layout._rv_item_mark_type_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemMarkTypeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMarkTypeUserBinding>inflateInternal(inflater, R.layout._rv_item_mark_type_user, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RvItemMarkTypeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type for this
    // layout id.
    return (RvItemMarkTypeUserBinding)bind(component, view, R.layout._rv_item_mark_type_user);
  }
}
