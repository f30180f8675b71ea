/*
 * Binds the form-type spinner item layout: a required text view and an optional LinearLayout, with
 * the root kept as a plain View. bind fails only when the text view is missing; a missing
 * linearLayout just leaves that field null, so callers must check it before use.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class SpinnerFormTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewFormTypeSpinner;

  private SpinnerFormTypeBinding(@NonNull View rootView, @Nullable LinearLayout linearLayout,
      @NonNull TextView textViewFormTypeSpinner) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewFormTypeSpinner = textViewFormTypeSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_form_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearLayout is optional and may be absent in some layout variants
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

      // id is set only for required lookups, so the error message can never name linearLayout.
      id = R.id.textViewFormTypeSpinner;
      TextView textViewFormTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormTypeSpinner == null) {
        break missingId;
      }

      // The root is passed uncast, so this works whatever view type the layout root is.
      return new SpinnerFormTypeBinding(rootView, linearLayout, textViewFormTypeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
