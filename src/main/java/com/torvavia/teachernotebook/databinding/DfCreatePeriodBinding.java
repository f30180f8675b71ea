/*
 * Wraps the df_create_period layout and keeps direct references to its button, text field and
 * school spinner, so callers need no repeated id lookups. Both inflate overloads end in bind, and
 * bind can also take a view inflated elsewhere. bind finds every child before the constructor
 * runs, so a built instance never holds a null view. The root must be a MyLayoutBox and is exposed
 * twice, through getRoot() and as layoutBox.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfCreatePeriodBinding implements ViewBinding {
  /**
   * Same object as layoutBox; getRoot hands it out to be shown or attached.
   */
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnAddPeriod;

  @NonNull
  public final AppCompatEditText etPeriod;

  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final AppCompatSpinner spinnerSchools;

  private DfCreatePeriodBinding(@NonNull MyLayoutBox rootView,
      @NonNull AppCompatButton btnAddPeriod, @NonNull AppCompatEditText etPeriod,
      @NonNull MyLayoutBox layoutBox, @NonNull AppCompatSpinner spinnerSchools) {
    this.rootView = rootView;
    this.btnAddPeriod = btnAddPeriod;
    this.etPeriod = etPeriod;
    this.layoutBox = layoutBox;
    this.spinnerSchools = spinnerSchools;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreatePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. The addView
    // below does the attaching, and a true attachToParent with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.df_create_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreatePeriodBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btnAddPeriod;
      AppCompatButton btnAddPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPeriod == null) {
        break missingId;
      }

      id = R.id.etPeriod;
      AppCompatEditText etPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etPeriod == null) {
        break missingId;
      }

      // The root itself serves as layoutBox, so no lookup is needed; a root of any other type
      // throws ClassCastException here.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.spinnerSchools;
      AppCompatSpinner spinnerSchools = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSchools == null) {
        break missingId;
      }

      return new DfCreatePeriodBinding((MyLayoutBox) rootView, btnAddPeriod, etPeriod, layoutBox,
          spinnerSchools);
    }
    // id still holds the last id assigned before the break. For example, if btnAddPeriod is found
    // but etPeriod is not, the message names etPeriod's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
