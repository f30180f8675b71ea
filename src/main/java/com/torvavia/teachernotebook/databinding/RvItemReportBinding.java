/*
 * Declares the typed handle for the report list row from R.layout._rv_item_report, exposing its
 * tvTarih view and two bindable variables, a ReportItemListener and a Report. The static factories
 * inflate or bind the layout through ViewDataBinding. The abstract setters are implemented in
 * RvItemReportBindingImpl, which turns the report into the row's icon and title, and the getters
 * return whatever those setters last stored.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.common.listeners.ReportItemListener;
import com.torvavia.teachernotebook.data.models.helpers.Report;

public abstract class RvItemReportBinding extends ViewDataBinding {
  /**
   * The only view with an id that is kept as a public field; the other row views are held
   * privately by the implementation.
   */
  @NonNull
  public final TextView tvTarih;

  @Bindable
  protected ReportItemListener mListener;

  /**
   * Null is accepted; the implementation then treats the type as 0 and passes a null name to the
   * text view.
   */
  @Bindable
  protected Report mReport;

  protected RvItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTarih) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTarih = tvTarih;
  }

  public abstract void setListener(@Nullable ReportItemListener listener);

  @Nullable
  public ReportItemListener getListener() {
    return mListener;
  }

  public abstract void setReport(@Nullable Report report);

  @Nullable
  public Report getReport() {
    return mReport;
  }

  @NonNull
  public static RvItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form honours attachToRoot, while the component overloads are deprecated in
    // favour of the default-component ones above.
    return ViewDataBinding.<RvItemReportBinding>inflateInternal(inflater, R.layout._rv_item_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemReportBinding>inflateInternal(inflater, R.layout._rv_item_report, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RvItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemReportBinding)bind(component, view, R.layout._rv_item_report);
  }
}
