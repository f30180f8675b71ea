/*
 * Builds the NavDirections object for the move from ForgotStep1 to ForgotStep2. A caller takes a
 * new action from the static factory, may chain setEmail, and hands it to a NavController, which
 * reads getActionId and getArguments to navigate. The email lives in a map keyed by argument name,
 * and equals, hashCode and toString all read it through getEmail.
 */
package com.torvavia.teachernotebook.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvavia.teachernotebook.R;

import java.util.HashMap;

/**
 * The action from the first password reset step to the second, carrying the email.
 */
public class ForgotStep1Directions {
  private ForgotStep1Directions() {
  }

  @NonNull
  public static ActionForgotStep1ToForgotStep2 actionForgotStep1ToForgotStep2() {
    return new ActionForgotStep1ToForgotStep2();
  }

  /**
   * An unset email is sent as the text "null", which the next step reads as missing.
   */
  public static class ActionForgotStep1ToForgotStep2 implements NavDirections {
    /**
     * A key exists only after setEmail has run; getArguments and equals both test for it.
     */
    private final HashMap arguments = new HashMap();

    private ActionForgotStep1ToForgotStep2() {
    }

    @NonNull
    public ActionForgotStep1ToForgotStep2 setEmail(@NonNull String email) {
      // @NonNull is not enforced at runtime, so a null passed from Java is rejected here.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Either branch writes an email key, so the destination always finds one.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      } else {
        __result.putString("email", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_forgotStep1_to_forgotStep2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      // Reads the map as it is, so this is null until setEmail is called.
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotStep1ToForgotStep2 that = (ActionForgotStep1ToForgotStep2) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: email "a" (hash 97) gives (31*1+97)*31 + actionId = 3968 + actionId; with no
      // email the result is 961 + actionId.
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionForgotStep1ToForgotStep2(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
