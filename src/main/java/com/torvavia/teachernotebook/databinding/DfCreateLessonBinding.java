/*
 * Binds the df_create_lesson layout, whose root must be a LinearLayout, to typed fields for one
 * ImageButton and one AppCompatEditText. Both inflate overloads end in bind, which looks up the
 * two views in order and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the missing one.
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

public final class DfCreateLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddLesson;

  @NonNull
  public final AppCompatEditText etLesson;

  private DfCreateLessonBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAddLesson,
      @NonNull AppCompatEditText etLesson) {
    this.rootView = rootView;
    this.btnAddLesson = btnAddLesson;
    this.etLesson = etLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout root. Attachment happens below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.df_create_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateLessonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // btnAddLesson is checked before etLesson. If both are missing, the exception names
    // btnAddLesson only.
    missingId: {
      id = R.id.btnAddLesson;
      ImageButton btnAddLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLesson == null) {
        break missingId;
      }

      id = R.id.etLesson;
      AppCompatEditText etLesson = ViewBindings.findChildViewById(rootView, id);
      if (etLesson == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new DfCreateLessonBinding((LinearLayout) rootView, btnAddLesson, etLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
