/*
 * Gives typed access to the views of the widget_time_table layout: a RelativeLayout root holding a
 * day title, next and previous button layouts and the time table LinearLayout. inflate creates the
 * view tree and passes its root to bind. bind can also be called on a tree that already exists.
 * bind resolves all four children up front, so the non-null fields can be used at once.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class WidgetTimeTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetDayTitle;

  @NonNull
  public final LinearLayout widgetLayoutBtnNext;

  @NonNull
  public final LinearLayout widgetLayoutBtnPrevious;

  @NonNull
  public final LinearLayout widgetLayoutTimeTable;

  private WidgetTimeTableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView widgetDayTitle, @NonNull LinearLayout widgetLayoutBtnNext,
      @NonNull LinearLayout widgetLayoutBtnPrevious,
      @NonNull LinearLayout widgetLayoutTimeTable) {
    this.rootView = rootView;
    this.widgetDayTitle = widgetDayTitle;
    this.widgetLayoutBtnNext = widgetLayoutBtnNext;
    this.widgetLayoutBtnPrevious = widgetLayoutBtnPrevious;
    this.widgetLayoutTimeTable = widgetLayoutTimeTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // A null parent together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.widget_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups run in field order and assign id first, so the thrown message names the earliest
    // missing child. If widgetDayTitle and widgetLayoutBtnNext exist but widgetLayoutBtnPrevious
    // does not, id is still R.id.widgetLayoutBtnPrevious when the block is left.
    missingId: {
      id = R.id.widgetDayTitle;
      TextView widgetDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayTitle == null) {
        break missingId;
      }

      id = R.id.widgetLayoutBtnNext;
      LinearLayout widgetLayoutBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutBtnNext == null) {
        break missingId;
      }

      id = R.id.widgetLayoutBtnPrevious;
      LinearLayout widgetLayoutBtnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutBtnPrevious == null) {
        break missingId;
      }

      id = R.id.widgetLayoutTimeTable;
      LinearLayout widgetLayoutTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutTimeTable == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new WidgetTimeTableBinding((RelativeLayout) rootView, widgetDayTitle,
          widgetLayoutBtnNext, widgetLayoutBtnPrevious, widgetLayoutTimeTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
