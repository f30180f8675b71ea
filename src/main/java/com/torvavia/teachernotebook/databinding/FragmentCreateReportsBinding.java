/*
 * Holds direct references to the views of the _fragment_create_reports layout: three report
 * spinners with their containers, Excel and PDF buttons with icons and SpinKit indicators, a
 * divider and a label. Both inflate overloads end in bind, which resolves every child by id before
 * the private constructor runs, so a constructed binding never has a null view field. getRoot
 * hands back the LinearLayout that bind was given, not a child found by id.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MySpinnerReport;

public final class FragmentCreateReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnExcel;

  @NonNull
  public final LinearLayout btnPdf;

  @NonNull
  public final MySpinnerReport classSpinner;

  @NonNull
  public final MySpinnerReport formSpinner;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final ImageView imgExcel;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutClassSpinner;

  @NonNull
  public final LinearLayout layoutFormSpinner;

  @NonNull
  public final LinearLayout layoutLessonSpinner;

  @NonNull
  public final MySpinnerReport lessonSpinner;

  @NonNull
  public final SpinKitView spinKitExcel;

  @NonNull
  public final SpinKitView spinKitPdf;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private so that bind is the only caller, and bind calls it only after all fifteen child
   * lookups have returned non-null views.
   */
  private FragmentCreateReportsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnExcel, @NonNull LinearLayout btnPdf,
      @NonNull MySpinnerReport classSpinner, @NonNull MySpinnerReport formSpinner,
      @NonNull View horizontalLine1, @NonNull ImageView imgExcel, @NonNull ImageView imgPdf,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutClassSpinner,
      @NonNull LinearLayout layoutFormSpinner, @NonNull LinearLayout layoutLessonSpinner,
      @NonNull MySpinnerReport lessonSpinner, @NonNull SpinKitView spinKitExcel,
      @NonNull SpinKitView spinKitPdf, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnExcel = btnExcel;
    this.btnPdf = btnPdf;
    this.classSpinner = classSpinner;
    this.formSpinner = formSpinner;
    this.horizontalLine1 = horizontalLine1;
    this.imgExcel = imgExcel;
    this.imgPdf = imgPdf;
    this.layoutButtons = layoutButtons;
    this.layoutClassSpinner = layoutClassSpinner;
    this.layoutFormSpinner = layoutFormSpinner;
    this.layoutLessonSpinner = layoutLessonSpinner;
    this.lessonSpinner = lessonSpinner;
    this.spinKitExcel = spinKitExcel;
    this.spinKitPdf = spinKitPdf;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated LinearLayout instead of the
    // parent, while parent, when given, still supplies the root's layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout._fragment_create_reports, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateReportsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The lookups run in a fixed order and the first null breaks out, so only one missing view is
    // reported; if both imgPdf and tvLabel are absent, imgPdf is checked first and the message
    // names it.
    missingId: {
      id = R.id.btnExcel;
      // ViewBindings.findChildViewById searches the views below rootView, so the root is never
      // returned for one of these ids.
      LinearLayout btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      LinearLayout btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.classSpinner;
      MySpinnerReport classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.formSpinner;
      MySpinnerReport formSpinner = ViewBindings.findChildViewById(rootView, id);
      if (formSpinner == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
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

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutClassSpinner;
      LinearLayout layoutClassSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassSpinner == null) {
        break missingId;
      }

      id = R.id.layoutFormSpinner;
      LinearLayout layoutFormSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormSpinner == null) {
        break missingId;
      }

      id = R.id.layoutLessonSpinner;
      LinearLayout layoutLessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutLessonSpinner == null) {
        break missingId;
      }

      id = R.id.lessonSpinner;
      MySpinnerReport lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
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

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentCreateReportsBinding((LinearLayout) rootView, btnExcel, btnPdf,
          classSpinner, formSpinner, horizontalLine1, imgExcel, imgPdf, layoutButtons,
          layoutClassSpinner, layoutFormSpinner, layoutLessonSpinner, lessonSpinner, spinKitExcel,
          spinKitPdf, tvLabel);
    }
    // The full resource name, for example "com.torvavia.teachernotebook:id/btnExcel", makes
    // the message point at the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
