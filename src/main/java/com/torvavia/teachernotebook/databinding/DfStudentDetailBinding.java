/*
 * Binds the three child views of df_student_detail to fields of a holder rooted at a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind checks imgCancel,
 * then tabLayoutStudentDetail, then viewPagerStudentDetail, and builds the holder only when all
 * three are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvavia.teachernotebook.R;

public final class DfStudentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TabLayout tabLayoutStudentDetail;

  @NonNull
  public final ViewPager viewPagerStudentDetail;

  private DfStudentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCancel,
      @NonNull TabLayout tabLayoutStudentDetail, @NonNull ViewPager viewPagerStudentDetail) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.tabLayoutStudentDetail = tabLayoutStudentDetail;
    this.viewPagerStudentDetail = viewPagerStudentDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is not attached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates unattached so the returned view is this layout's root, then attaches by hand when
    // asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.df_student_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfStudentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tabLayoutStudentDetail;
      TabLayout tabLayoutStudentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStudentDetail == null) {
        break missingId;
      }

      id = R.id.viewPagerStudentDetail;
      ViewPager viewPagerStudentDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStudentDetail == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DfStudentDetailBinding((ConstraintLayout) rootView, imgCancel,
          tabLayoutStudentDetail, viewPagerStudentDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
