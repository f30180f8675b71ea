/*
 * Wraps the df_edit_form2title layout, a LinearLayout with an ImageButton and a plain framework
 * EditText for a title. inflate loads the layout and hands its root to bind. bind needs both
 * children present before it constructs the binding.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class DfEditForm2titleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEditTitle;

  /**
   * A framework EditText, not an AppCompat or Material subclass.
   */
  @NonNull
  public final EditText etTitle;

  private DfEditForm2titleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnEditTitle, @NonNull EditText etTitle) {
    this.rootView = rootView;
    this.btnEditTitle = btnEditTitle;
    this.etTitle = etTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditForm2titleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditForm2titleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then attached by addView if requested. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.df_edit_form2title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditForm2titleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookup order is btnEditTitle, then etTitle. If both are absent, btnEditTitle is the one
    // named.
    missingId: {
      id = R.id.btnEditTitle;
      ImageButton btnEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTitle == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DfEditForm2titleBinding((LinearLayout) rootView, btnEditTitle, etTitle);
    }
    // Converts the id recorded at the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
