/*
 * Builds the NavDirections object for the move from ForgotStep2 to ForgotStep3 with two string
 * arguments. A new action from the static factory takes setEmail and setOldPassword in any order,
 * each returning the action for chaining, and a NavController then reads getActionId and
 * getArguments. Each argument is tracked on its own, so one may be set while the other is not, and
 * equals, hashCode and toString read both through their getters.
 */
package com.torvavia.teachernotebook.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

/**
 * The action from the second password reset step to the third, carrying the email and old password.
 */
public class ForgotStep2Directions {
  private ForgotStep2Directions() {
  }

  @NonNull
  public static ActionForgotStep2ToForgotStep3 actionForgotStep2ToForgotStep3() {
    return new ActionForgotStep2ToForgotStep3();
  }

  /**
   * Unset arguments are sent as the text "null", which the next step reads as missing.
   */
  public static class ActionForgotStep2ToForgotStep3 implements NavDirections {
    /**
     * Holds only the arguments whose setters have run, keyed by name.
     */
    private final HashMap arguments = new HashMap();

    private ActionForgotStep2ToForgotStep3() {
    }

    @NonNull
    public ActionForgotStep2ToForgotStep3 setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @NonNull
    public ActionForgotStep2ToForgotStep3 setOldPassword(@NonNull String oldPassword) {
      // The annotation does not stop Java callers from passing null, so the setter checks.
      if (oldPassword == null) {
        throw new IllegalArgumentException("Argument \"oldPassword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oldPassword", oldPassword);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each argument is handled separately, and both keys always end up in the Bundle.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      } else {
        __result.putString("email", "null");
      }
      if (arguments.containsKey("oldPassword")) {
        String oldPassword = (String) arguments.get("oldPassword");
        __result.putString("oldPassword", oldPassword);
      } else {
        __result.putString("oldPassword", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forgotStep2_to_forgotStep3;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      // Null until setEmail runs, because the map holds no default.
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOldPassword() {
      return (String) arguments.get("oldPassword");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotStep2ToForgotStep3 that = (ActionForgotStep2ToForgotStep3) object;
      // Presence is compared per argument, so an action with only the email set never equals one
      // with only oldPassword set.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("oldPassword") != that.arguments.containsKey("oldPassword")) {
        return false;
      }
      // Null-aware: two unset values count as equal.
      if (getOldPassword() != null ? !getOldPassword().equals(that.getOldPassword()) : that.getOldPassword() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: email "a" (97) and oldPassword "b" (98) give ((31+97)*31+98)*31 + actionId =
      // 126046 + actionId.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getOldPassword() != null ? getOldPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Both values appear in the text, and an unset one shows as null.
      return "ActionForgotStep2ToForgotStep3(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + ", oldPassword=" + getOldPassword()
          + "}";
    }
  }
}
