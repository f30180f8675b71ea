/*
 * Binds the create_dynamic_column_fragment layout: a create button, two ScrollableNumberPicker
 * views, a column-name EditText, and a mark-type selector with its icon and labels. inflate builds
 * the tree, and bind resolves eleven child ids in order, throwing on the first one missing. The
 * createDynamicColumn field is the root view itself, taken by cast rather than by lookup, so it
 * and getRoot return the same object.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.michaelmuenzer.android.scrollablennumberpicker.ScrollableNumberPicker;

public final class CreateDynamicColumnFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as createDynamicColumn.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateNewColumn;

  @NonNull
  public final LinearLayout btnSelectMarkType;

  @NonNull
  public final ScrollableNumberPicker columnNumberPicker;

  @NonNull
  public final ScrollableNumberPicker columnSize;

  /**
   * No id check guards this field, so it is present whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout createDynamicColumn;

  @NonNull
  public final EditText etColumnName;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout layoutColumnName;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final ImageView markTypeIcon;

  @NonNull
  public final TextView tvDefaultLabel;

  @NonNull
  public final TextView tvSelectedMarkType;

  /**
   * Private, so bind is the only path that builds an instance. The rootView and
   * createDynamicColumn arguments always arrive as the same view.
   */
  private CreateDynamicColumnFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateNewColumn, @NonNull LinearLayout btnSelectMarkType,
      @NonNull ScrollableNumberPicker columnNumberPicker,
      @NonNull ScrollableNumberPicker columnSize,
      @NonNull ConstraintLayout createDynamicColumn, @NonNull EditText etColumnName,
      @NonNull ImageView imageView5, @NonNull LinearLayout layoutColumnName,
      @NonNull LinearLayout layoutOptions, @NonNull ImageView markTypeIcon,
      @NonNull TextView tvDefaultLabel, @NonNull TextView tvSelectedMarkType) {
    this.rootView = rootView;
    this.btnCreateNewColumn = btnCreateNewColumn;
    this.btnSelectMarkType = btnSelectMarkType;
    this.columnNumberPicker = columnNumberPicker;
    this.columnSize = columnSize;
    this.createDynamicColumn = createDynamicColumn;
    this.etColumnName = etColumnName;
    this.imageView5 = imageView5;
    this.layoutColumnName = layoutColumnName;
    this.layoutOptions = layoutOptions;
    this.markTypeIcon = markTypeIcon;
    this.tvDefaultLabel = tvDefaultLabel;
    this.tvSelectedMarkType = tvSelectedMarkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static CreateDynamicColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDynamicColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. The add happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.create_dynamic_column_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking columnSize passes the first three checks, breaks with id equal to
   * R.id.columnSize, and the message names that id; etColumnName and the later views are never
   * searched.
   */
  @NonNull
  public static CreateDynamicColumnFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCreateNewColumn;
      Button btnCreateNewColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewColumn == null) {
        break missingId;
      }

      id = R.id.btnSelectMarkType;
      LinearLayout btnSelectMarkType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMarkType == null) {
        break missingId;
      }

      id = R.id.columnNumberPicker;
      ScrollableNumberPicker columnNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (columnNumberPicker == null) {
        break missingId;
      }

      id = R.id.columnSize;
      ScrollableNumberPicker columnSize = ViewBindings.findChildViewById(rootView, id);
      if (columnSize == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, so this step cannot break out. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException, but only after the first four
      // lookups succeed, so a missing btnCreateNewColumn is still reported first.
      ConstraintLayout createDynamicColumn = (ConstraintLayout) rootView;

      id = R.id.etColumnName;
      EditText etColumnName = ViewBindings.findChildViewById(rootView, id);
      if (etColumnName == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layoutColumnName;
      LinearLayout layoutColumnName = ViewBindings.findChildViewById(rootView, id);
      if (layoutColumnName == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.markTypeIcon;
      ImageView markTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (markTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvDefaultLabel;
      TextView tvDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedMarkType;
      TextView tvSelectedMarkType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMarkType == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts yield the same object as
      // createDynamicColumn.
      return new CreateDynamicColumnFragmentBinding((ConstraintLayout) rootView, btnCreateNewColumn,
          btnSelectMarkType, columnNumberPicker, columnSize, createDynamicColumn, etColumnName,
          imageView5, layoutColumnName, layoutOptions, markTypeIcon, tvDefaultLabel,
          tvSelectedMarkType);
    }
    // Turns the failing integer id into its full resource name, so the message shows the entry
    // name, such as id/columnSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
