/*
 * Binds the df_create_form layout to a save button, an AppCompatEditText input and a Spinner, with
 * the root held as a MyLayoutBox. inflate creates the view tree unattached, optionally adds it to
 * the parent, then calls bind. bind looks up the three children in order, casts the root, and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing view.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfCreateFormBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etForm;

  /**
   * Refers to the root view, not a child, so layoutBox and getRoot() return the same object.
   */
  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final Spinner spnFormType;

  private DfCreateFormBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatEditText etForm, @NonNull MyLayoutBox layoutBox,
      @NonNull Spinner spnFormType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etForm = etForm;
    this.layoutBox = layoutBox;
    this.spnFormType = spnFormType;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself, so bind receives that root even when
    // it is added to parent below. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.df_create_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // btnSave, then etForm, then spnFormType. A break leaves id at the failing lookup, which the
    // code after the block reports.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etForm;
      AppCompatEditText etForm = ViewBindings.findChildViewById(rootView, id);
      if (etForm == null) {
        break missingId;
      }

      // Cast, not looked up, because findChildViewById does not examine the root. This throws
      // ClassCastException if the root is another type.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.spnFormType;
      Spinner spnFormType = ViewBindings.findChildViewById(rootView, id);
      if (spnFormType == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as layoutBox.
      return new DfCreateFormBinding((MyLayoutBox) rootView, btnSave, etForm, layoutBox,
          spnFormType);
    }
    // Produces a name such as com.torvavia.teachernotebook:id/spnFormType for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
