/*
 * Binds the df_create_form2_title layout, whose root must be a MyLayoutBox, to typed fields. These
 * are two image buttons, a save button, two AppCompatEditText inputs, an image view and two nested
 * LinearLayouts. Both inflate overloads inflate without attaching and then call bind, which also
 * works on an already-inflated view. bind searches eight descendants by id in a fixed order and
 * casts the root, which it also stores as layoutBox. Construction happens only when every lookup
 * succeeds. Otherwise a NullPointerException reports the first missing id.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfCreateForm2TitleBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  /**
   * btnNext and btnPrev are AppCompatImageButton, so a layout that declares these ids with an
   * incompatible view class fails at the assignment in bind rather than returning null.
   */
  @NonNull
  public final AppCompatImageButton btnNext;

  @NonNull
  public final AppCompatImageButton btnPrev;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etForm2Title;

  @NonNull
  public final AppCompatEditText etForm2Value;

  @NonNull
  public final AppCompatImageView imgSwt;

  /**
   * Same object as the root; bind casts rootView instead of searching, so layoutBox == getRoot().
   */
  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final LinearLayout layoutForm2;

  @NonNull
  public final LinearLayout layoutForm3;

  /**
   * Private; bind supplies every argument and has already confirmed none of the looked-up views is
   * null.
   */
  private DfCreateForm2TitleBinding(@NonNull MyLayoutBox rootView,
      @NonNull AppCompatImageButton btnNext, @NonNull AppCompatImageButton btnPrev,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatEditText etForm2Title,
      @NonNull AppCompatEditText etForm2Value, @NonNull AppCompatImageView imgSwt,
      @NonNull MyLayoutBox layoutBox, @NonNull LinearLayout layoutForm2,
      @NonNull LinearLayout layoutForm3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSave = btnSave;
    this.etForm2Title = etForm2Title;
    this.etForm2Value = etForm2Value;
    this.imgSwt = imgSwt;
    this.layoutBox = layoutBox;
    this.layoutForm2 = layoutForm2;
    this.layoutForm3 = layoutForm3;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfCreateForm2TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfCreateForm2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches manually, so the binding always wraps the layout root.
    // Requesting attachment with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.df_create_form2_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfCreateForm2TitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On break, control jumps past the return to the exception below, with id naming the lookup
    // that failed. Views after that point are not searched.
    missingId: {
      id = R.id.btnNext;
      AppCompatImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      AppCompatImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etForm2Title;
      AppCompatEditText etForm2Title = ViewBindings.findChildViewById(rootView, id);
      if (etForm2Title == null) {
        break missingId;
      }

      id = R.id.etForm2Value;
      AppCompatEditText etForm2Value = ViewBindings.findChildViewById(rootView, id);
      if (etForm2Value == null) {
        break missingId;
      }

      id = R.id.imgSwt;
      AppCompatImageView imgSwt = ViewBindings.findChildViewById(rootView, id);
      if (imgSwt == null) {
        break missingId;
      }

      // The root is cast between the imgSwt and layoutForm2 lookups. A non-MyLayoutBox root throws
      // ClassCastException here, after the first six views were found but before the last two are
      // checked.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.layoutForm2;
      LinearLayout layoutForm2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm2 == null) {
        break missingId;
      }

      id = R.id.layoutForm3;
      LinearLayout layoutForm3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm3 == null) {
        break missingId;
      }

      // rootView is cast a second time. The same reference goes into both rootView and layoutBox.
      return new DfCreateForm2TitleBinding((MyLayoutBox) rootView, btnNext, btnPrev, btnSave,
          etForm2Title, etForm2Value, imgSwt, layoutBox, layoutForm2, layoutForm3);
    }
    // For a missing layoutForm3, the message reads Missing required view with ID:
    // com.torvavia.teachernotebook:id/layoutForm3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
