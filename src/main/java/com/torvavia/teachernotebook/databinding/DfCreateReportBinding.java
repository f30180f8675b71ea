/*
 * Wraps the df_create_report layout, which offers two export choices, Excel and PDF. Each choice
 * has a LinearLayout acting as the button, an icon and a SpinKitView loading indicator. inflate
 * loads the layout and passes its root to bind. bind looks up the seven child views in turn and
 * treats the root itself as layoutBoxReport, so every field of a built instance is non-null.
 * getRoot() and layoutBoxReport give back the same MyLayoutBox.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfCreateReportBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  /**
   * A LinearLayout rather than a Button, so click listeners go on this container.
   */
  @NonNull
  public final LinearLayout btnExcel;

  @NonNull
  public final LinearLayout btnPdf;

  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final ImageView imgPdf;

  /**
   * Alias of the root view; there is no separate layoutBoxReport child.
   */
  @NonNull
  public final MyLayoutBox layoutBoxReport;

  /**
   * Container that groups the two export entries, looked up like the other children.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Loading indicator from the SpinKit library, paired with imgExcel in the Excel entry.
   */
  @NonNull
  public final SpinKitView spinKitExcel;

  /**
   * Loading indicator paired with imgPdf in the PDF entry.
   */
  @NonNull
  public final SpinKitView spinKitPdf;

  private DfCreateReportBinding(@NonNull MyLayoutBox rootView, @NonNull LinearLayout btnExcel,
      @NonNull LinearLayout btnPdf, @NonNull ImageView imgExcel, @NonNull ImageView imgPdf,
      @NonNull MyLayoutBox layoutBoxReport, @NonNull LinearLayout layoutButtons,
      @NonNull SpinKitView spinKitExcel, @NonNull SpinKitView spinKitPdf) {
    this.rootView = rootView;
    this.btnExcel = btnExcel;
    this.btnPdf = btnPdf;
    this.imgExcel = imgExcel;
    this.imgPdf = imgPdf;
    this.layoutBoxReport = layoutBoxReport;
    this.layoutButtons = layoutButtons;
    this.spinKitExcel = spinKitExcel;
    this.spinKitPdf = spinKitPdf;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; attaching is left to the explicit addView, which
    // fails with NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.df_create_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run btnExcel, btnPdf, imgExcel, imgPdf, layoutButtons, spinKitExcel, spinKitPdf.
    // If imgPdf and spinKitPdf are both absent, only imgPdf is reported, because the block exits
    // at the first failure.
    missingId: {
      id = R.id.btnExcel;
      LinearLayout btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      LinearLayout btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.imgExcel;
      ImageView imgExcel = ViewBindings.findChildViewById(rootView, id);
      if (imgExcel == null) {
        break missingId;
      }

      id = R.id.imgPdf;
      ImageView imgPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgPdf == null) {
        break missingId;
      }

      // Unchecked cast of the root. It throws ClassCastException only if the four earlier lookups
      // all succeeded.
      MyLayoutBox layoutBoxReport = (MyLayoutBox) rootView;

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.spinKitExcel;
      SpinKitView spinKitExcel = ViewBindings.findChildViewById(rootView, id);
      if (spinKitExcel == null) {
        break missingId;
      }

      id = R.id.spinKitPdf;
      SpinKitView spinKitPdf = ViewBindings.findChildViewById(rootView, id);
      if (spinKitPdf == null) {
        break missingId;
      }

      return new DfCreateReportBinding((MyLayoutBox) rootView, btnExcel, btnPdf, imgExcel, imgPdf,
          layoutBoxReport, layoutButtons, spinKitExcel, spinKitPdf);
    }
    // Converts the id recorded at the failing step into its resource name so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
