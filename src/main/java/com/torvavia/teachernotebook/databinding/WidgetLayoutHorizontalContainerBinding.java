/*
 * Wraps widget_layout_horizontal_container, whose root LinearLayout is the container itself.
 * inflate hands the inflated root to bind, which skips any child lookup. bind stores the one view
 * as both rootView and widgetHorizontalContainer, so getRoot and the field return the same object.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvavia.teachernotebook.R;

public final class WidgetLayoutHorizontalContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetHorizontalContainer;

  private WidgetLayoutHorizontalContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetHorizontalContainer) {
    this.rootView = rootView;
    this.widgetHorizontalContainer = widgetHorizontalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result as the container itself; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.widget_layout_horizontal_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutHorizontalContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root element to be a LinearLayout; any other type fails with
    // ClassCastException before construction.
    LinearLayout widgetHorizontalContainer = (LinearLayout) rootView;

    return new WidgetLayoutHorizontalContainerBinding((LinearLayout) rootView,
        widgetHorizontalContainer);
  }
}
