package com.torvavia.teachernotebook.ui.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

/**
 * Actions from the login screen to sign-up and to the first password reset step; neither carries
 * arguments.
 */
public class UserLoginFragmentDirections {
  private UserLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginToSignUp() {
    return new ActionOnlyNavDirections(R.id.actionLoginToSignUp);
  }

  @NonNull
  public static NavDirections actionLoginToForgot() {
    return new ActionOnlyNavDirections(R.id.actionLoginToForgot);
  }
}
