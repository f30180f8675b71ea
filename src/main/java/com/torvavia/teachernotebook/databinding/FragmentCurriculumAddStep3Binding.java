/*
 * Binds the _fragment_curriculum_add_step_3 layout, whose ConstraintLayout root holds a
 * HorizontalStepView, a RecyclerView, a Lottie loading animation, two LinearLayouts, two TextViews
 * and an add button. inflate creates the layout and calls bind, which finds the eight children by
 * id in a fixed order. An instance is built only when all eight exist; otherwise bind throws.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.vinay.stepview.HorizontalStepView;

public final class FragmentCurriculumAddStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCurriculum;

  @NonNull
  public final HorizontalStepView horizontalStepView;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final RecyclerView rvClassAndLesson;

  @NonNull
  public final TextView tvCurrentClass;

  @NonNull
  public final TextView tvWannaCopyLabel;

  /**
   * Called only from bind after all eight lookups succeed, so every public field is final and
   * non-null for the life of the binding.
   */
  private FragmentCurriculumAddStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddCurriculum,
      @NonNull HorizontalStepView horizontalStepView, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout14, @NonNull LottieAnimationView loadingAnim,
      @NonNull RecyclerView rvClassAndLesson, @NonNull TextView tvCurrentClass,
      @NonNull TextView tvWannaCopyLabel) {
    this.rootView = rootView;
    this.btnAddCurriculum = btnAddCurriculum;
    this.horizontalStepView = horizontalStepView;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.loadingAnim = loadingAnim;
    this.rvClassAndLesson = rvClassAndLesson;
    this.tvCurrentClass = tvCurrentClass;
    this.tvWannaCopyLabel = tvWannaCopyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumAddStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumAddStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout itself rather than parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout._fragment_curriculum_add_step_3, parent, false);
    // A true attachToParent with a null parent fails on addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumAddStep3Binding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks to the exception below with id still set to that lookup; with
    // btnAddCurriculum present but horizontalStepView missing, the message names
    // horizontalStepView and the remaining views are never checked.
    missingId: {
      id = R.id.btnAddCurriculum;
      AppCompatButton btnAddCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCurriculum == null) {
        break missingId;
      }

      id = R.id.horizontalStepView;
      HorizontalStepView horizontalStepView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStepView == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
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

      id = R.id.rvClassAndLesson;
      RecyclerView rvClassAndLesson = ViewBindings.findChildViewById(rootView, id);
      if (rvClassAndLesson == null) {
        break missingId;
      }

      id = R.id.tvCurrentClass;
      TextView tvCurrentClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentClass == null) {
        break missingId;
      }

      id = R.id.tvWannaCopyLabel;
      TextView tvWannaCopyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWannaCopyLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after all lookups succeeded.
      return new FragmentCurriculumAddStep3Binding((ConstraintLayout) rootView, btnAddCurriculum,
          horizontalStepView, linearLayout13, linearLayout14, loadingAnim, rvClassAndLesson,
          tvCurrentClass, tvWannaCopyLabel);
    }
    // Reported as NullPointerException with the resource name, for example
    // "com.torvavia.teachernotebook:id/loadingAnim", instead of failing later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
