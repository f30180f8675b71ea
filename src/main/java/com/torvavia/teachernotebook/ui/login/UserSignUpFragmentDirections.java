package com.torvavia.teachernotebook.ui.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

/**
 * The action back from sign-up to the login screen. It sets no argument, so the login screen gets
 * its "null" defaults.
 */
public class UserSignUpFragmentDirections {
  private UserSignUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpToLogin() {
    return new ActionOnlyNavDirections(R.id.actionSignUpToLogin);
  }
}
