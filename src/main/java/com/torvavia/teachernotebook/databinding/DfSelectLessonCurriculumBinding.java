/*
 * Binds the df_select_lesson_curriculum layout to typed fields for its eight required children and
 * the root. inflate builds the view tree and passes its root to bind, which finds each child by id
 * in a fixed order and stops at the first one missing. The root must be a SwipeRefreshLayout. It
 * is returned by getRoot and also stored as swipeCurriculumLesson, so both fields hold the same
 * instance. Callers get either a fully populated binding or an exception; no field is ever left
 * null.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.GridRecyclerView;
import com.vinay.stepview.HorizontalStepView;

public final class DfSelectLessonCurriculumBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView btnSearch;

  @NonNull
  public final HorizontalStepView horizontalStepView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutStartColor;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final GridRecyclerView rvLessonCurriculum;

  @NonNull
  public final SwipeRefreshLayout swipeCurriculumLesson;

  private DfSelectLessonCurriculumBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView btnSearch, @NonNull HorizontalStepView horizontalStepView,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutSettings,
      @NonNull LinearLayout layoutStartColor, @NonNull LinearLayout linearLayout14,
      @NonNull LottieAnimationView loadingAnim, @NonNull GridRecyclerView rvLessonCurriculum,
      @NonNull SwipeRefreshLayout swipeCurriculumLesson) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.horizontalStepView = horizontalStepView;
    this.layoutContent = layoutContent;
    this.layoutSettings = layoutSettings;
    this.layoutStartColor = layoutStartColor;
    this.linearLayout14 = linearLayout14;
    this.loadingAnim = loadingAnim;
    this.rvLessonCurriculum = rvLessonCurriculum;
    this.swipeCurriculumLesson = swipeCurriculumLesson;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSelectLessonCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSelectLessonCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens separately, so
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.df_select_lesson_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSelectLessonCurriculumBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every null check, so on break it holds the failing lookup. For
    // example, if btnSearch and horizontalStepView are found but layoutContent is not, the block
    // exits with id equal to R.id.layoutContent. The later children are never searched.
    missingId: {
      id = R.id.btnSearch;
      MaterialCardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.horizontalStepView;
      HorizontalStepView horizontalStepView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStepView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layoutStartColor;
      LinearLayout layoutStartColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartColor == null) {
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

      id = R.id.rvLessonCurriculum;
      GridRecyclerView rvLessonCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (rvLessonCurriculum == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, which only looks at descendants, so its
      // field is taken by casting. A root that is not a SwipeRefreshLayout throws
      // ClassCastException.
      SwipeRefreshLayout swipeCurriculumLesson = (SwipeRefreshLayout) rootView;

      return new DfSelectLessonCurriculumBinding((SwipeRefreshLayout) rootView, btnSearch,
          horizontalStepView, layoutContent, layoutSettings, layoutStartColor, linearLayout14,
          loadingAnim, rvLessonCurriculum, swipeCurriculumLesson);
    }
    // getResourceName returns the package-qualified name, ending in id/layoutContent in the
    // example above. This tells the reader which of the eight lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
