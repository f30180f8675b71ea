/*
 * Holds the views of the _fragment_user_signup layout under a ScrollView root: three
 * TextInputEditText fields (etEmail, etPassword and etPassword2), two AppCompatButtons, a logo
 * ImageView and two LinearLayouts. inflate produces the view tree and passes its root to bind.
 * bind finds all eight children by id in a fixed order and throws NullPointerException naming the
 * first one missing. Because the constructor is private, bind is the only way to get an instance.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvavia.teachernotebook.R;

public final class FragmentUserSignupBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatButton buttonSignUp;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPassword2;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutUserLoginEdittext;

  /**
   * Fields are assigned in parameter order; since the three text fields share a type, the call in
   * bind must keep etEmail, etPassword and etPassword2 in this order.
   */
  private FragmentUserSignupBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonLogin, @NonNull AppCompatButton buttonSignUp,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPassword2, @NonNull ImageView imageViewLogo,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutUserLoginEdittext) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.imageViewLogo = imageViewLogo;
    this.linearLayout = linearLayout;
    this.linearLayoutUserLoginEdittext = linearLayoutUserLoginEdittext;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout's root, not the parent; attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout._fragment_user_signup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSignupBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups, each breaking out on failure, so the message names only the first missing id,
    // e.g. etPassword2 when both it and linearLayout are absent.
    missingId: {
      id = R.id.buttonLogin;
      // The variable's type fixes the cast, so a view of another class under this id throws
      // ClassCastException.
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      AppCompatButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      // A layout lacking this second password field fails here even when every other view is
      // present.
      TextInputEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutUserLoginEdittext;
      LinearLayout linearLayoutUserLoginEdittext = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUserLoginEdittext == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ScrollView.
      return new FragmentUserSignupBinding((ScrollView) rootView, buttonLogin, buttonSignUp, etEmail,
          etPassword, etPassword2, imageViewLogo, linearLayout, linearLayoutUserLoginEdittext);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
