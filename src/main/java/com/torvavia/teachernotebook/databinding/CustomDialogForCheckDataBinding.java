/*
 * Binds the custom_dialog_for_check_data layout, a LinearLayout with a title, a description and
 * four buttons for cancel, confirm, merge and skip. inflate builds the tree, and bind finds all
 * six children by id in a fixed order. It builds the binding only if every child exists; otherwise
 * it throws with the name of the first one missing. Callers get the buttons and texts as public
 * final fields and the root from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class CustomDialogForCheckDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buttons are separate views; the binding attaches no listeners, so each caller sets
   * its own.
   */
  @NonNull
  public final Button buttonAlertCancel;

  @NonNull
  public final Button buttonAlertConfirm;

  @NonNull
  public final Button buttonAlertMergeData;

  @NonNull
  public final Button buttonAlertSkip;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvAlertTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * non-null first.
   */
  private CustomDialogForCheckDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAlertCancel, @NonNull Button buttonAlertConfirm,
      @NonNull Button buttonAlertMergeData, @NonNull Button buttonAlertSkip,
      @NonNull TextView tvAlertDescription, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.buttonAlertCancel = buttonAlertCancel;
    this.buttonAlertConfirm = buttonAlertConfirm;
    this.buttonAlertMergeData = buttonAlertMergeData;
    this.buttonAlertSkip = buttonAlertSkip;
    this.tvAlertDescription = tvAlertDescription;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root itself.
   */
  @NonNull
  public static CustomDialogForCheckDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogForCheckDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_dialog_for_check_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only tvAlertTitle were missing, all five earlier lookups succeed and the loop of
   * checks breaks with id equal to R.id.tvAlertTitle.
   */
  @NonNull
  public static CustomDialogForCheckDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAlertCancel;
      Button buttonAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlertCancel == null) {
        break missingId;
      }

      id = R.id.buttonAlertConfirm;
      Button buttonAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlertConfirm == null) {
        break missingId;
      }

      id = R.id.buttonAlertMergeData;
      Button buttonAlertMergeData = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlertMergeData == null) {
        break missingId;
      }

      id = R.id.buttonAlertSkip;
      Button buttonAlertSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlertSkip == null) {
        break missingId;
      }

      id = R.id.tvAlertDescription;
      TextView tvAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDescription == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; otherwise this throws ClassCastException
      // after all six children were found.
      return new CustomDialogForCheckDataBinding((LinearLayout) rootView, buttonAlertCancel,
          buttonAlertConfirm, buttonAlertMergeData, buttonAlertSkip, tvAlertDescription,
          tvAlertTitle);
    }
    // Converts the integer id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
