/*
 * Abstract binding for the form-one student item layout. It exposes the student image, the detail
 * container and the tvAverage, tvNeg and tvPos text views, and holds the listener, position and
 * student value variables. Subclasses implement the three setters, while the getters return the
 * stored fields unchanged. The static inflate and bind methods resolve the form-one layout and
 * delegate to ViewDataBinding, and overloads without a component pass DataBindingUtil's default
 * component.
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
import com.torvavia.teachernotebook.common.listeners.Form1ItemListener;
import com.torvavia.teachernotebook.data.db.helper.StudentForm1Value;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RvItemForm1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageViewForm1Student;

  @NonNull
  public final LinearLayout linearLayoutForm1StudentDetail;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvPos;

  @Bindable
  protected Form1ItemListener mListener;

  /**
   * The position is a boxed Integer and can be null, so any code that unboxes it must allow for
   * that.
   */
  @Bindable
  protected Integer mPos;

  @Bindable
  protected StudentForm1Value mStudentForm1Value;

  /**
   * Each view is assigned once here and stays fixed for the binding's life; _localFieldCount is
   * passed through to the superclass.
   */
  protected RvItemForm1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageViewForm1Student, LinearLayout linearLayoutForm1StudentDetail,
      TextView tvAverage, TextView tvNeg, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewForm1Student = imageViewForm1Student;
    this.linearLayoutForm1StudentDetail = linearLayoutForm1StudentDetail;
    this.tvAverage = tvAverage;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
  }

  public abstract void setListener(@Nullable Form1ItemListener listener);

  @Nullable
  public Form1ItemListener getListener() {
    return mListener;
  }

  /**
   * The implementing class decides how a new position marks bindings dirty.
   */
  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setStudentForm1Value(@Nullable StudentForm1Value studentForm1Value);

  @Nullable
  public StudentForm1Value getStudentForm1Value() {
    return mStudentForm1Value;
  }

  @NonNull
  public static RvItemForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemForm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the form-one layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<RvItemForm1Binding>inflateInternal(inflater, R.layout._rv_item_form1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemForm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<RvItemForm1Binding>inflateInternal(inflater, R.layout._rv_item_form1, null, false, component);
  }

  public static RvItemForm1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemForm1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the form-one layout.
    return (RvItemForm1Binding)bind(component, view, R.layout._rv_item_form1);
  }
}
