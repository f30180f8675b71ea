/*
 * Binds the reminder fragment layout, whose root is a SwipeRefreshLayout, to typed fields. Both
 * inflate methods end in bind, which finds the included empty-list view and the RecyclerView and
 * throws, naming the first missing id. The included empty-list view is wrapped in its own binding
 * object rather than stored as a raw view.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyRemindersListBinding emptyRemindersList;

  @NonNull
  public final RecyclerView rvReminder;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeForm1;

  private FragmentReminderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyRemindersListBinding emptyRemindersList, @NonNull RecyclerView rvReminder,
      @NonNull SwipeRefreshLayout swipeForm1) {
    this.rootView = rootView;
    this.emptyRemindersList = emptyRemindersList;
    this.rvReminder = rvReminder;
    this.swipeForm1 = swipeForm1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here. The manual addView below attaches only on request, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout._fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.emptyRemindersList;
      View emptyRemindersList = ViewBindings.findChildViewById(rootView, id);
      if (emptyRemindersList == null) {
        break missingId;
      }
      // The nested EmptyRemindersListBinding.bind runs before rvReminder is looked up, so its work
      // happens first even when rvReminder is missing.
      EmptyRemindersListBinding binding_emptyRemindersList = EmptyRemindersListBinding.bind(emptyRemindersList);

      id = R.id.rvReminder;
      RecyclerView rvReminder = ViewBindings.findChildViewById(rootView, id);
      if (rvReminder == null) {
        break missingId;
      }

      // No null check is needed because the root is already in hand. A root that is not a
      // SwipeRefreshLayout fails this cast with ClassCastException.
      SwipeRefreshLayout swipeForm1 = (SwipeRefreshLayout) rootView;

      return new FragmentReminderBinding((SwipeRefreshLayout) rootView,
          binding_emptyRemindersList, rvReminder, swipeForm1);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
