/*
 * Holds typed references to the views of the my_layout_box_view layout: a root ConstraintLayout,
 * an icon ImageView, a LinearLayout and a title TextView. Callers either inflate the layout, which
 * then goes through bind, or hand an already-inflated view straight to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only when every one is found. The
 * first missing child ends the search with an exception naming its resource.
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

public final class MyLayoutBoxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root is itself the box; bind passes
   * the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSchoolBox;

  @NonNull
  public final ImageView imgIconSmallBox;

  @NonNull
  public final LinearLayout layoutSchoolTitleHorizontalLine;

  @NonNull
  public final TextView tvBoxTitle;

  private MyLayoutBoxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSchoolBox, @NonNull ImageView imgIconSmallBox,
      @NonNull LinearLayout layoutSchoolTitleHorizontalLine, @NonNull TextView tvBoxTitle) {
    this.rootView = rootView;
    this.constraintLayoutSchoolBox = constraintLayoutSchoolBox;
    this.imgIconSmallBox = imgIconSmallBox;
    this.layoutSchoolTitleHorizontalLine = layoutSchoolTitleHorizontalLine;
    this.tvBoxTitle = tvBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. Attaching, when asked
    // for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_layout_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutBoxViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // view that was not found. For example, a missing tvBoxTitle leaves id = R.id.tvBoxTitle for
    // the message.
    missingId: {
      ConstraintLayout constraintLayoutSchoolBox = (ConstraintLayout) rootView;

      id = R.id.imgIconSmallBox;
      ImageView imgIconSmallBox = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSmallBox == null) {
        break missingId;
      }

      id = R.id.layoutSchoolTitleHorizontalLine;
      LinearLayout layoutSchoolTitleHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchoolTitleHorizontalLine == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      return new MyLayoutBoxViewBinding((ConstraintLayout) rootView, constraintLayoutSchoolBox,
          imgIconSmallBox, layoutSchoolTitleHorizontalLine, tvBoxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
