/*
 * Binds the _fragment_curriculum layout, whose ConstraintLayout root holds two
 * MySpinnerWithProgress views, a LinearLayout container, a Lottie loading animation and a
 * ViewPager. inflate creates the layout and delegates to bind, which resolves these five children
 * in a fixed order and constructs the binding only when all are found.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MySpinnerWithProgress;

public final class FragmentCurriculumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MySpinnerWithProgress classSpinner;

  @NonNull
  public final LinearLayout layoutClassSelector;

  @NonNull
  public final MySpinnerWithProgress lessonSpinner;

  @NonNull
  public final LottieAnimationView loadingAnimCurriculums;

  @NonNull
  public final ViewPager viewPagerCurriculums;

  /**
   * Reached only from bind, so the five view fields are assigned once and are never null.
   */
  private FragmentCurriculumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MySpinnerWithProgress classSpinner, @NonNull LinearLayout layoutClassSelector,
      @NonNull MySpinnerWithProgress lessonSpinner,
      @NonNull LottieAnimationView loadingAnimCurriculums,
      @NonNull ViewPager viewPagerCurriculums) {
    this.rootView = rootView;
    this.classSpinner = classSpinner;
    this.layoutClassSelector = layoutClassSelector;
    this.lessonSpinner = lessonSpinner;
    this.loadingAnimCurriculums = loadingAnimCurriculums;
    this.viewPagerCurriculums = viewPagerCurriculums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ConstraintLayout root itself; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout._fragment_curriculum, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id left at that view, so with classSpinner missing the
    // message names classSpinner even if the ViewPager is absent too.
    missingId: {
      id = R.id.classSpinner;
      MySpinnerWithProgress classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.layoutClassSelector;
      LinearLayout layoutClassSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassSelector == null) {
        break missingId;
      }

      id = R.id.lessonSpinner;
      MySpinnerWithProgress lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }

      id = R.id.loadingAnimCurriculums;
      LottieAnimationView loadingAnimCurriculums = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimCurriculums == null) {
        break missingId;
      }

      id = R.id.viewPagerCurriculums;
      ViewPager viewPagerCurriculums = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCurriculums == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentCurriculumBinding((ConstraintLayout) rootView, classSpinner,
          layoutClassSelector, lessonSpinner, loadingAnimCurriculums, viewPagerCurriculums);
    }
    // Turns the numeric id into a readable name such as
    // "com.torvavia.teachernotebook:id/viewPagerCurriculums" for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
