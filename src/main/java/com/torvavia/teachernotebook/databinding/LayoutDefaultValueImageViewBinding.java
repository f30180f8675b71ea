/*
 * Binds a row holding a check box, a default-value image and a container under a LinearLayout
 * root. inflate inflates the layout and passes its root to bind. bind finds checkBox, imgDefault
 * and layoutIcon in that order and throws a NullPointerException naming the first one that is
 * absent. Otherwise all three are stored, together with the root, in final fields.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class LayoutDefaultValueImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgDefault;

  /**
   * layoutIcon is checked last in bind, so its absence is reported only when checkBox and
   * imgDefault are both present.
   */
  @NonNull
  public final LinearLayout layoutIcon;

  private LayoutDefaultValueImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView imgDefault, @NonNull LinearLayout layoutIcon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgDefault = imgDefault;
    this.layoutIcon = layoutIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultValueImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultValueImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's root while letting parent supply layout
    // params. Attaching is left to addView, which throws when asked to attach to a null parent.
    View root = inflater.inflate(R.layout.layout_default_value_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultValueImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the id whose lookup returned null, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.layoutIcon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutDefaultValueImageViewBinding((LinearLayout) rootView, checkBox, imgDefault,
          layoutIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
