/*
 * Abstract binding for the dynamic student item layout. It exposes the image, detail container and
 * tvAverage views and holds the listener and student variables. Subclasses implement the setters,
 * and the getters return whatever was last stored. The static inflate and bind methods resolve the
 * layout ID and hand off to ViewDataBinding, with the shorter overloads supplying
 * DataBindingUtil's default component.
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
import com.torvavia.teachernotebook.classes.dynamic_forms.StudentDynamicDetail;
import com.torvavia.teachernotebook.common.listeners.dynamic_forms.DynamicItemListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RvItemDynamicStudentsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageViewForm2Student;

  @NonNull
  public final LinearLayout linearLayoutStudentDetailForm2;

  @NonNull
  public final TextView tvAverage;

  /**
   * Marked Bindable so the setter's notifyPropertyChanged call can signal observers of this
   * property by its ID.
   */
  @Bindable
  protected DynamicItemListener mListener;

  @Bindable
  protected StudentDynamicDetail mStudent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are
   * assigned here once and never change.
   */
  protected RvItemDynamicStudentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageViewForm2Student, LinearLayout linearLayoutStudentDetailForm2,
      TextView tvAverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewForm2Student = imageViewForm2Student;
    this.linearLayoutStudentDetailForm2 = linearLayoutStudentDetailForm2;
    this.tvAverage = tvAverage;
  }

  public abstract void setListener(@Nullable DynamicItemListener listener);

  @Nullable
  public DynamicItemListener getListener() {
    return mListener;
  }

  public abstract void setStudent(@Nullable StudentDynamicDetail student);

  @Nullable
  public StudentDynamicDetail getStudent() {
    return mStudent;
  }

  @NonNull
  public static RvItemDynamicStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemDynamicStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDynamicStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<RvItemDynamicStudentsBinding>inflateInternal(inflater, R.layout._rv_item_dynamic_students, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemDynamicStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<RvItemDynamicStudentsBinding>inflateInternal(inflater, R.layout._rv_item_dynamic_students, null, false, component);
  }

  public static RvItemDynamicStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemDynamicStudentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (RvItemDynamicStudentsBinding)bind(component, view, R.layout._rv_item_dynamic_students);
  }
}
