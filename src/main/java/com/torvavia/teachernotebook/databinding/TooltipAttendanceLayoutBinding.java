/*
 * Binds tooltip_attendance_layout, whose root is a ConstraintLayout, to five typed LinearLayout
 * references: three attendance rows, an icon container and a close row. inflate always ends in
 * bind, which resolves each child by ID in a fixed order. It calls the private constructor only
 * after all five are found. getRoot returns the ConstraintLayout, the same object passed to bind.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class TooltipAttendanceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attendanceAbsence;

  @NonNull
  public final LinearLayout attendanceHalfAbsence;

  @NonNull
  public final LinearLayout attendancePresent;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final LinearLayout layoutClose;

  private TooltipAttendanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attendanceAbsence, @NonNull LinearLayout attendanceHalfAbsence,
      @NonNull LinearLayout attendancePresent, @NonNull LinearLayout iconContainer,
      @NonNull LinearLayout layoutClose) {
    this.rootView = rootView;
    this.attendanceAbsence = attendanceAbsence;
    this.attendanceHalfAbsence = attendanceHalfAbsence;
    this.attendancePresent = attendancePresent;
    this.iconContainer = iconContainer;
    this.layoutClose = layoutClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipAttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout parameters. The
    // three-argument form resolves them against a given parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipAttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true the inflater would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.tooltip_attendance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipAttendanceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The five lookups share one exit. For example, with attendanceHalfAbsence missing, control
    // leaves the block with id set to that ID, and attendancePresent, iconContainer and
    // layoutClose are never searched.
    missingId: {
      id = R.id.attendanceAbsence;
      LinearLayout attendanceAbsence = ViewBindings.findChildViewById(rootView, id);
      if (attendanceAbsence == null) {
        break missingId;
      }

      id = R.id.attendanceHalfAbsence;
      LinearLayout attendanceHalfAbsence = ViewBindings.findChildViewById(rootView, id);
      if (attendanceHalfAbsence == null) {
        break missingId;
      }

      id = R.id.attendancePresent;
      LinearLayout attendancePresent = ViewBindings.findChildViewById(rootView, id);
      if (attendancePresent == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      return new TooltipAttendanceLayoutBinding((ConstraintLayout) rootView, attendanceAbsence,
          attendanceHalfAbsence, attendancePresent, iconContainer, layoutClose);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
