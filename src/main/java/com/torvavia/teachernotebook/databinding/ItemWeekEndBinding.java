/*
 * Binds the weekend timetable row layout, exposing an order container, an order number, start and
 * end times and, for Saturday and Sunday, a container with class and lesson text views. inflate
 * inflates the layout and passes its root to bind, which can also be called alone. bind looks up
 * all ten child views in a fixed order and throws a NullPointerException naming the first absent
 * id. Every field is final and non-null once the private constructor runs.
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

public final class ItemWeekEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The weekday binding's corresponding field is named layoutDayOrder, so code that handles both
   * row types must choose the field name for each binding.
   */
  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final LinearLayout linearLayoutTimeTableSat;

  @NonNull
  public final LinearLayout linearLayoutTimeTableSun;

  @NonNull
  public final TextView tvClassSat;

  @NonNull
  public final TextView tvClassSun;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLessonSat;

  @NonNull
  public final TextView tvLessonSun;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so the only way to get an instance is through bind after all ten lookups have
   * succeeded.
   */
  private ItemWeekEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOrder,
      @NonNull LinearLayout linearLayoutTimeTableSat, @NonNull LinearLayout linearLayoutTimeTableSun,
      @NonNull TextView tvClassSat, @NonNull TextView tvClassSun, @NonNull TextView tvEndTime,
      @NonNull TextView tvLessonSat, @NonNull TextView tvLessonSun, @NonNull TextView tvOrder,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.linearLayoutTimeTableSat = linearLayoutTimeTableSat;
    this.linearLayoutTimeTableSun = linearLayoutTimeTableSun;
    this.tvClassSat = tvClassSat;
    this.tvClassSun = tvClassSun;
    this.tvEndTime = tvEndTime;
    this.tvLessonSat = tvLessonSat;
    this.tvLessonSun = tvLessonSun;
    this.tvOrder = tvOrder;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent still supplies layout params while the
    // returned view stays this layout's root. Attaching, if asked for, is done by addView, which
    // throws a NullPointerException when the flag is true and parent is null.
    View root = inflater.inflate(R.layout._item_week_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it identifies the view that was missing;
    // views after that one are never looked up.
    missingId: {
      id = R.id.layoutOrder;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      // For each kind of view, Saturday is checked before Sunday. A layout missing both day
      // containers therefore reports linearLayoutTimeTableSat.
      id = R.id.linearLayoutTimeTableSat;
      LinearLayout linearLayoutTimeTableSat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimeTableSat == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeTableSun;
      LinearLayout linearLayoutTimeTableSun = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimeTableSun == null) {
        break missingId;
      }

      id = R.id.tvClassSat;
      TextView tvClassSat = ViewBindings.findChildViewById(rootView, id);
      if (tvClassSat == null) {
        break missingId;
      }

      id = R.id.tvClassSun;
      TextView tvClassSun = ViewBindings.findChildViewById(rootView, id);
      if (tvClassSun == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLessonSat;
      TextView tvLessonSat = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonSat == null) {
        break missingId;
      }

      id = R.id.tvLessonSun;
      TextView tvLessonSun = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonSun == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new ItemWeekEndBinding((LinearLayout) rootView, layoutOrder, linearLayoutTimeTableSat,
          linearLayoutTimeTableSun, tvClassSat, tvClassSun, tvEndTime, tvLessonSat, tvLessonSun,
          tvOrder, tvStartTime);
    }
    // Resolves the id left by the failed step into its full resource name, so the message
    // identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
