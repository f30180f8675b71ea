/*
 * Binds one box of the widget_timetable_class_and_lesson_box layout: a LinearLayout root with a
 * title LinearLayout and TextViews for class name, lesson name and start time. inflate builds the
 * tree and calls bind, or bind takes an existing root. widgetClassButton is not found by id but is
 * set to the root. getRoot() and widgetClassButton therefore return the same view, and listeners
 * or state set through one affect the other.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class WidgetTimetableClassAndLessonBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout widgetClassButton;

  @NonNull
  public final TextView widgetClassName;

  @NonNull
  public final TextView widgetLessonName;

  @NonNull
  public final TextView widgetStartTime;

  private WidgetTimetableClassAndLessonBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout widgetClassButton,
      @NonNull TextView widgetClassName, @NonNull TextView widgetLessonName,
      @NonNull TextView widgetStartTime) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.widgetClassButton = widgetClassButton;
    this.widgetClassName = widgetClassName;
    this.widgetLessonName = widgetLessonName;
    this.widgetStartTime = widgetStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimetableClassAndLessonBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimetableClassAndLessonBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_timetable_class_and_lesson_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimetableClassAndLessonBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each lookup, so the exception names the first required view that is
    // absent. With titleLayout present but widgetClassName missing, the message carries
    // widgetClassName's resource name.
    missingId: {
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root itself serves as the class button.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.widgetClassName;
      TextView widgetClassName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClassName == null) {
        break missingId;
      }

      id = R.id.widgetLessonName;
      TextView widgetLessonName = ViewBindings.findChildViewById(rootView, id);
      if (widgetLessonName == null) {
        break missingId;
      }

      id = R.id.widgetStartTime;
      TextView widgetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetStartTime == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once earlier as rootView_ for
      // widgetClassButton. A non-LinearLayout root throws ClassCastException before this
      // constructor runs.
      return new WidgetTimetableClassAndLessonBoxBinding((LinearLayout) rootView, titleLayout,
          rootView_, widgetClassName, widgetLessonName, widgetStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
