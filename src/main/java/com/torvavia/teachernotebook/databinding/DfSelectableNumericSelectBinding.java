/*
 * Binds the df_selectable_numeric_select layout, whose root must be a MyLayoutBox, to a loading
 * animation and a RecyclerView. inflate builds the view tree and passes its root to bind. bind
 * casts the root, stores it as layoutBox as well as rootView, then finds each child by id. If
 * either child is missing, bind throws an exception naming it.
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

public final class DfSelectableNumericSelectBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final RecyclerView rvSelectableNumeric;

  private DfSelectableNumericSelectBinding(@NonNull MyLayoutBox rootView,
      @NonNull MyLayoutBox layoutBox, @NonNull LottieAnimationView loadingAnim,
      @NonNull RecyclerView rvSelectableNumeric) {
    this.rootView = rootView;
    this.layoutBox = layoutBox;
    this.loadingAnim = loadingAnim;
    this.rvSelectableNumeric = rvSelectableNumeric;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSelectableNumericSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSelectableNumericSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. With attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.df_selectable_numeric_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSelectableNumericSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type fails with ClassCastException before
      // any child lookup. findChildViewById never matches the root itself, which is why it is
      // taken this way.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // id is set before the check, so if rvSelectableNumeric is absent, R.id.rvSelectableNumeric
      // is the id reported below.
      id = R.id.rvSelectableNumeric;
      RecyclerView rvSelectableNumeric = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectableNumeric == null) {
        break missingId;
      }

      return new DfSelectableNumericSelectBinding((MyLayoutBox) rootView, layoutBox, loadingAnim,
          rvSelectableNumeric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
