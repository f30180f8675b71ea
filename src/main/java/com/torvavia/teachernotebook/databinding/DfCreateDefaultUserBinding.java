/*
 * Binds the df_create_default_user layout to typed fields: one button, three TextInputEditText
 * inputs and two nested LinearLayouts, with the root held as a LinearLayout. inflate builds the
 * view tree without attaching it, optionally adds it to the parent, then hands the root to bind.
 * bind checks six ids in a fixed order and calls the constructor only after all six are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing view.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvavia.teachernotebook.R;

public final class DfCreateDefaultUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateUser;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPassword2;

  /**
   * Both layoutCreateUser and layoutInfo are children found by id, not the root. A layout whose
   * root carries one of these ids fails in bind, because the lookup does not examine the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutCreateUser;

  @NonNull
  public final LinearLayout layoutInfo;

  private DfCreateDefaultUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCreateUser, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPassword2,
      @NonNull LinearLayout layoutCreateUser, @NonNull LinearLayout layoutInfo) {
    this.rootView = rootView;
    this.btnCreateUser = btnCreateUser;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.layoutCreateUser = layoutCreateUser;
    this.layoutInfo = layoutInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateDefaultUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The returned binding's root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateDefaultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, so the manual addView below and
    // bind both work on that root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.df_create_default_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateDefaultUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run from btnCreateUser to layoutInfo. The first null one breaks out with id still
    // set to its resource id, and the later views are never searched.
    missingId: {
      id = R.id.btnCreateUser;
      AppCompatButton btnCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateUser == null) {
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
      TextInputEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.layoutCreateUser;
      LinearLayout layoutCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateUser == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Cast after all lookups. A root that is not a LinearLayout throws ClassCastException here,
      // not the missing-view exception.
      return new DfCreateDefaultUserBinding((LinearLayout) rootView, btnCreateUser, etEmail,
          etPassword, etPassword2, layoutCreateUser, layoutInfo);
    }
    // getResourceName yields the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
