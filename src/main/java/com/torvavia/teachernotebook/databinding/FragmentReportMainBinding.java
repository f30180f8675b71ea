/*
 * Binds the main reports fragment layout to a TabLayout and a ViewPager under a ConstraintLayout
 * root. Both inflate methods end in bind, which needs both children and throws with the name of
 * the first one missing; the tab layout is checked before the pager. Nothing here links the tabs
 * to the pager; the binding only hands out the two views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvavia.teachernotebook.R;

public final class FragmentReportMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutReports;

  @NonNull
  public final ViewPager viewPagerReports;

  private FragmentReportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutReports, @NonNull ViewPager viewPagerReports) {
    this.rootView = rootView;
    this.tabLayoutReports = tabLayoutReports;
    this.viewPagerReports = viewPagerReports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and a true attachToParent below needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout._fragment_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.tabLayoutReports;
      TabLayout tabLayoutReports = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutReports == null) {
        break missingId;
      }

      id = R.id.viewPagerReports;
      ViewPager viewPagerReports = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReports == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentReportMainBinding((ConstraintLayout) rootView, tabLayoutReports,
          viewPagerReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
