/*
 * Binds the _tooltip_attendance layout, exposing three ImageButtons and a close row as fields on
 * one holder. The flow runs from inflate to bind to the private constructor. bind resolves every
 * required child by ID before construction, so a holder never exists with a missing view. getRoot
 * returns the outer LinearLayout.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class TooltipAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons and layoutClose are all children of rootView found by ID, and none is null
   * once bind returns.
   */
  @NonNull
  public final ImageButton imgAttendanceAbsent;

  @NonNull
  public final ImageButton imgAttendancePresent;

  @NonNull
  public final ImageButton imgAttendanceTardiness;

  @NonNull
  public final LinearLayout layoutClose;

  private TooltipAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgAttendanceAbsent, @NonNull ImageButton imgAttendancePresent,
      @NonNull ImageButton imgAttendanceTardiness, @NonNull LinearLayout layoutClose) {
    this.rootView = rootView;
    this.imgAttendanceAbsent = imgAttendanceAbsent;
    this.imgAttendancePresent = imgAttendancePresent;
    this.imgAttendanceTardiness = imgAttendanceTardiness;
    this.layoutClose = layoutClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and applied separately by addView. That way
    // bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout._tooltip_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run absent, present, tardiness, then layoutClose. A layout lacking both
    // imgAttendancePresent and layoutClose reports only imgAttendancePresent.
    missingId: {
      id = R.id.imgAttendanceAbsent;
      ImageButton imgAttendanceAbsent = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendanceAbsent == null) {
        break missingId;
      }

      id = R.id.imgAttendancePresent;
      ImageButton imgAttendancePresent = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendancePresent == null) {
        break missingId;
      }

      id = R.id.imgAttendanceTardiness;
      ImageButton imgAttendanceTardiness = ViewBindings.findChildViewById(rootView, id);
      if (imgAttendanceTardiness == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type fails
      // here with ClassCastException.
      return new TooltipAttendanceBinding((LinearLayout) rootView, imgAttendanceAbsent,
          imgAttendancePresent, imgAttendanceTardiness, layoutClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
