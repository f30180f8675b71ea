/*
 * Binds tooltip_icon_layout, a ConstraintLayout root holding an icon container and a close row,
 * into a holder with those two LinearLayouts as fields. inflate produces the root and passes it to
 * bind. bind finds both children by ID and throws naming the first missing one; otherwise it
 * builds the holder.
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

public final class TooltipIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final LinearLayout layoutClose;

  private TooltipIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout iconContainer, @NonNull LinearLayout layoutClose) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.layoutClose = layoutClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the root view, not the parent, comes back for
    // bind.
    View root = inflater.inflate(R.layout.tooltip_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipIconLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // iconContainer is looked up first, so a layout missing both children reports iconContainer.
    missingId: {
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

      // Requires the root element to be a ConstraintLayout; otherwise the cast fails with
      // ClassCastException.
      return new TooltipIconLayoutBinding((ConstraintLayout) rootView, iconContainer, layoutClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
