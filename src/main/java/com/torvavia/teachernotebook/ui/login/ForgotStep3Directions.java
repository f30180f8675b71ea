/*
 * Builds the navigation action from ForgotStep3 to UserLoginFragment. Chained setters collect
 * email and password in a map, getArguments turns that map into a Bundle for the Navigation
 * component, and getActionId names the action. equals, hashCode and toString all read through
 * getEmail and getPassword, so two actions are equal when they carry the same values and the same
 * action id.
 */
package com.torvavia.teachernotebook.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

/**
 * The action from the last password reset step back to the login screen, carrying the email and new
 * password.
 */
public class ForgotStep3Directions {
  /**
   * No instances; the class only hosts the static factory method.
   */
  private ForgotStep3Directions() {
  }

  @NonNull
  public static ActionForgotStep3ToUserLoginFragment actionForgotStep3ToUserLoginFragment() {
    return new ActionForgotStep3ToUserLoginFragment();
  }

  /**
   * Unset arguments are sent as the text "null", which the login screen reads as missing.
   */
  public static class ActionForgotStep3ToUserLoginFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; a key is present only after its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionForgotStep3ToUserLoginFragment() {
    }

    @NonNull
    public ActionForgotStep3ToUserLoginFragment setEmail(@NonNull String email) {
      // The annotation is not enforced at runtime, so a null from a Java caller is rejected here
      // instead of being stored.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionForgotStep3ToUserLoginFragment setPassword(@NonNull String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are written on every path, so the receiving side never finds one absent.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      } else {
        __result.putString("email", "null");
      }
      if (arguments.containsKey("password")) {
        String password = (String) arguments.get("password");
        __result.putString("password", password);
      } else {
        __result.putString("password", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forgotStep3_to_userLoginFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      // Before setEmail has run this returns null despite the annotation, since the map has no
      // entry.
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPassword() {
      return (String) arguments.get("password");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotStep3ToUserLoginFragment that = (ActionForgotStep3ToUserLoginFragment) object;
      // Presence is compared separately from the value read through the getter.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Null-aware compare: both null counts as equal, only one null as unequal.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
        return false;
      }
      if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each step multiplies by 31 and adds a field hash, an unset field adding 0; with both unset
      // the result is 31 * (31 * 31) + action id, that is 29791 plus the id.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForgotStep3ToUserLoginFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", password=" + getPassword()
          + "}";
    }
  }
}
