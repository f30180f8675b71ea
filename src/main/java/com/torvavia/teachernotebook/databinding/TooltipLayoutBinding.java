/*
 * Binds tooltip_layout, a LinearLayout root with four ImageButtons and a close row, into typed
 * fields. The fields halfPlus and imgPlus hold the views with IDs half_plus and img_plus. inflate
 * produces the root and delegates to bind, which checks five IDs in order and constructs the
 * holder only when all are present.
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

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton halfPlus;

  @NonNull
  public final ImageButton imgPlus;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final ImageButton quest;

  private TooltipLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton halfPlus,
      @NonNull ImageButton imgPlus, @NonNull LinearLayout layoutClose, @NonNull ImageButton minus,
      @NonNull ImageButton quest) {
    this.rootView = rootView;
    this.halfPlus = halfPlus;
    this.imgPlus = imgPlus;
    this.layoutClose = layoutClose;
    this.minus = minus;
    this.quest = quest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the result stands alone until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the root itself; the optional addView
    // afterwards does the attaching.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // IDs are checked as half_plus, img_plus, layoutClose, minus, quest. If minus and quest are
    // both absent, the message names minus and quest is never searched.
    missingId: {
      id = R.id.half_plus;
      ImageButton halfPlus = ViewBindings.findChildViewById(rootView, id);
      if (halfPlus == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageButton imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.quest;
      ImageButton quest = ViewBindings.findChildViewById(rootView, id);
      if (quest == null) {
        break missingId;
      }

      return new TooltipLayoutBinding((LinearLayout) rootView, halfPlus, imgPlus, layoutClose,
          minus, quest);
    }
    // The message carries the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
