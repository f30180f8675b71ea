/*
 * Wraps the spinner_mark_type layout so callers reach its icon, inner row and label as typed
 * fields. Both inflate overloads end in bind, which finds each required child by ID and builds the
 * holder. getRoot returns the outer LinearLayout. The constructor is private and only bind calls
 * it, so a returned instance has all three child references set.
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

import com.torvavia.teachernotebook.R;

public final class SpinnerMarkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMarkType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewMarkTypeSpinner;

  private SpinnerMarkTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMarkType, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewMarkTypeSpinner) {
    this.rootView = rootView;
    this.imageViewMarkType = imageViewMarkType;
    this.linearLayout = linearLayout;
    this.textViewMarkTypeSpinner = textViewMarkTypeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerMarkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerMarkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters are resolved against
    // it. Attaching happens afterwards with addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_mark_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in a fixed order, so when several are missing only the first is named.
   * For example, an absent linearLayout after a found icon reports that ID, and
   * textViewMarkTypeSpinner is never searched.
   */
  @NonNull
  public static SpinnerMarkTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.imageViewMarkType;
      ImageView imageViewMarkType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarkType == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewMarkTypeSpinner;
      TextView textViewMarkTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarkTypeSpinner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new SpinnerMarkTypeBinding((LinearLayout) rootView, imageViewMarkType, linearLayout,
          textViewMarkTypeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
