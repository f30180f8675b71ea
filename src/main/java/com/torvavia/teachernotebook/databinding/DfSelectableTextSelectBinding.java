/*
 * Binds the df_selectable_text_select layout, whose root must be a MyLayoutBox, to a loading
 * animation and a RecyclerView. inflate builds the view tree and passes the root to bind. bind
 * casts the root, keeps it as both rootView and layoutBox, and finds each child by id. A missing
 * child stops binding with an exception naming that id.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfSelectableTextSelectBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final RecyclerView rvSelectableText;

  private DfSelectableTextSelectBinding(@NonNull MyLayoutBox rootView,
      @NonNull MyLayoutBox layoutBox, @NonNull LottieAnimationView loadingAnim,
      @NonNull RecyclerView rvSelectableText) {
    this.rootView = rootView;
    this.layoutBox = layoutBox;
    this.loadingAnim = loadingAnim;
    this.rvSelectableText = rvSelectableText;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSelectableTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSelectableTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.df_selectable_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSelectableTextSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type throws ClassCastException before
      // any missing id is detected. The child search never returns the root itself.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // If loadingAnim exists but rvSelectableText does not, the block exits with id equal to
      // R.id.rvSelectableText. That is the name used in the exception.
      id = R.id.rvSelectableText;
      RecyclerView rvSelectableText = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectableText == null) {
        break missingId;
      }

      return new DfSelectableTextSelectBinding((MyLayoutBox) rootView, layoutBox, loadingAnim,
          rvSelectableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
