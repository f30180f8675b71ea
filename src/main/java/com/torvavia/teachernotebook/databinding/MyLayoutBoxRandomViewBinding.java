/*
 * Gives typed access to a box layout with a ConstraintLayout root, also exposed as
 * constraintLayoutSchoolBox. It holds an icon, a title, a horizontal-line group, a cancel group
 * with its image, and a volume group with an image and a text. Views come either from inflate,
 * which builds the tree and delegates, or from bind on an existing root. bind casts the root
 * first, then resolves eight children in a fixed order. It either returns a binding with every
 * field set or throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class MyLayoutBoxRandomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSchoolBox;

  @NonNull
  public final ImageView imgIconSmallBox;

  @NonNull
  public final ImageView imgRandomCancel;

  @NonNull
  public final ImageView imgRandomVolume;

  @NonNull
  public final LinearLayout layoutCancelRandom;

  @NonNull
  public final LinearLayout layoutSchoolTitleHorizontalLine;

  @NonNull
  public final LinearLayout layoutVolume;

  @NonNull
  public final TextView tvBoxTitle;

  @NonNull
  public final TextView tvRandomVolume;

  private MyLayoutBoxRandomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSchoolBox, @NonNull ImageView imgIconSmallBox,
      @NonNull ImageView imgRandomCancel, @NonNull ImageView imgRandomVolume,
      @NonNull LinearLayout layoutCancelRandom,
      @NonNull LinearLayout layoutSchoolTitleHorizontalLine, @NonNull LinearLayout layoutVolume,
      @NonNull TextView tvBoxTitle, @NonNull TextView tvRandomVolume) {
    this.rootView = rootView;
    this.constraintLayoutSchoolBox = constraintLayoutSchoolBox;
    this.imgIconSmallBox = imgIconSmallBox;
    this.imgRandomCancel = imgRandomCancel;
    this.imgRandomVolume = imgRandomVolume;
    this.layoutCancelRandom = layoutCancelRandom;
    this.layoutSchoolTitleHorizontalLine = layoutSchoolTitleHorizontalLine;
    this.layoutVolume = layoutVolume;
    this.tvBoxTitle = tvBoxTitle;
    this.tvRandomVolume = tvRandomVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutBoxRandomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, so layout_ attributes on the root are ignored and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutBoxRandomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.my_layout_box_random_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutBoxRandomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-ID NullPointerException.
      ConstraintLayout constraintLayoutSchoolBox = (ConstraintLayout) rootView;

      // Eight lookups follow, each setting id first. For example, if imgRandomCancel and
      // tvRandomVolume are both absent, the break happens at imgRandomCancel and the message names
      // only that ID.
      id = R.id.imgIconSmallBox;
      ImageView imgIconSmallBox = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSmallBox == null) {
        break missingId;
      }

      id = R.id.imgRandomCancel;
      ImageView imgRandomCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgRandomCancel == null) {
        break missingId;
      }

      id = R.id.imgRandomVolume;
      ImageView imgRandomVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgRandomVolume == null) {
        break missingId;
      }

      id = R.id.layoutCancelRandom;
      LinearLayout layoutCancelRandom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelRandom == null) {
        break missingId;
      }

      id = R.id.layoutSchoolTitleHorizontalLine;
      LinearLayout layoutSchoolTitleHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchoolTitleHorizontalLine == null) {
        break missingId;
      }

      id = R.id.layoutVolume;
      LinearLayout layoutVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolume == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      id = R.id.tvRandomVolume;
      TextView tvRandomVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomVolume == null) {
        break missingId;
      }

      return new MyLayoutBoxRandomViewBinding((ConstraintLayout) rootView,
          constraintLayoutSchoolBox, imgIconSmallBox, imgRandomCancel, imgRandomVolume,
          layoutCancelRandom, layoutSchoolTitleHorizontalLine, layoutVolume, tvBoxTitle,
          tvRandomVolume);
    }
    // Reached only through a break, so id is the missing view's ID. getResourceName yields its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
