/*
 * Holds direct references to the reminder row's views, found by id under a LinearLayout root from
 * R.layout._rv_item_reminder. inflate builds the view tree and passes it to bind. bind checks that
 * each required child exists before constructing the holder, and a missing child ends in a
 * NullPointerException naming its resource. Callers then use the public fields, or getRoot for the
 * row itself.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class RvItemReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReminderIcon;

  /**
   * The same object as rootView: bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReminderDate;

  private RvItemReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReminderIcon,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvContent,
      @NonNull TextView tvReminderDate) {
    this.rootView = rootView;
    this.imgReminderIcon = imgReminderIcon;
    this.itemLayout = itemLayout;
    this.tvContent = tvContent;
    this.tvReminderDate = tvReminderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately by addView when attachToParent is true.
    View root = inflater.inflate(R.layout._rv_item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.imgReminderIcon;
      ImageView imgReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReminderIcon == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReminderDate;
      TextView tvReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDate == null) {
        break missingId;
      }

      return new RvItemReminderBinding((LinearLayout) rootView, imgReminderIcon, itemLayout,
          tvContent, tvReminderDate);
    }
    // Turns the numeric id into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
