/*
 * Gives typed access to a reports spinner layout under a LinearLayout root: a label, an
 * AppCompatSpinner, an empty-state group with its text, and a progress group with a Lottie
 * animation. inflate creates the view tree and hands it to bind, which looks up the six children
 * in declaration order and returns a binding holding all of them. A missing child stops the lookup
 * at once and produces a NullPointerException carrying that child's resource name. The private
 * constructor is reached only after every check passes, so the binding never holds a null field.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;

public final class LayoutSpinnerReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutSpinnerReportsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutProgress,
      @NonNull LottieAnimationView loadingAnim, @NonNull AppCompatSpinner spinner,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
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
  public static LayoutSpinnerReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false, so layout parameters come from it while addView below
    // controls attachment. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout._layout_spinner_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerReportsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if several IDs are absent, the exception names the
    // earliest in this sequence, starting with layoutEmpty.
    missingId: {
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

      // The root is cast only after all six lookups succeed. A non-LinearLayout root that contains
      // every child therefore fails here with ClassCastException rather than with a missing-ID
      // error.
      return new LayoutSpinnerReportsBinding((LinearLayout) rootView, layoutEmpty, layoutProgress,
          loadingAnim, spinner, tvEmpty, tvLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
