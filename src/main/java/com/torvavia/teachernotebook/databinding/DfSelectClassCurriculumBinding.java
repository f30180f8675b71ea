/*
 * Binds the df_select_class_curriculum layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and stores it in this immutable
 * holder. The root must be a SwipeRefreshLayout. It is exposed both through getRoot and as
 * swipeCurriculumClass, so both name one object. If any required child is missing, bind throws an
 * exception naming that id.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.GridRecyclerView;
import com.vinay.stepview.HorizontalStepView;

public final class DfSelectClassCurriculumBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HorizontalStepView horizontalStepView;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final GridRecyclerView rvClass;

  @NonNull
  public final SwipeRefreshLayout swipeCurriculumClass;

  private DfSelectClassCurriculumBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HorizontalStepView horizontalStepView, @NonNull LinearLayout linearLayout14,
      @NonNull LottieAnimationView loadingAnim, @NonNull GridRecyclerView rvClass,
      @NonNull SwipeRefreshLayout swipeCurriculumClass) {
    this.rootView = rootView;
    this.horizontalStepView = horizontalStepView;
    this.linearLayout14 = linearLayout14;
    this.loadingAnim = loadingAnim;
    this.rvClass = rvClass;
    this.swipeCurriculumClass = swipeCurriculumClass;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSelectClassCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSelectClassCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.df_select_class_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSelectClassCurriculumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result. Breaking out therefore leaves id
    // naming the first child not found: if rvClass is absent, id holds R.id.rvClass.
    missingId: {
      id = R.id.horizontalStepView;
      HorizontalStepView horizontalStepView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStepView == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.rvClass;
      GridRecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the swipe layout field comes from a
      // cast instead. A root of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeCurriculumClass = (SwipeRefreshLayout) rootView;

      return new DfSelectClassCurriculumBinding((SwipeRefreshLayout) rootView, horizontalStepView,
          linearLayout14, loadingAnim, rvClass, swipeCurriculumClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
