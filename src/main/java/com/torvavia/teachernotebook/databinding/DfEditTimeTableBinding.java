/*
 * Holds direct references to the views of the df_edit_time_table layout: a MyLayoutBox root with a
 * save button and start and end TimePickers. Both inflate overloads inflate the layout and pass
 * the root to bind. bind finds each required child and builds the instance through the private
 * constructor. bind also works on a view already inflated from the same layout.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfEditTimeTableBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final TimePicker timePickerEnd;

  @NonNull
  public final TimePicker timePickerStart;

  private DfEditTimeTableBinding(@NonNull MyLayoutBox rootView, @NonNull MaterialButton btnSave,
      @NonNull MyLayoutBox layoutBox, @NonNull TimePicker timePickerEnd,
      @NonNull TimePicker timePickerStart) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutBox = layoutBox;
    this.timePickerEnd = timePickerEnd;
    this.timePickerStart = timePickerStart;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left to the branch below, so the inflater can still
    // build layout params for that parent type. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.df_edit_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditTimeTableBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view, so if both pickers are
      // absent the message names timePickerEnd.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root view is itself the layout box; the cast throws ClassCastException when the view
      // passed in is not a MyLayoutBox.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.timePickerEnd;
      TimePicker timePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEnd == null) {
        break missingId;
      }

      id = R.id.timePickerStart;
      TimePicker timePickerStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerStart == null) {
        break missingId;
      }

      return new DfEditTimeTableBinding((MyLayoutBox) rootView, btnSave, layoutBox, timePickerEnd,
          timePickerStart);
    }
    // Converts the failing id to its full resource name, ending in "id/btnSave" for example, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
