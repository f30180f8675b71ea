/*
 * Holds direct references to the views of the df_student_attendance layout, so callers read them
 * as fields instead of searching by id each time. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves each of the eleven child ids in a fixed order and
 * constructs the holder only once every lookup succeeds. The root must be a ConstraintLayout,
 * because bind casts it. A missing view ends in a NullPointerException that names its resource id,
 * so a half-filled holder is never returned.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and is set only by the private constructor, so an instance cannot change
 * after bind creates it.
 */
public final class DfStudentAttendanceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attendanceLabel;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final CircleImageView imgStudent;

  @NonNull
  public final LinearLayout layoutStudentName;

  @NonNull
  public final RecyclerView rvAttendanceDetail;

  @NonNull
  public final TextView tvEmptyAttendance;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument was found in the tree.
   */
  private DfStudentAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendanceLabel, @NonNull LinearLayout btnNext,
      @NonNull ConstraintLayout container, @NonNull ImageView imgCancel, @NonNull ImageView imgNext,
      @NonNull CircleImageView imgStudent, @NonNull LinearLayout layoutStudentName,
      @NonNull RecyclerView rvAttendanceDetail, @NonNull TextView tvEmptyAttendance,
      @NonNull TextView tvStudentName, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.attendanceLabel = attendanceLabel;
    this.btnNext = btnNext;
    this.container = container;
    this.imgCancel = imgCancel;
    this.imgNext = imgNext;
    this.imgStudent = imgStudent;
    this.layoutStudentName = layoutStudentName;
    this.rvAttendanceDetail = rvAttendanceDetail;
    this.tvEmptyAttendance = tvEmptyAttendance;
    this.tvStudentName = tvStudentName;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The view is always inflated with attachToRoot false and attached afterwards. This makes the
    // inflater return the new root itself rather than the parent, which is what bind needs. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.df_student_attendance, parent, false);
    // When attachToRoot is true, parent must be non-null, or addView throws.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfStudentAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the block is left early, it still holds
      // the id that failed.
      id = R.id.attendanceLabel;
      TextView attendanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLabel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgStudent;
      CircleImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.layoutStudentName;
      LinearLayout layoutStudentName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentName == null) {
        break missingId;
      }

      id = R.id.rvAttendanceDetail;
      RecyclerView rvAttendanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendanceDetail == null) {
        break missingId;
      }

      id = R.id.tvEmptyAttendance;
      TextView tvEmptyAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAttendance == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DfStudentAttendanceBinding((ConstraintLayout) rootView, attendanceLabel, btnNext,
          container, imgCancel, imgNext, imgStudent, layoutStudentName, rvAttendanceDetail,
          tvEmptyAttendance, tvStudentName, tvTotalCount);
    }
    // Turns the numeric id into a readable package:type/entry name, such as
    // com.torvavia.teachernotebook:id/tvTotalCount, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
