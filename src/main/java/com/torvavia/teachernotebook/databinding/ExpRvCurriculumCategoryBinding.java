/*
 * Holds the views of the _exp_rv_curriculum_category layout, whose root is a MaterialCardView
 * containing an ImageView, two LinearLayouts and a TextView. The inflate overloads create the tree
 * and delegate to bind. bind resolves arrow, layoutSettings, layoutStartColor and textView in that
 * order and builds the holder only when all four exist. The first absent id is reported through a
 * NullPointerException, so a returned holder never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torvavia.teachernotebook.R;

public final class ExpRvCurriculumCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutStartColor;

  @NonNull
  public final TextView textView;

  private ExpRvCurriculumCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout layoutSettings,
      @NonNull LinearLayout layoutStartColor, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.layoutSettings = layoutSettings;
    this.layoutStartColor = layoutStartColor;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpRvCurriculumCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpRvCurriculumCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is used for layout params, but the view is not attached, so the returned view is the
    // card itself. Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout._exp_rv_curriculum_category, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpRvCurriculumCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only layoutStartColor is missing, arrow and layoutSettings resolve, the third
    // lookup returns null, and id holds R.id.layoutStartColor when the block exits.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layoutStartColor;
      LinearLayout layoutStartColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartColor == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting to MaterialCardView throws ClassCastException for any other root type.
      return new ExpRvCurriculumCategoryBinding((MaterialCardView) rootView, arrow, layoutSettings,
          layoutStartColor, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
