/*
 * Declares the row binding for the _rv_item_forms layout. It exposes three LinearLayout views
 * found in that layout and four bindable variables: a Form, a FormItemListener, an Integer
 * position and a LinearLayout. Each variable has a getter here and an abstract setter left to a
 * subclass. The static inflate and bind overloads load or wrap that layout and cast the result to
 * this type. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.FormItemListener;
import com.torvavia.teachernotebook.data.models.Form;

public abstract class RvItemFormsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutStartColor;

  /**
   * The bindable fields are written only by the subclass setters; the getters return them
   * unchanged.
   */
  @Bindable
  protected Form mForm;

  @Bindable
  protected FormItemListener mListener;

  @Bindable
  protected Integer mPos;

  /**
   * A view held as a bindable variable, apart from the three final view fields: it is supplied
   * through setSettingLayout rather than found in the layout.
   */
  @Bindable
  protected LinearLayout mSettingLayout;

  /**
   * The views arrive already located by the subclass; after the base class records the root and
   * the field count, this constructor only stores them.
   */
  protected RvItemFormsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutReport, LinearLayout layoutSettings, LinearLayout layoutStartColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReport = layoutReport;
    this.layoutSettings = layoutSettings;
    this.layoutStartColor = layoutStartColor;
  }

  public abstract void setForm(@Nullable Form form);

  @Nullable
  public Form getForm() {
    return mForm;
  }

  public abstract void setListener(@Nullable FormItemListener listener);

  @Nullable
  public FormItemListener getListener() {
    return mListener;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setSettingLayout(@Nullable LinearLayout settingLayout);

  @Nullable
  public LinearLayout getSettingLayout() {
    return mSettingLayout;
  }

  @NonNull
  public static RvItemFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates _rv_item_forms against root, and adds it to root only when attachToRoot is true.
    return (RvItemFormsBinding) ViewDataBinding.inflateInternal(inflater, R.layout._rv_item_forms, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (RvItemFormsBinding) ViewDataBinding.inflateInternal(inflater, R.layout._rv_item_forms, null, false, component);
  }

  public static RvItemFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemFormsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (RvItemFormsBinding)bind(component, view, R.layout._rv_item_forms);
  }
}
