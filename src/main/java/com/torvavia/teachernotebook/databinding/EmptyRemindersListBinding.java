/*
 * Gives typed access to the empty_reminders_list layout: a ConstraintLayout root with a Button and
 * an ImageView. inflate builds the views and passes the root to bind. bind requires both children,
 * checking the button first, and returns a holder whose fields stay fixed for its lifetime. A
 * missing child raises a NullPointerException carrying that child's resource name.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class EmptyRemindersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddNewReminder;

  @NonNull
  public final ImageView imageViewRemindersLogo;

  private EmptyRemindersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddNewReminder, @NonNull ImageView imageViewRemindersLogo) {
    this.rootView = rootView;
    this.buttonAddNewReminder = buttonAddNewReminder;
    this.imageViewRemindersLogo = imageViewRemindersLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated unattached so the returned view is the ConstraintLayout root. Attaching below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.empty_reminders_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRemindersListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked before the logo, so if both are absent the message names
      // buttonAddNewReminder.
      id = R.id.buttonAddNewReminder;
      Button buttonAddNewReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewReminder == null) {
        break missingId;
      }

      id = R.id.imageViewRemindersLogo;
      ImageView imageViewRemindersLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemindersLogo == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast assumes the root is a ConstraintLayout.
      return new EmptyRemindersListBinding((ConstraintLayout) rootView, buttonAddNewReminder,
          imageViewRemindersLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
