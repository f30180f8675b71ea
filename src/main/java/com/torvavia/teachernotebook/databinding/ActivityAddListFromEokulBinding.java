/*
 * Links the activity_add_list_from_eokul layout to typed fields: inflate builds the tree and
 * passes its root to bind, which finds each required child by ID and returns a binding holding
 * them all, or throws naming the first one missing. Instances come only from bind, and every field
 * is set once.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

@SuppressWarnings("unused")
public final class ActivityAddListFromEokulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnListeEkle;

  @NonNull
  public final AppCompatButton buttonCancelEokul;

  @NonNull
  public final WebView eokulWebView;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final Spinner spinnerClassesInEokul;

  private ActivityAddListFromEokulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnListeEkle, @NonNull AppCompatButton buttonCancelEokul,
      @NonNull WebView eokulWebView, @NonNull LinearLayout linearLayout12,
      @NonNull Spinner spinnerClassesInEokul) {
    this.rootView = rootView;
    this.btnListeEkle = btnListeEkle;
    this.buttonCancelEokul = buttonCancelEokul;
    this.eokulWebView = eokulWebView;
    this.linearLayout12 = linearLayout12;
    this.spinnerClassesInEokul = spinnerClassesInEokul;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityAddListFromEokulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddListFromEokulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. Attaching is deferred so
    // that the returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_add_list_from_eokul, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddListFromEokulBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so a break leaves it naming the view that was absent.
    int id;
    missingId: {
      id = R.id.btnListeEkle;
      AppCompatButton btnListeEkle = ViewBindings.findChildViewById(rootView, id);
      if (btnListeEkle == null) {
        break missingId;
      }

      // Lookups run in this fixed order: if both buttonCancelEokul and spinnerClassesInEokul were
      // absent, the error would name buttonCancelEokul only.
      id = R.id.buttonCancelEokul;
      AppCompatButton buttonCancelEokul = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelEokul == null) {
        break missingId;
      }

      id = R.id.eokulWebView;
      WebView eokulWebView = ViewBindings.findChildViewById(rootView, id);
      if (eokulWebView == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.spinnerClassesInEokul;
      Spinner spinnerClassesInEokul = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassesInEokul == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityAddListFromEokulBinding((ConstraintLayout) rootView, btnListeEkle,
          buttonCancelEokul, eokulWebView, linearLayout12, spinnerClassesInEokul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
