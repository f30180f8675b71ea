/*
 * Holds the reminder list footer's LinearLayout root and its btnNewReminder button, inflated from
 * R.layout._rv_item_reminder_footer. inflate passes the built tree to bind, which looks up the
 * button by id and throws a NullPointerException naming that id when it is absent.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class RvItemReminderFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewReminder;

  private RvItemReminderFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNewReminder) {
    this.rootView = rootView;
    this.btnNewReminder = btnNewReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the parent's layout params while
    // leaving attachment to attachToParent.
    View root = inflater.inflate(R.layout._rv_item_reminder_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReminderFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.btnNewReminder;
      Button btnNewReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnNewReminder == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout.
      return new RvItemReminderFooterBinding((LinearLayout) rootView, btnNewReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
