/*
 * Gives typed access to a box layout with a ConstraintLayout root, holding a small icon, a title
 * text, a horizontal-line group and a search group. The root is also exposed as
 * constraintLayoutSchoolBox. inflate creates the tree and passes it to bind. bind first casts the
 * root, then resolves the four children by ID, throwing with the first missing one's resource
 * name.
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

public final class MyLayoutBoxCurriculumViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSchoolBox;

  @NonNull
  public final ImageView imgIconSmallBox;

  @NonNull
  public final LinearLayout layoutSchoolTitleHorizontalLine;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvBoxTitle;

  private MyLayoutBoxCurriculumViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSchoolBox, @NonNull ImageView imgIconSmallBox,
      @NonNull LinearLayout layoutSchoolTitleHorizontalLine, @NonNull LinearLayout layoutSearch,
      @NonNull TextView tvBoxTitle) {
    this.rootView = rootView;
    this.constraintLayoutSchoolBox = constraintLayoutSchoolBox;
    this.imgIconSmallBox = imgIconSmallBox;
    this.layoutSchoolTitleHorizontalLine = layoutSchoolTitleHorizontalLine;
    this.layoutSearch = layoutSearch;
    this.tvBoxTitle = tvBoxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutBoxCurriculumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutBoxCurriculumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_layout_box_curriculum_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutBoxCurriculumViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the child lookups, the root cast runs first. A root that is not a ConstraintLayout
      // fails with ClassCastException before any ID is checked and never reaches the missing-ID
      // path.
      ConstraintLayout constraintLayoutSchoolBox = (ConstraintLayout) rootView;

      // From here id tracks the current lookup. A break then reports whichever of imgIconSmallBox,
      // layoutSchoolTitleHorizontalLine, layoutSearch or tvBoxTitle is checked first and absent.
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

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      return new MyLayoutBoxCurriculumViewBinding((ConstraintLayout) rootView,
          constraintLayoutSchoolBox, imgIconSmallBox, layoutSchoolTitleHorizontalLine,
          layoutSearch, tvBoxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
