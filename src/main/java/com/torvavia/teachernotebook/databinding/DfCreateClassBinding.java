/*
 * Binds the df_create_class layout, whose root must be a LinearLayout, to typed fields for one
 * ImageButton and one AppCompatEditText. Both inflate overloads end in bind, which looks up the
 * two views in order and returns a binding only when both are present.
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

public final class DfCreateClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddClass;

  @NonNull
  public final AppCompatEditText etClass;

  private DfCreateClassBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAddClass,
      @NonNull AppCompatEditText etClass) {
    this.rootView = rootView;
    this.btnAddClass = btnAddClass;
    this.etClass = etClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only on request, so bind always receives
    // the layout's own root. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.df_create_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // btnAddClass is checked first. If both views are missing, only btnAddClass appears in the
    // exception message.
    missingId: {
      id = R.id.btnAddClass;
      ImageButton btnAddClass = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClass == null) {
        break missingId;
      }

      id = R.id.etClass;
      AppCompatEditText etClass = ViewBindings.findChildViewById(rootView, id);
      if (etClass == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. It throws ClassCastException
      // if the layout's root is another type.
      return new DfCreateClassBinding((LinearLayout) rootView, btnAddClass, etClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
