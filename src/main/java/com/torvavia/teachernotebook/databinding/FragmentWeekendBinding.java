/*
 * Keeps direct references to the weekend layout's views so a screen does not have to look them up
 * again. inflate builds the layout, attaches it only when asked, then passes the root to bind.
 * bind finds each view by id in a fixed order and builds the binding only once all four are found.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;

/**
 * View binding for _fragment_weekend. All four views are required, and the root must be a
 * FrameLayout.
 */
public final class FragmentWeekendBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutWeekEnd;

  @NonNull
  public final RecyclerView rvWeekEnd;

  @NonNull
  public final Button createTimeTable;

  @NonNull
  public final LottieAnimationView loadingAnim;

  private FragmentWeekendBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutWeekEnd, @NonNull RecyclerView rvWeekEnd,
      @NonNull Button createTimeTable, @NonNull LottieAnimationView loadingAnim) {
    this.rootView = rootView;
    this.layoutWeekEnd = layoutWeekEnd;
    this.rvWeekEnd = rvWeekEnd;
    this.createTimeTable = createTimeTable;
    this.loadingAnim = loadingAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added by hand below. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout._fragment_weekend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekendBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was being looked for. For example, if
    // createTimeTable is absent, id is R.id.createTimeTable and the exception names that resource.
    int id;
    missingId: {
      id = R.id.layoutWeekEnd;
      LinearLayout layoutWeekEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekEnd == null) {
        break missingId;
      }

      id = R.id.rvWeekEnd;
      RecyclerView rvWeekEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekEnd == null) {
        break missingId;
      }

      id = R.id.createTimeTable;
      Button createTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTable == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentWeekendBinding((FrameLayout) rootView, layoutWeekEnd, rvWeekEnd,
          createTimeTable, loadingAnim);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
