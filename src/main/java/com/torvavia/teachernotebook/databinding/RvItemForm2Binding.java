/*
 * Declares the row binding for the _rv_item_form2 layout. It holds three views found in that
 * layout and two bindable variables, a StudentForm2Detail and a Form2ItemListener, whose setters
 * are left to a subclass. The static inflate and bind overloads pass that layout id to
 * inflateInternal or bind and cast the result to this type. The overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.torvavia.teachernotebook.common.listeners.Form2ItemListener;
import com.torvavia.teachernotebook.data.db.helper.StudentForm2Detail;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RvItemForm2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageViewForm2Student;

  @NonNull
  public final LinearLayout linearLayoutStudentDetailForm2;

  @NonNull
  public final TextView tvAverage;

  /**
   * Written by the subclass setter; the getter only returns the stored reference.
   */
  @Bindable
  protected StudentForm2Detail mStudent;

  @Bindable
  protected Form2ItemListener mListener;

  protected RvItemForm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageViewForm2Student, LinearLayout linearLayoutStudentDetailForm2,
      TextView tvAverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewForm2Student = imageViewForm2Student;
    this.linearLayoutStudentDetailForm2 = linearLayoutStudentDetailForm2;
    this.tvAverage = tvAverage;
  }

  public abstract void setStudent(@Nullable StudentForm2Detail Student);

  @Nullable
  public StudentForm2Detail getStudent() {
    return mStudent;
  }

  public abstract void setListener(@Nullable Form2ItemListener Listener);

  @Nullable
  public Form2ItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static RvItemForm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row is inflated against root but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemForm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RvItemForm2Binding) ViewDataBinding.inflateInternal(inflater, R.layout._rv_item_form2, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemForm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached to a container nor given its layout
    // params.
    return (RvItemForm2Binding) ViewDataBinding.inflateInternal(inflater, R.layout._rv_item_form2, null, false, component);
  }

  public static RvItemForm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemForm2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (RvItemForm2Binding)bind(component, view, R.layout._rv_item_form2);
  }
}
