/*
 * Binds the df_selectable_icon_select layout, whose root must be a MyLayoutBox, to a loading
 * animation and a RecyclerView. inflate builds the view tree and passes the root to bind, which
 * casts it and then finds both children by id. The root is held both as rootView and as layoutBox.
 * A missing child makes bind throw an exception naming that id.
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

public final class DfSelectableIconSelectBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final RecyclerView rvSelectableIcon;

  private DfSelectableIconSelectBinding(@NonNull MyLayoutBox rootView,
      @NonNull MyLayoutBox layoutBox, @NonNull LottieAnimationView loadingAnim,
      @NonNull RecyclerView rvSelectableIcon) {
    this.rootView = rootView;
    this.layoutBox = layoutBox;
    this.loadingAnim = loadingAnim;
    this.rvSelectableIcon = rvSelectableIcon;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSelectableIconSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSelectableIconSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.df_selectable_icon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSelectableIconSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked. The root is not searched by findChildViewById, which looks only
      // at descendants.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // If loadingAnim was found but rvSelectableIcon is absent, id now holds
      // R.id.rvSelectableIcon when the block exits.
      id = R.id.rvSelectableIcon;
      RecyclerView rvSelectableIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectableIcon == null) {
        break missingId;
      }

      return new DfSelectableIconSelectBinding((MyLayoutBox) rootView, layoutBox, loadingAnim,
          rvSelectableIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
