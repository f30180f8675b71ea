/*
 * Holds direct references to the views of the df_lesson_list layout. The layout has a MyLayoutBox
 * root with an add button, a text input, a list container, a loading animation, a RecyclerView and
 * an empty-state TextView. Each inflate overload inflates the layout and hands the root to bind.
 * bind requires all six children, stops at the first missing one, and otherwise builds the
 * instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfLessonListBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnAddLesson;

  @NonNull
  public final TextInputEditText etLesson;

  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final LinearLayout layoutLessonList;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final TextView tvEmptyLessons;

  private DfLessonListBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnAddLesson,
      @NonNull TextInputEditText etLesson, @NonNull MyLayoutBox layoutBox,
      @NonNull LinearLayout layoutLessonList, @NonNull LottieAnimationView loadingAnim,
      @NonNull RecyclerView rvLessons, @NonNull TextView tvEmptyLessons) {
    this.rootView = rootView;
    this.btnAddLesson = btnAddLesson;
    this.etLesson = etLesson;
    this.layoutBox = layoutBox;
    this.layoutLessonList = layoutLessonList;
    this.loadingAnim = loadingAnim;
    this.rvLessons = rvLessons;
    this.tvEmptyLessons = tvEmptyLessons;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but never attaches. Attaching happens only in the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.df_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfLessonListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Children are checked in declaration order. For example, if etLesson and rvLessons are both
      // absent, only etLesson is reported.
      id = R.id.btnAddLesson;
      AppCompatButton btnAddLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLesson == null) {
        break missingId;
      }

      id = R.id.etLesson;
      TextInputEditText etLesson = ViewBindings.findChildViewById(rootView, id);
      if (etLesson == null) {
        break missingId;
      }

      // The root itself serves as layoutBox, and the cast fails with ClassCastException if bind is
      // given a view of another type.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.layoutLessonList;
      LinearLayout layoutLessonList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLessonList == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this id must really be a RecyclerView or the
      // assignment throws ClassCastException.
      id = R.id.rvLessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = R.id.tvEmptyLessons;
      TextView tvEmptyLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLessons == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are plain views of
      // related types, and a swap of two same-typed ones would still compile.
      return new DfLessonListBinding((MyLayoutBox) rootView, btnAddLesson, etLesson, layoutBox,
          layoutLessonList, loadingAnim, rvLessons, tvEmptyLessons);
    }
    // Reports the last id tried, which is the one that was missing, as its resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
