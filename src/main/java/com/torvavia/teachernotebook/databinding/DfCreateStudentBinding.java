/*
 * Wraps the df_create_student layout, holding a save ImageButton and two AppCompat text fields for
 * the student name and number. Unlike the other bindings here, its root is a plain LinearLayout,
 * and the root is not also exposed as a separate field. inflate loads the layout and calls bind,
 * which must find all three children before an instance exists.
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

public final class DfCreateStudentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast requires the layout root to be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton rather than a text button, so any label comes from its image or content
   * description.
   */
  @NonNull
  public final ImageButton btnSaveStudent;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etStudent;

  private DfCreateStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSaveStudent, @NonNull AppCompatEditText etNumber,
      @NonNull AppCompatEditText etStudent) {
    this.rootView = rootView;
    this.btnSaveStudent = btnSaveStudent;
    this.etNumber = etNumber;
    this.etStudent = etStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches through addView only when requested. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.df_create_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateStudentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Order is btnSaveStudent, etNumber, etStudent. If etNumber and etStudent are both absent,
    // etNumber is reported.
    missingId: {
      id = R.id.btnSaveStudent;
      ImageButton btnSaveStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveStudent == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etStudent;
      AppCompatEditText etStudent = ViewBindings.findChildViewById(rootView, id);
      if (etStudent == null) {
        break missingId;
      }

      // The root cast happens only after every child is found and throws ClassCastException if the
      // root is not a LinearLayout.
      return new DfCreateStudentBinding((LinearLayout) rootView, btnSaveStudent, etNumber,
          etStudent);
    }
    // Maps the id of the failing step to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
