/*
 * Wraps the df_create_time_table layout, holding a save button and two framework TimePickers for
 * the start and end times. inflate loads the layout and passes the root to bind. bind resolves the
 * button, casts the root to MyLayoutBox and then resolves both pickers before constructing.
 * getRoot() and layoutBox are the same view.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfCreateTimeTableBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MyLayoutBox layoutBox;

  /**
   * Looked up before timePickerStart in bind, so when both pickers are absent the error names this
   * one.
   */
  @NonNull
  public final TimePicker timePickerEnd;

  @NonNull
  public final TimePicker timePickerStart;

  private DfCreateTimeTableBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnSave,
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
  public static DfCreateTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the explicit addView attaches the root once when asked.
    // This throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.df_create_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateTimeTableBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast runs before the picker lookups. A root that is not a MyLayoutBox but does contain
      // btnSave fails here with ClassCastException, even if the pickers are also absent.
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

      // rootView and layoutBox refer to the same object, cast twice.
      return new DfCreateTimeTableBinding((MyLayoutBox) rootView, btnSave, layoutBox, timePickerEnd,
          timePickerStart);
    }
    // id is whatever was assigned last before the break, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
