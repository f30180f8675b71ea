/*
 * Wraps the fragment_app_billing2 layout, whose FrameLayout root has no child views bound to
 * fields, so the holder exposes only getRoot. inflate builds the tree, and bind only checks and
 * casts the root, with no per-view lookups.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvavia.teachernotebook.R;

public final class FragmentAppBilling2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAppBilling2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBilling2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBilling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated unattached so bind receives the FrameLayout itself. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_app_billing2, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBilling2Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // a NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentAppBilling2Binding((FrameLayout) rootView);
  }
}
