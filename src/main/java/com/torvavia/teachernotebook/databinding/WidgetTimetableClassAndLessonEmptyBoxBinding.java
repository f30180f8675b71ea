/*
 * Wraps the widget_timetable_class_and_lesson_empty_box layout, whose binding exposes only its
 * LinearLayout root. No child views are looked up, so bind cannot fail on a missing id, only on a
 * null or non-LinearLayout root.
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

public final class WidgetTimetableClassAndLessonEmptyBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetTimetableClassAndLessonEmptyBoxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimetableClassAndLessonEmptyBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimetableClassAndLessonEmptyBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_timetable_class_and_lesson_empty_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimetableClassAndLessonEmptyBoxBinding bind(@NonNull View rootView) {
    // With no child lookups to report, this check is the only null guard. A null root fails with
    // the message rootView instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new WidgetTimetableClassAndLessonEmptyBoxBinding((LinearLayout) rootView);
  }
}
