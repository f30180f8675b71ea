/*
 * Declares the typed access point for the student list row layout. It holds a circular image view
 * from the CircleImageView library, a detail LinearLayout and a total-average TextView as final
 * fields. It also holds four bindable variables: the Student, its position, an average already
 * held as text and a StudentListItemListener. Instances come from inflate or bind, which pass the
 * student list layout to the data binding library; each setter is abstract, so a concrete subclass
 * decides how the variables reach the views.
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
import com.torvavia.teachernotebook.common.listeners.StudentListItemListener;
import com.torvavia.teachernotebook.data.models.Student;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RvItemStudentListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageViewForm1Student;

  @NonNull
  public final LinearLayout linearLayoutForm1StudentDetail;

  @NonNull
  public final TextView tvTotalAverage;

  /**
   * Typed as String, so callers pass the average already converted to text.
   */
  @Bindable
  protected String mAverage;

  @Bindable
  protected StudentListItemListener mListener;

  /**
   * Boxed Integer, so it may be null when no position has been set.
   */
  @Bindable
  protected Integer mPos;

  @Bindable
  protected Student mStudent;

  protected RvItemStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageViewForm1Student, LinearLayout linearLayoutForm1StudentDetail,
      TextView tvTotalAverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewForm1Student = imageViewForm1Student;
    this.linearLayoutForm1StudentDetail = linearLayoutForm1StudentDetail;
    this.tvTotalAverage = tvTotalAverage;
  }

  public abstract void setAverage(@Nullable String average);

  @Nullable
  public String getAverage() {
    return mAverage;
  }

  public abstract void setListener(@Nullable StudentListItemListener listener);

  @Nullable
  public StudentListItemListener getListener() {
    return mListener;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  /**
   * Uses the default component. attachToRoot decides whether the row joins root or root only lends
   * layout parameters.
   */
  @NonNull
  public static RvItemStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload, deprecated; the other inflate forms supply DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static RvItemStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RvItemStudentListBinding>inflateInternal(inflater, R.layout._rv_item_student_list, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the row gets no layout parameters from a container.
   */
  @NonNull
  public static RvItemStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RvItemStudentListBinding>inflateInternal(inflater, R.layout._rv_item_student_list, null, false, bindingComponent);
  }

  /**
   * Use this for a view already inflated from the student list layout; it does not inflate.
   */
  public static RvItemStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemStudentListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RvItemStudentListBinding)bind(bindingComponent, view, R.layout._rv_item_student_list);
  }
}
