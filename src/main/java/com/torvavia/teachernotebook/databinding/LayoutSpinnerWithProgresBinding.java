/*
 * Gives typed access to a spinner layout under a LinearLayout root, with an add ImageButton, a
 * label, empty-state and progress groups, and a Lottie loading animation. It has the same shape as
 * the reports spinner binding plus btnAdd. inflate builds the view tree and delegates to bind,
 * which resolves seven children by ID in a fixed order. Either all seven are found and wrapped in
 * a binding of final fields whose getRoot returns the root LinearLayout, or the first missing one
 * raises a NullPointerException with its resource name.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;

public final class LayoutSpinnerWithProgresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvLabel;

  private LayoutSpinnerWithProgresBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutProgress, @NonNull LottieAnimationView loadingAnim,
      @NonNull AppCompatSpinner spinner, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutEmpty = layoutEmpty;
    this.layoutProgress = layoutProgress;
    this.loadingAnim = loadingAnim;
    this.spinner = spinner;
    this.tvEmpty = tvEmpty;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerWithProgresBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes no parent and asks for no attachment, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerWithProgresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. The flag is applied by addView
    // instead, which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout._layout_spinner_with_progres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerWithProgresBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Each null result breaks out with id
    // naming that view, and btnAdd is checked first.
    missingId: {
      id = R.id.btnAdd;
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so a root of another type fails with
      // ClassCastException only when every child was found.
      return new LayoutSpinnerWithProgresBinding((LinearLayout) rootView, btnAdd, layoutEmpty,
          layoutProgress, loadingAnim, spinner, tvEmpty, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
