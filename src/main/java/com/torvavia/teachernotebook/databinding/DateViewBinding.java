/*
 * Binds the date_view layout, a LinearLayout with three TextViews for day, month and year. inflate
 * creates the tree and passes it to bind, which requires all three children and throws with the
 * first missing id. The root is exposed through getRoot.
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

public final class DateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMyDatePickerDay;

  @NonNull
  public final TextView textViewMyDatePickerMonth;

  @NonNull
  public final TextView textViewMyDatePickerYear;

  /**
   * Private, so bind is the only way to create an instance, after all three views were found.
   */
  private DateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMyDatePickerDay, @NonNull TextView textViewMyDatePickerMonth,
      @NonNull TextView textViewMyDatePickerYear) {
    this.rootView = rootView;
    this.textViewMyDatePickerDay = textViewMyDatePickerDay;
    this.textViewMyDatePickerMonth = textViewMyDatePickerMonth;
    this.textViewMyDatePickerYear = textViewMyDatePickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is added below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks day, then month, then year. For example, a layout missing both month and year reports
   * only the month id, because the break happens at the first failure.
   */
  @NonNull
  public static DateViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewMyDatePickerDay;
      TextView textViewMyDatePickerDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyDatePickerDay == null) {
        break missingId;
      }

      id = R.id.textViewMyDatePickerMonth;
      TextView textViewMyDatePickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyDatePickerMonth == null) {
        break missingId;
      }

      id = R.id.textViewMyDatePickerYear;
      TextView textViewMyDatePickerYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyDatePickerYear == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DateViewBinding((LinearLayout) rootView, textViewMyDatePickerDay,
          textViewMyDatePickerMonth, textViewMyDatePickerYear);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
