/*
 * Wraps the df_create_school layout and holds its save button and two text inputs, one for the
 * school and one for the period. inflate loads the layout and hands its root to bind. bind finds
 * btnSave, etPeriod and etSchool by id, casts the root to MyLayoutBox and builds the instance from
 * them. getRoot() and layoutBox return the same root.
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

public final class DfCreateSchoolBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Shares the etPeriod id name with DfCreatePeriodBinding, but here it is a TextInputEditText.
   */
  @NonNull
  public final TextInputEditText etPeriod;

  @NonNull
  public final TextInputEditText etSchool;

  @NonNull
  public final MyLayoutBox layoutBox;

  private DfCreateSchoolBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnSave,
      @NonNull TextInputEditText etPeriod, @NonNull TextInputEditText etSchool,
      @NonNull MyLayoutBox layoutBox) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPeriod = etPeriod;
    this.etSchool = etSchool;
    this.layoutBox = layoutBox;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point. Attaching happens once in addView, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.df_create_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateSchoolBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup order is btnSave, etPeriod, etSchool. If both text inputs are absent, the error names
    // etPeriod.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPeriod;
      TextInputEditText etPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etPeriod == null) {
        break missingId;
      }

      id = R.id.etSchool;
      TextInputEditText etSchool = ViewBindings.findChildViewById(rootView, id);
      if (etSchool == null) {
        break missingId;
      }

      // The root is used directly as layoutBox after all three lookups succeed. A root of another
      // type throws ClassCastException here.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      return new DfCreateSchoolBinding((MyLayoutBox) rootView, btnSave, etPeriod, etSchool,
          layoutBox);
    }
    // id holds the value set just before the failed lookup, and it is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
