/*
 * Wraps the df_edit_class layout, a LinearLayout holding one ImageButton and one AppCompat text
 * field for the class. inflate loads the layout and passes its root to bind. bind must find both
 * children by id before it builds an instance.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class DfEditClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton, so its appearance comes from an image rather than a text label.
   */
  @NonNull
  public final ImageButton btnEditClass;

  @NonNull
  public final AppCompatEditText etClass;

  private DfEditClassBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEditClass,
      @NonNull AppCompatEditText etClass) {
    this.rootView = rootView;
    this.btnEditClass = btnEditClass;
    this.etClass = etClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when attachToParent is true. With a null parent that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.df_edit_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditClassBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // btnEditClass is checked first, so if both views are absent, its id is the one reported.
    missingId: {
      id = R.id.btnEditClass;
      ImageButton btnEditClass = ViewBindings.findChildViewById(rootView, id);
      if (btnEditClass == null) {
        break missingId;
      }

      id = R.id.etClass;
      AppCompatEditText etClass = ViewBindings.findChildViewById(rootView, id);
      if (etClass == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after both lookups succeed; any other root type throws
      // ClassCastException.
      return new DfEditClassBinding((LinearLayout) rootView, btnEditClass, etClass);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
