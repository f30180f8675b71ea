/*
 * Binds the df_edit_period layout to typed fields for its button, text field and root box. Callers
 * get an instance either from an inflate overload, which inflates the layout and hands the root
 * on, or by calling bind directly on an existing view. bind requires both children to be found and
 * the root to be a MyLayoutBox.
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

public final class DfEditPeriodBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnEditPeriod;

  @NonNull
  public final TextInputEditText etPeriod;

  /**
   * Holds the root itself, so this field and getRoot return one object.
   */
  @NonNull
  public final MyLayoutBox layoutBox;

  private DfEditPeriodBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnEditPeriod,
      @NonNull TextInputEditText etPeriod, @NonNull MyLayoutBox layoutBox) {
    this.rootView = rootView;
    this.btnEditPeriod = btnEditPeriod;
    this.etPeriod = etPeriod;
    this.layoutBox = layoutBox;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout parameters are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below means the parent is used only for layout
    // parameters; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.df_edit_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditPeriodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order, so when both children are absent the error names btnEditPeriod, the
      // first one checked.
      id = R.id.btnEditPeriod;
      AppCompatButton btnEditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPeriod == null) {
        break missingId;
      }

      id = R.id.etPeriod;
      TextInputEditText etPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etPeriod == null) {
        break missingId;
      }

      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      return new DfEditPeriodBinding((MyLayoutBox) rootView, btnEditPeriod, etPeriod, layoutBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
