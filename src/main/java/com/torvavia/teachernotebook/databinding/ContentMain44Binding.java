/*
 * Wraps the content_main44 layout, whose one required child is the AdView bannerAds. inflate
 * creates the tree and passes it to bind, which checks that single id before building the binding;
 * getRoot returns the ConstraintLayout root.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.torvavia.teachernotebook.R;

public final class ContentMain44Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAds;

  /**
   * Only bind calls this, after confirming that bannerAds exists.
   */
  private ContentMain44Binding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerAds) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMain44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMain44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to shape layout params; it is added to separately below and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_main44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMain44Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerAds;
      AdView bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this throws ClassCastException instead of
      // the missing-view error.
      return new ContentMain44Binding((ConstraintLayout) rootView, bannerAds);
    }
    // Reached only when bannerAds is absent, so id is always R.id.bannerAds here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
