/*
 * Gives typed access to a spinner layout whose LinearLayout root holds a LinearLayout popup
 * button, an AppCompatSpinner and an AppCompatTextView. Callers either inflate the layout or bind
 * an existing root, and inflate always finishes through bind. bind checks the three children in a
 * fixed order and throws a NullPointerException naming the first missing ID.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class LayoutMySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPopup;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatTextView tvAdd;

  private LayoutMySpinnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPopup,
      @NonNull AppCompatSpinner spinner, @NonNull AppCompatTextView tvAdd) {
    this.rootView = rootView;
    this.btnPopup = btnPopup;
    this.spinner = spinner;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout_
    // attributes on the root are ignored. The view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._layout_my_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnPopup, then spinner, then tvAdd. The first null breaks out with id still set
    // to that view's ID, and the code after the block turns it into a resource name for the
    // exception.
    missingId: {
      id = R.id.btnPopup;
      LinearLayout btnPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnPopup == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new LayoutMySpinnerBinding((LinearLayout) rootView, btnPopup, spinner, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
