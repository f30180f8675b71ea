/*
 * Binds the attendance reports fragment layout to typed fields: a button, a MySpinnerWithProgress,
 * a RecyclerView, two TextViews, a Lottie animation view, two containers and a plain View. Both
 * inflate methods end in bind, which finds all nine children in a fixed order and throws, naming
 * the first missing id. The fields are the same as in FragmentReportsBinding. This class, however,
 * binds its own layout resource, so each class is checked against a different layout.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MySpinnerWithProgress;

public final class FragmentReportsAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateReport;

  /**
   * This field is typed as the app's MySpinnerWithProgress. The view with this id in the layout
   * must be that class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySpinnerWithProgress classSpinner;

  /**
   * Declared as a plain View, so any view type under this id satisfies the binding.
   */
  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final LinearLayout layoutClassSpinner;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView tvEmptyReport;

  @NonNull
  public final TextView tvLabelOlusturulan;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentReportsAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateReport, @NonNull MySpinnerWithProgress classSpinner,
      @NonNull View horizontalLine1, @NonNull LinearLayout layoutClassSpinner,
      @NonNull ConstraintLayout layoutContent, @NonNull LottieAnimationView loadingProgress,
      @NonNull RecyclerView rvReports, @NonNull TextView tvEmptyReport,
      @NonNull TextView tvLabelOlusturulan) {
    this.rootView = rootView;
    this.btnCreateReport = btnCreateReport;
    this.classSpinner = classSpinner;
    this.horizontalLine1 = horizontalLine1;
    this.layoutClassSpinner = layoutClassSpinner;
    this.layoutContent = layoutContent;
    this.loadingProgress = loadingProgress;
    this.rvReports = rvReports;
    this.tvEmptyReport = tvEmptyReport;
    this.tvLabelOlusturulan = tvLabelOlusturulan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the attendance layout resource. When a parent is given, it only supplies layout
    // params, because attach is passed as false here.
    View root = inflater.inflate(R.layout._fragment_reports_attendance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The attach comes before binding, so a missing child throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportsAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The first null stops the block. btnCreateReport is reported ahead of any later view, even
      // if several are missing.
      id = R.id.btnCreateReport;
      Button btnCreateReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReport == null) {
        break missingId;
      }

      id = R.id.classSpinner;
      MySpinnerWithProgress classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.layoutClassSpinner;
      LinearLayout layoutClassSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassSpinner == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.tvEmptyReport;
      TextView tvEmptyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyReport == null) {
        break missingId;
      }

      id = R.id.tvLabelOlusturulan;
      TextView tvLabelOlusturulan = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOlusturulan == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentReportsAttendanceBinding((ConstraintLayout) rootView, btnCreateReport,
          classSpinner, horizontalLine1, layoutClassSpinner, layoutContent, loadingProgress,
          rvReports, tvEmptyReport, tvLabelOlusturulan);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
