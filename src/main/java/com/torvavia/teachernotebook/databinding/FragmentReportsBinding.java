/*
 * Binds the reports fragment layout to the same nine typed children as the attendance reports
 * binding, read from its own layout resource. Callers inflate through either inflate method or
 * pass an existing view to bind, and both paths end in the same lookup sequence. bind succeeds
 * only when every child is found and the root is a ConstraintLayout. Otherwise it throws, naming
 * the first id that was missing.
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

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateReport;

  @NonNull
  public final MySpinnerWithProgress classSpinner;

  /**
   * A plain View, so the type of the view with this id in the layout is not constrained.
   */
  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final LinearLayout layoutClassSpinner;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Typed as LottieAnimationView, so the layout entry with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView loadingProgress;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView tvEmptyReport;

  @NonNull
  public final TextView tvLabelOlusturulan;

  /**
   * Instances exist only through bind, so every field refers to a view from one tree.
   */
  private FragmentReportsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, which leaves placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The optional attach happens by hand just below, and it requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout._fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child throws after the root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checked first. When several children are missing, only the earliest in this order appears
      // in the message.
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

      // All nine were found. The cast assumes the layout's root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentReportsBinding((ConstraintLayout) rootView, btnCreateReport, classSpinner,
          horizontalLine1, layoutClassSpinner, layoutContent, loadingProgress, rvReports,
          tvEmptyReport, tvLabelOlusturulan);
    }
    // getResourceName turns the id number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
