/*
 * Holds the TabLayout and ViewPager of the _fragment_time_table layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind, which finds both
 * children by id and throws NullPointerException naming the first id not found.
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

public final class FragmentTimeTableBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutTimeTable;

  @NonNull
  public final ViewPager viewPagerTimeTable;

  private FragmentTimeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutTimeTable, @NonNull ViewPager viewPagerTimeTable) {
    this.rootView = rootView;
    this.tabLayoutTimeTable = tabLayoutTimeTable;
    this.viewPagerTimeTable = viewPagerTimeTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than the
    // parent, while parent still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout._fragment_time_table, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeTableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the message after the block reports.
    missingId: {
      id = R.id.tabLayoutTimeTable;
      TabLayout tabLayoutTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTimeTable == null) {
        break missingId;
      }

      id = R.id.viewPagerTimeTable;
      ViewPager viewPagerTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTimeTable == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentTimeTableBinding((ConstraintLayout) rootView, tabLayoutTimeTable,
          viewPagerTimeTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
