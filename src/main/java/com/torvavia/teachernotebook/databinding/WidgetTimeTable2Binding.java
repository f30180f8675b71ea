/*
 * Holds typed references to the views of the widget_time_table2 layout: a RelativeLayout root, a
 * day title TextView, next and previous LinearLayouts and a time table LinearLayout. Callers
 * either use inflate, which inflates the layout and then calls bind, or hand an existing root
 * straight to bind. bind looks up each child by id once. The public fields then keep those views
 * for the life of the binding.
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

public final class WidgetTimeTable2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widget2DayTitle;

  @NonNull
  public final LinearLayout widget2LayoutBtnNext;

  @NonNull
  public final LinearLayout widget2LayoutBtnPrevious;

  @NonNull
  public final LinearLayout widgetLayoutTimeTable2;

  private WidgetTimeTable2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView widget2DayTitle, @NonNull LinearLayout widget2LayoutBtnNext,
      @NonNull LinearLayout widget2LayoutBtnPrevious,
      @NonNull LinearLayout widgetLayoutTimeTable2) {
    this.rootView = rootView;
    this.widget2DayTitle = widget2DayTitle;
    this.widget2LayoutBtnNext = widget2LayoutBtnNext;
    this.widget2LayoutBtnPrevious = widget2LayoutBtnPrevious;
    this.widgetLayoutTimeTable2 = widgetLayoutTimeTable2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeTable2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeTable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_time_table2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeTable2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores its id in id before searching, so leaving the block leaves id on the first
    // view not found. For example, if the title is found but widget2LayoutBtnNext is not, the
    // exception names widget2LayoutBtnNext's resource.
    missingId: {
      id = R.id.widget2DayTitle;
      TextView widget2DayTitle = ViewBindings.findChildViewById(rootView, id);
      if (widget2DayTitle == null) {
        break missingId;
      }

      id = R.id.widget2LayoutBtnNext;
      LinearLayout widget2LayoutBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (widget2LayoutBtnNext == null) {
        break missingId;
      }

      id = R.id.widget2LayoutBtnPrevious;
      LinearLayout widget2LayoutBtnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (widget2LayoutBtnPrevious == null) {
        break missingId;
      }

      id = R.id.widgetLayoutTimeTable2;
      LinearLayout widgetLayoutTimeTable2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayoutTimeTable2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after every
      // child was found.
      return new WidgetTimeTable2Binding((RelativeLayout) rootView, widget2DayTitle,
          widget2LayoutBtnNext, widget2LayoutBtnPrevious, widgetLayoutTimeTable2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
