/*
 * Wraps the df_create_reminder layout, holding its save button, date picker, text input and
 * reminder switch. inflate loads the layout and passes the root to bind. bind looks up each child
 * by id, casts the root to MyLayoutBox and only then builds the instance, so every public view is
 * non-null. getRoot() and layoutBox return the same root view.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyDatePicker;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfCreateReminderBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MyDatePicker dpReminder;

  @NonNull
  public final TextInputEditText etReminder;

  @NonNull
  public final MyLayoutBox layoutBox;

  /**
   * A framework Switch rather than an AppCompat or Material one, so bind looks it up with that
   * exact type.
   */
  @NonNull
  public final Switch switchNeedRemind;

  private DfCreateReminderBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnSave,
      @NonNull MyDatePicker dpReminder, @NonNull TextInputEditText etReminder,
      @NonNull MyLayoutBox layoutBox, @NonNull Switch switchNeedRemind) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dpReminder = dpReminder;
    this.etReminder = etReminder;
    this.layoutBox = layoutBox;
    this.switchNeedRemind = switchNeedRemind;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root at most once. A
    // null parent together with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.df_create_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateReminderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checks run in the order btnSave, dpReminder, etReminder, switchNeedRemind. If both
    // etReminder and switchNeedRemind are absent, only etReminder is reported.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dpReminder;
      MyDatePicker dpReminder = ViewBindings.findChildViewById(rootView, id);
      if (dpReminder == null) {
        break missingId;
      }

      id = R.id.etReminder;
      TextInputEditText etReminder = ViewBindings.findChildViewById(rootView, id);
      if (etReminder == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a wrong root type that also lacks btnSave fails
      // with the missing-view error before any ClassCastException.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.switchNeedRemind;
      Switch switchNeedRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchNeedRemind == null) {
        break missingId;
      }

      return new DfCreateReminderBinding((MyLayoutBox) rootView, btnSave, dpReminder, etReminder,
          layoutBox, switchNeedRemind);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id that
    // is not a resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
