/*
 * Binds tooltip_change_all_form3_values, giving typed access to one EditText and three
 * LinearLayout rows: the value row, a save row and a close row. Callers get a holder through
 * inflate or bind. bind checks that each child exists under the root before the private
 * constructor stores them, so all four fields are non-null on any instance.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class TooltipChangeAllForm3ValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etForm3Value;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutForm3Value;

  @NonNull
  public final LinearLayout layoutSave;

  private TooltipChangeAllForm3ValuesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etForm3Value, @NonNull LinearLayout layoutClose,
      @NonNull LinearLayout layoutForm3Value, @NonNull LinearLayout layoutSave) {
    this.rootView = rootView;
    this.etForm3Value = etForm3Value;
    this.layoutClose = layoutClose;
    this.layoutForm3Value = layoutForm3Value;
    this.layoutSave = layoutSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipChangeAllForm3ValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipChangeAllForm3ValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.tooltip_change_all_form3_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipChangeAllForm3ValuesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run in the order etForm3Value, layoutClose, layoutForm3Value, layoutSave. A missing
    // EditText is reported even if the rows are also missing.
    missingId: {
      id = R.id.etForm3Value;
      EditText etForm3Value = ViewBindings.findChildViewById(rootView, id);
      if (etForm3Value == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutForm3Value;
      LinearLayout layoutForm3Value = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm3Value == null) {
        break missingId;
      }

      id = R.id.layoutSave;
      LinearLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root differs fails here with
      // ClassCastException instead of the missing-view message.
      return new TooltipChangeAllForm3ValuesBinding((LinearLayout) rootView, etForm3Value,
          layoutClose, layoutForm3Value, layoutSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
