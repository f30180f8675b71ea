/*
 * Binds the report_main_form layout, whose root is a RelativeLayout, and exposes a LinearLayout
 * container plus page-number and title TextViews. Inflation always happens without attaching, the
 * root is optionally added to parent, and then bind checks each child id. A view missing from the
 * layout surfaces as a NullPointerException at bind time rather than later, when a field is used.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class ReportMainFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView reportTitle;

  private ReportMainFormBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView pageNumber, @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.container = container;
    this.pageNumber = pageNumber;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMainFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMainFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_main_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMainFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is looked up first, so if both it and pageNumber were missing, the error would
      // name container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pageNumber;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout. Any other root type
      // fails here with ClassCastException, even when all children were found.
      return new ReportMainFormBinding((RelativeLayout) rootView, container, pageNumber,
          reportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
