/*
 * Holds the views of the _fragment_user_login layout under a ScrollView root: two
 * TextInputEditText fields, a Google SignInButton, two AppCompatButtons, a logo ImageView, two
 * LinearLayouts and a TextView. inflate builds the tree, optionally attaches it, and passes the
 * root to bind. bind looks up the nine child views in a fixed order and builds the holder only
 * when all are found; otherwise it throws NullPointerException naming the first missing id.
 * Because the constructor is private, bind is the only way to get an instance.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.torvavia.teachernotebook.R;

public final class FragmentUserLoginBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot as the ScrollView type that bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnForget;

  @NonNull
  public final SignInButton btnGoogleSignIn;

  @NonNull
  public final AppCompatButton buttonCreate;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearLayoutUserLoginEdittext;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Private, so every instance comes from bind and each field has already passed its null check.
   */
  private FragmentUserLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnForget,
      @NonNull SignInButton btnGoogleSignIn, @NonNull AppCompatButton buttonCreate,
      @NonNull AppCompatButton buttonLogin, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull ImageView imageViewLogo,
      @NonNull LinearLayout linearLayoutUserLoginEdittext, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.buttonCreate = buttonCreate;
    this.buttonLogin = buttonLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutUserLoginEdittext = linearLayoutUserLoginEdittext;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout's own root, which bind needs; the
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout._fragment_user_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, so only that id is reported: if
    // both btnForget and etEmail are missing, the message names btnForget.
    missingId: {
      id = R.id.btnForget;
      // The result is typed by the variable it is assigned to, so a view of another type under
      // this id fails with ClassCastException rather than returning null.
      LinearLayout btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignIn;
      SignInButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.buttonCreate;
      AppCompatButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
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

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutUserLoginEdittext;
      LinearLayout linearLayoutUserLoginEdittext = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUserLoginEdittext == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ScrollView.
      return new FragmentUserLoginBinding((ScrollView) rootView, btnForget, btnGoogleSignIn,
          buttonCreate, buttonLogin, etEmail, etPassword, imageViewLogo,
          linearLayoutUserLoginEdittext, tvForgetPassword);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
