/*
 * Binds the weekday timetable row layout, giving typed access to an order container, an order
 * number, start and end time views and, for each of Monday to Friday, a container plus a class and
 * a lesson text view. The static inflate methods inflate the layout and then pass its root to
 * bind, and bind can also be called on its own with an already inflated view. bind finds every
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a constructed binding never holds a null field. All references are final and are set
 * once.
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

/**
 * Implementing ViewBinding lets code that knows only that interface still reach the root through
 * getRoot.
 */
public final class ItemWeekDayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDayOrder;

  /**
   * The per-day fields come in sets of three, named by day. bind checks each set in alphabetical
   * order of the day suffix (Fri, Mon, Thur, Tue, Wed), not in week order.
   */
  @NonNull
  public final LinearLayout linearLayoutTimeTableFri;

  @NonNull
  public final LinearLayout linearLayoutTimeTableMon;

  @NonNull
  public final LinearLayout linearLayoutTimeTableThur;

  @NonNull
  public final LinearLayout linearLayoutTimeTableTue;

  @NonNull
  public final LinearLayout linearLayoutTimeTableWed;

  @NonNull
  public final TextView tvClassFri;

  @NonNull
  public final TextView tvClassMon;

  @NonNull
  public final TextView tvClassThur;

  @NonNull
  public final TextView tvClassTue;

  @NonNull
  public final TextView tvClassWed;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLessonFri;

  @NonNull
  public final TextView tvLessonMon;

  @NonNull
  public final TextView tvLessonThur;

  @NonNull
  public final TextView tvLessonTue;

  @NonNull
  public final TextView tvLessonWed;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor stores the references without further checks.
   */
  private ItemWeekDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDayOrder,
      @NonNull LinearLayout linearLayoutTimeTableFri, @NonNull LinearLayout linearLayoutTimeTableMon,
      @NonNull LinearLayout linearLayoutTimeTableThur, @NonNull LinearLayout linearLayoutTimeTableTue,
      @NonNull LinearLayout linearLayoutTimeTableWed, @NonNull TextView tvClassFri,
      @NonNull TextView tvClassMon, @NonNull TextView tvClassThur, @NonNull TextView tvClassTue,
      @NonNull TextView tvClassWed, @NonNull TextView tvEndTime, @NonNull TextView tvLessonFri,
      @NonNull TextView tvLessonMon, @NonNull TextView tvLessonThur, @NonNull TextView tvLessonTue,
      @NonNull TextView tvLessonWed, @NonNull TextView tvOrder, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.layoutDayOrder = layoutDayOrder;
    this.linearLayoutTimeTableFri = linearLayoutTimeTableFri;
    this.linearLayoutTimeTableMon = linearLayoutTimeTableMon;
    this.linearLayoutTimeTableThur = linearLayoutTimeTableThur;
    this.linearLayoutTimeTableTue = linearLayoutTimeTableTue;
    this.linearLayoutTimeTableWed = linearLayoutTimeTableWed;
    this.tvClassFri = tvClassFri;
    this.tvClassMon = tvClassMon;
    this.tvClassThur = tvClassThur;
    this.tvClassTue = tvClassTue;
    this.tvClassWed = tvClassWed;
    this.tvEndTime = tvEndTime;
    this.tvLessonFri = tvLessonFri;
    this.tvLessonMon = tvLessonMon;
    this.tvLessonThur = tvLessonThur;
    this.tvLessonTue = tvLessonTue;
    this.tvLessonWed = tvLessonWed;
    this.tvOrder = tvOrder;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate layout params for the root. It
    // also keeps root as the inflated layout itself, rather than the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout._item_week_day, parent, false);
    if (attachToParent) {
      // A null parent can reach this line only through this three-argument overload; addView then
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id that was not
    // found. The only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.layoutDayOrder;
      // A null result means no view with this id lies beneath rootView. A view that is found but
      // has a different class fails the implicit cast to the declared type instead.
      LinearLayout layoutDayOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayOrder == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeTableFri;
      LinearLayout linearLayoutTimeTableFri = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimeTableFri == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeTableMon;
      LinearLayout linearLayoutTimeTableMon = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimeTableMon == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeTableThur;
      LinearLayout linearLayoutTimeTableThur = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimeTableThur == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeTableTue;
      LinearLayout linearLayoutTimeTableTue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimeTableTue == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeTableWed;
      LinearLayout linearLayoutTimeTableWed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimeTableWed == null) {
        break missingId;
      }

      // Checking stops at the first null. For example, with both tvClassFri and tvClassMon absent,
      // the error names tvClassFri alone.
      id = R.id.tvClassFri;
      TextView tvClassFri = ViewBindings.findChildViewById(rootView, id);
      if (tvClassFri == null) {
        break missingId;
      }

      id = R.id.tvClassMon;
      TextView tvClassMon = ViewBindings.findChildViewById(rootView, id);
      if (tvClassMon == null) {
        break missingId;
      }

      id = R.id.tvClassThur;
      TextView tvClassThur = ViewBindings.findChildViewById(rootView, id);
      if (tvClassThur == null) {
        break missingId;
      }

      id = R.id.tvClassTue;
      TextView tvClassTue = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTue == null) {
        break missingId;
      }

      id = R.id.tvClassWed;
      TextView tvClassWed = ViewBindings.findChildViewById(rootView, id);
      if (tvClassWed == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLessonFri;
      TextView tvLessonFri = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonFri == null) {
        break missingId;
      }

      id = R.id.tvLessonMon;
      TextView tvLessonMon = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonMon == null) {
        break missingId;
      }

      id = R.id.tvLessonThur;
      TextView tvLessonThur = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonThur == null) {
        break missingId;
      }

      id = R.id.tvLessonTue;
      TextView tvLessonTue = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTue == null) {
        break missingId;
      }

      id = R.id.tvLessonWed;
      TextView tvLessonWed = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonWed == null) {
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

      // The root cast runs only after every child lookup has succeeded. A root that is not a
      // LinearLayout therefore throws ClassCastException here, not the missing-view error.
      return new ItemWeekDayBinding((LinearLayout) rootView, layoutDayOrder,
          linearLayoutTimeTableFri, linearLayoutTimeTableMon, linearLayoutTimeTableThur,
          linearLayoutTimeTableTue, linearLayoutTimeTableWed, tvClassFri, tvClassMon, tvClassThur,
          tvClassTue, tvClassWed, tvEndTime, tvLessonFri, tvLessonMon, tvLessonThur, tvLessonTue,
          tvLessonWed, tvOrder, tvStartTime);
    }
    // Yields a name such as "com.torvavia.teachernotebook:id/tvOrder", so the message names
    // the absent view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; any further absent views do not appear in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
