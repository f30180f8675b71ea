/*
 * Binds the df_edit_school layout to typed fields for its button, text field and root box. The
 * public entry points are the inflate overloads and bind, and inflation always routes through
 * bind. bind finds each child by ID, reports the first missing one by resource name, and otherwise
 * constructs the holder privately.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfEditSchoolBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnEditSchool;

  @NonNull
  public final TextInputEditText etSchool;

  @NonNull
  public final MyLayoutBox layoutBox;

  /**
   * Private, so every instance comes from bind with all arguments already checked to be non-null.
   */
  private DfEditSchoolBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnEditSchool,
      @NonNull TextInputEditText etSchool, @NonNull MyLayoutBox layoutBox) {
    this.rootView = rootView;
    this.btnEditSchool = btnEditSchool;
    this.etSchool = etSchool;
    this.layoutBox = layoutBox;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    // Declared as MyLayoutBox rather than View, narrowing the return type of ViewBinding.getRoot
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DfEditSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.df_edit_school, parent, false);
    // The inflater call above does not attach the root; this adds it at the end of parent, and
    // throws if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnEditSchool;
      AppCompatButton btnEditSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSchool == null) {
        break missingId;
      }

      id = R.id.etSchool;
      TextInputEditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      // Cast rather than looked up: the root view is itself the layoutBox, and a root of any other
      // type throws ClassCastException.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      return new DfEditSchoolBinding((MyLayoutBox) rootView, btnEditSchool, etSchool, layoutBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
