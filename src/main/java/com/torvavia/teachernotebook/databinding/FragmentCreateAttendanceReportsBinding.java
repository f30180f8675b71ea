/*
 * Holds direct references to the views of the attendance-report creation layout, with a
 * LinearLayout as the binding root. Callers either inflate the layout through one of the inflate
 * methods or wrap an existing view with bind; both paths end in bind, which looks up each id and
 * builds the instance through the private constructor. A missing id aborts the whole binding with
 * an exception naming that id, so every public field is non-null once an instance exists.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MySpinnerReport;

public final class FragmentCreateAttendanceReportsBinding implements ViewBinding {

  /**
   * This is the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnExcel;

  @NonNull
  public final LinearLayout btnPdf;

  /**
   * Typed as the project's MySpinnerReport. bind assigns its lookup to that type, so an element of
   * another class with this id fails with a ClassCastException during binding.
   */
  @NonNull
  public final MySpinnerReport classSpinner;

  @NonNull
  public final CheckBox friday;

  /**
   * Declared as a plain View, so any widget carrying this id satisfies bind.
   */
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
  public final TableLayout layoutDayList;

  @NonNull
  public final LinearLayout layoutDayType;

  @NonNull
  public final LinearLayout layoutEndDate;

  @NonNull
  public final LinearLayout layoutStartDate;

  /**
   * Each weekday has its own CheckBox field. Each one is looked up separately, and bind fails if
   * any one of them is absent.
   */
  @NonNull
  public final CheckBox monday;

  @NonNull
  public final CheckBox saturday;

  @NonNull
  public final SpinKitView spinKitExcel;

  @NonNull
  public final SpinKitView spinKitPdf;

  @NonNull
  public final MySpinnerReport spinnerDayType;

  @NonNull
  public final CheckBox sunday;

  @NonNull
  public final CheckBox thursday;

  @NonNull
  public final CheckBox tuesday;

  @NonNull
  public final TextView tvEmptyTimeTable;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final CheckBox wednesday;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references and makes no checks of its own.
   */
  private FragmentCreateAttendanceReportsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnExcel, @NonNull LinearLayout btnPdf,
      @NonNull MySpinnerReport classSpinner, @NonNull CheckBox friday,
      @NonNull View horizontalLine1, @NonNull ImageView imgExcel, @NonNull ImageView imgPdf,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutClassSpinner,
      @NonNull TableLayout layoutDayList, @NonNull LinearLayout layoutDayType,
      @NonNull LinearLayout layoutEndDate, @NonNull LinearLayout layoutStartDate,
      @NonNull CheckBox monday, @NonNull CheckBox saturday, @NonNull SpinKitView spinKitExcel,
      @NonNull SpinKitView spinKitPdf, @NonNull MySpinnerReport spinnerDayType,
      @NonNull CheckBox sunday, @NonNull CheckBox thursday, @NonNull CheckBox tuesday,
      @NonNull TextView tvEmptyTimeTable, @NonNull TextView tvEndDate, @NonNull TextView tvLabel,
      @NonNull TextView tvStartDate, @NonNull CheckBox wednesday) {
    this.rootView = rootView;
    this.btnExcel = btnExcel;
    this.btnPdf = btnPdf;
    this.classSpinner = classSpinner;
    this.friday = friday;
    this.horizontalLine1 = horizontalLine1;
    this.imgExcel = imgExcel;
    this.imgPdf = imgPdf;
    this.layoutButtons = layoutButtons;
    this.layoutClassSpinner = layoutClassSpinner;
    this.layoutDayList = layoutDayList;
    this.layoutDayType = layoutDayType;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.monday = monday;
    this.saturday = saturday;
    this.spinKitExcel = spinKitExcel;
    this.spinKitPdf = spinKitPdf;
    this.spinnerDayType = spinnerDayType;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tvEmptyTimeTable = tvEmptyTimeTable;
    this.tvEndDate = tvEndDate;
    this.tvLabel = tvLabel;
    this.tvStartDate = tvStartDate;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAttendanceReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAttendanceReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root, and attaching is left to the addView below when the caller asks for it.
    View root = inflater.inflate(R.layout._fragment_create_attendance_reports, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but calling with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAttendanceReportsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so any break leaves id holding the first
    // missing view's id for the error below. Reaching the return statement means every lookup
    // succeeded.
    missingId: {
      id = R.id.btnExcel;
      // findChildViewById returns null when the id is not found beneath rootView, and its generic
      // return type is inferred from the variable it is assigned to.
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

      id = R.id.friday;
      CheckBox friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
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

      id = R.id.layoutDayList;
      // This container is a TableLayout, unlike the other layout* fields, which are LinearLayouts,
      // so a change of element type in the layout has to be matched here.
      TableLayout layoutDayList = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayList == null) {
        break missingId;
      }

      id = R.id.layoutDayType;
      LinearLayout layoutDayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayType == null) {
        break missingId;
      }

      id = R.id.layoutEndDate;
      LinearLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      LinearLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.monday;
      CheckBox monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.saturday;
      CheckBox saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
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

      id = R.id.spinnerDayType;
      // The lookups run in alphabetical order of the field names. When several ids are absent, the
      // error names the earliest one in this order; for example, btnPdf would be reported before
      // wednesday.
      MySpinnerReport spinnerDayType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDayType == null) {
        break missingId;
      }

      id = R.id.sunday;
      CheckBox sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      CheckBox thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      CheckBox tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tvEmptyTimeTable;
      TextView tvEmptyTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTimeTable == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.wednesday;
      CheckBox wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child was found.
      return new FragmentCreateAttendanceReportsBinding((LinearLayout) rootView, btnExcel, btnPdf,
          classSpinner, friday, horizontalLine1, imgExcel, imgPdf, layoutButtons, layoutClassSpinner,
          layoutDayList, layoutDayType, layoutEndDate, layoutStartDate, monday, saturday,
          spinKitExcel, spinKitPdf, spinnerDayType, sunday, thursday, tuesday, tvEmptyTimeTable,
          tvEndDate, tvLabel, tvStartDate, wednesday);
    }
    // getResourceName turns the numeric id into its resource name. For example, if only tvLabel is
    // missing, every earlier lookup succeeds, id is left at R.id.tvLabel, and the message names
    // tvLabel instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
