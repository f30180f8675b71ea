/*
 * Binds the df_select_school_eokul layout, whose root must be a MyLayoutBox, to its three required
 * buttons. inflate builds the view tree and hands its root to bind. bind finds the buttons in the
 * order high, middle, primary and reuses the root as layoutBox. If a button is missing, bind
 * throws an exception with that button's resource name.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfSelectSchoolEokulBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final Button btnHigh;

  @NonNull
  public final Button btnMiddle;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final MyLayoutBox layoutBox;

  private DfSelectSchoolEokulBinding(@NonNull MyLayoutBox rootView, @NonNull Button btnHigh,
      @NonNull Button btnMiddle, @NonNull Button btnPrimary, @NonNull MyLayoutBox layoutBox) {
    this.rootView = rootView;
    this.btnHigh = btnHigh;
    this.btnMiddle = btnMiddle;
    this.btnPrimary = btnPrimary;
    this.layoutBox = layoutBox;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfSelectSchoolEokulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfSelectSchoolEokulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.df_select_school_eokul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfSelectSchoolEokulBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its null check, so a missing btnMiddle leaves id as R.id.btnMiddle
    // for the exception message.
    missingId: {
      id = R.id.btnHigh;
      Button btnHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnHigh == null) {
        break missingId;
      }

      id = R.id.btnMiddle;
      Button btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      // The root is never found by the child search, so layoutBox is the root itself, cast. A root
      // of another type throws ClassCastException.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      return new DfSelectSchoolEokulBinding((MyLayoutBox) rootView, btnHigh, btnMiddle, btnPrimary,
          layoutBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
