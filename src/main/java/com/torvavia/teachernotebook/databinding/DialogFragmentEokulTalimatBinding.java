/*
 * Wraps the dialog_fragment_eokul_talimat layout, a LinearLayout root with one required ImageView,
 * in a holder whose imageViewEokul field saves a view lookup on each use. inflate creates the
 * tree, and bind checks for that single view before building the holder. If the view is absent,
 * bind throws a NullPointerException with its resource name.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class DialogFragmentEokulTalimatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewEokul;

  private DialogFragmentEokulTalimatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewEokul) {
    this.rootView = rootView;
    this.imageViewEokul = imageViewEokul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEokulTalimatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEokulTalimatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is passed only for layout params. Attaching happens below, so the result is always
    // this layout's root, never the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_eokul_talimat, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEokulTalimatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one view there are only two outcomes: imageViewEokul is found and the holder is
    // returned, or id still holds its id for the error below.
    missingId: {
      id = R.id.imageViewEokul;
      ImageView imageViewEokul = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEokul == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFragmentEokulTalimatBinding((LinearLayout) rootView, imageViewEokul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
