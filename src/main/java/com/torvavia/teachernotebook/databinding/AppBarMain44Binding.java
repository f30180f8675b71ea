/*
 * Binds the app_bar_main44 layout: a CoordinatorLayout holding a toolbar, title and subtitle text
 * views, a LinearLayout and an included content area. bind resolves each child in turn, wraps the
 * include in ContentMain44Binding, and throws naming the first missing ID. ActivityMain44Binding
 * calls this same bind for its included app bar, so a failure here surfaces there too.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

@SuppressWarnings("unused")
public final class AppBarMain44Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appLine;

  @NonNull
  public final ContentMain44Binding contentMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppSubtitle;

  @NonNull
  public final TextView tvAppTitle;

  private AppBarMain44Binding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout appLine,
      @NonNull ContentMain44Binding contentMain, @NonNull Toolbar toolbar,
      @NonNull TextView tvAppSubtitle, @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
    this.appLine = appLine;
    this.contentMain = contentMain;
    this.toolbar = toolbar;
    this.tvAppSubtitle = tvAppSubtitle;
    this.tvAppTitle = tvAppTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMain44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMain44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own; passing parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.app_bar_main44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMain44Binding bind(@NonNull View rootView) {
    // Each lookup overwrites id before testing, so the throw below always names the view whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.appLine;
      LinearLayout appLine = ViewBindings.findChildViewById(rootView, id);
      if (appLine == null) {
        break missingId;
      }

      // contentMain is taken as a plain View and handed to its own binding class, which resolves
      // the views inside it.
      id = R.id.contentMain;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The include is bound mid-sequence, so a view missing inside the content area is reported
      // before toolbar, tvAppSubtitle and tvAppTitle are looked at.
      ContentMain44Binding binding_contentMain = ContentMain44Binding.bind(contentMain);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppSubtitle;
      TextView tvAppSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here rather than the
      // missing-view error.
      return new AppBarMain44Binding((CoordinatorLayout) rootView, appLine, binding_contentMain,
          toolbar, tvAppSubtitle, tvAppTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
