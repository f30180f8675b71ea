/*
 * Binds the df_edit_form layout to typed fields for its button, text field and root box. Both
 * inflate overloads end in bind, which also accepts a view that is already inflated. bind looks up
 * each required child by ID and only then builds the instance through the private constructor.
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

public final class DfEditFormBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnEditForm;

  @NonNull
  public final TextInputEditText etForm;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final MyLayoutBox layoutBox;

  private DfEditFormBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnEditForm,
      @NonNull TextInputEditText etForm, @NonNull MyLayoutBox layoutBox) {
    this.rootView = rootView;
    this.btnEditForm = btnEditForm;
    this.etForm = etForm;
    this.layoutBox = layoutBox;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters; attaching happens
    // below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.df_edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id still set to the view
    // that was being looked up.
    missingId: {
      id = R.id.btnEditForm;
      AppCompatButton btnEditForm = ViewBindings.findChildViewById(rootView, id);
      if (btnEditForm == null) {
        break missingId;
      }

      id = R.id.etForm;
      TextInputEditText etForm = ViewBindings.findChildViewById(rootView, id);
      if (etForm == null) {
        break missingId;
      }

      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      return new DfEditFormBinding((MyLayoutBox) rootView, btnEditForm, etForm, layoutBox);
    }
    // If etForm is absent, id is R.id.etForm and the message ends with its full resource name in
    // package:id/etForm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
