/*
 * Gives typed access to the navigation header layout: a root LinearLayout, two child LinearLayouts
 * and a TextView for an email address. inflate creates the layout and delegates to bind, which
 * finds the three children by id and throws if any is absent. Nothing here shows or hides the two
 * child layouts; callers do that through the public fields.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNavUserDetail;

  @NonNull
  public final LinearLayout layoutNavUserLoginAndCreate;

  @NonNull
  public final TextView textNavUserEmail;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNavUserDetail,
      @NonNull LinearLayout layoutNavUserLoginAndCreate, @NonNull TextView textNavUserEmail) {
    this.rootView = rootView;
    this.layoutNavUserDetail = layoutNavUserDetail;
    this.layoutNavUserLoginAndCreate = layoutNavUserLoginAndCreate;
    this.textNavUserEmail = textNavUserEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or the addView call below fails.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view. Only one
    // missing view is reported, even if several are absent.
    missingId: {
      id = R.id.layoutNavUserDetail;
      LinearLayout layoutNavUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavUserDetail == null) {
        break missingId;
      }

      id = R.id.layoutNavUserLoginAndCreate;
      LinearLayout layoutNavUserLoginAndCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavUserLoginAndCreate == null) {
        break missingId;
      }

      id = R.id.textNavUserEmail;
      TextView textNavUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (textNavUserEmail == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, layoutNavUserDetail,
          layoutNavUserLoginAndCreate, textNavUserEmail);
    }
    // Resolves the numeric id to its full resource name for the message; this runs only after a
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
