/*
 * Binds the create_dynamic_mark_type_fragment layout. Its root is a MyLayoutBox holding a
 * mark-name EditText, a Spinner for choosing the mark type, an add button and option rows. inflate
 * creates the tree, and bind resolves seven child ids in order, throwing with the resource name of
 * the first id not found. The createForm2TitleLayoutBox field is the root itself, so it and
 * getRoot refer to the same view.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class CreateDynamicMarkTypeFragmentBinding implements ViewBinding {
  /**
   * Typed as MyLayoutBox, and getRoot returns it with that type.
   */
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final Button btnAddNewMarkType;

  /**
   * Holds the root view, not a child, so no lookup can fail for it.
   */
  @NonNull
  public final MyLayoutBox createForm2TitleLayoutBox;

  @NonNull
  public final EditText etMarkName;

  @NonNull
  public final LinearLayout layoutMarkName;

  @NonNull
  public final LinearLayout layoutMarkType;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final Spinner spnSelectMarkType;

  @NonNull
  public final TextView tvSettingsLabel;

  /**
   * Private, so only bind builds instances, with rootView and createForm2TitleLayoutBox always the
   * same object.
   */
  private CreateDynamicMarkTypeFragmentBinding(@NonNull MyLayoutBox rootView,
      @NonNull Button btnAddNewMarkType, @NonNull MyLayoutBox createForm2TitleLayoutBox,
      @NonNull EditText etMarkName, @NonNull LinearLayout layoutMarkName,
      @NonNull LinearLayout layoutMarkType, @NonNull LinearLayout layoutOptions,
      @NonNull Spinner spnSelectMarkType, @NonNull TextView tvSettingsLabel) {
    this.rootView = rootView;
    this.btnAddNewMarkType = btnAddNewMarkType;
    this.createForm2TitleLayoutBox = createForm2TitleLayoutBox;
    this.etMarkName = etMarkName;
    this.layoutMarkName = layoutMarkName;
    this.layoutMarkType = layoutMarkType;
    this.layoutOptions = layoutOptions;
    this.spnSelectMarkType = spnSelectMarkType;
    this.tvSettingsLabel = tvSettingsLabel;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDynamicMarkTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDynamicMarkTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.create_dynamic_mark_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if spnSelectMarkType were missing, the first five lookups succeed, the sixth breaks
   * with id equal to R.id.spnSelectMarkType, and tvSettingsLabel is never searched.
   */
  @NonNull
  public static CreateDynamicMarkTypeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddNewMarkType;
      Button btnAddNewMarkType = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewMarkType == null) {
        break missingId;
      }

      // No id check here, so this step cannot break out. A root that is not a MyLayoutBox throws
      // ClassCastException only after btnAddNewMarkType was found, so a missing button is still
      // reported first.
      MyLayoutBox createForm2TitleLayoutBox = (MyLayoutBox) rootView;

      id = R.id.etMarkName;
      EditText etMarkName = ViewBindings.findChildViewById(rootView, id);
      if (etMarkName == null) {
        break missingId;
      }

      id = R.id.layoutMarkName;
      LinearLayout layoutMarkName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkName == null) {
        break missingId;
      }

      id = R.id.layoutMarkType;
      LinearLayout layoutMarkType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkType == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.spnSelectMarkType;
      Spinner spnSelectMarkType = ViewBindings.findChildViewById(rootView, id);
      if (spnSelectMarkType == null) {
        break missingId;
      }

      id = R.id.tvSettingsLabel;
      TextView tvSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLabel == null) {
        break missingId;
      }

      // Both root references come from the same rootView; every child reference was checked
      // non-null above.
      return new CreateDynamicMarkTypeFragmentBinding((MyLayoutBox) rootView, btnAddNewMarkType,
          createForm2TitleLayoutBox, etMarkName, layoutMarkName, layoutMarkType, layoutOptions,
          spnSelectMarkType, tvSettingsLabel);
    }
    // Reached only through a break, so id names the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
