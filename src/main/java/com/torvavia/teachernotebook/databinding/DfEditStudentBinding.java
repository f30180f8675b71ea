/*
 * Binds the df_edit_student layout, a MyLayoutBox root with thirty required children, to one typed
 * field per view. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up every child by ID in a fixed order, stops at the first one not found, and only when all are
 * present calls the private constructor with the full set. The order of the lookups decides which
 * missing view the error reports.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null once built; thirty come from ID lookups and layoutBox
 * comes from the root.
 */
public final class DfEditStudentBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final AppCompatButton btnEditStudent;

  /**
   * Both ConstraintLayout fields are searched for among the root's descendants, so they need not
   * be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEditStudentInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutParentInfo;

  /**
   * Like every field here, the dot and label TextViews are only held as references; this class
   * sets none of their properties.
   */
  @NonNull
  public final TextView dotDadName;

  @NonNull
  public final TextView dotDadPhone;

  @NonNull
  public final TextView dotMomName;

  @NonNull
  public final TextView dotMomPhone;

  /**
   * Declared as plain EditText, so a view of any EditText subclass binds here, but a view of
   * another type under this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final EditText etDadName;

  @NonNull
  public final EditText etDadPhone;

  @NonNull
  public final EditText etMomName;

  @NonNull
  public final EditText etMomPhone;

  @NonNull
  public final EditText etStudentName;

  @NonNull
  public final EditText etStudentNumber;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgFsidHorizontalLine;

  /**
   * The CircleImageView type comes from the de.hdodenhof library.
   */
  @NonNull
  public final CircleImageView imgStudent;

  @NonNull
  public final TextView labelDadName;

  @NonNull
  public final TextView labelDadPhone;

  @NonNull
  public final TextView labelEditStudentClassName;

  @NonNull
  public final TextView labelEditStudentName;

  @NonNull
  public final TextView labelEditStudentNumber;

  @NonNull
  public final TextView labelFsidEditStudentInfo;

  @NonNull
  public final TextView labelFsidParentInfo;

  @NonNull
  public final TextView labelFsidTwoDot;

  @NonNull
  public final TextView labelFsidTwoDot1;

  @NonNull
  public final TextView labelFsidTwoDot2;

  @NonNull
  public final TextView labelMomName;

  @NonNull
  public final TextView labelMomPhone;

  /**
   * Not looked up by ID: bind sets it to the root view, so it and getRoot() return one object.
   */
  @NonNull
  public final MyLayoutBox layoutBox;

  /**
   * SpinKitView comes from the com.github.ybq library; it is bound like any other child and must
   * be present.
   */
  @NonNull
  public final SpinKitView loadingAnimSpin;

  /**
   * Found last, so its absence is reported only when every other child and the root cast have
   * passed.
   */
  @NonNull
  public final Spinner spinnerClasses;

  /**
   * Private and reached only from bind, which passes the views in the declaration order of the
   * fields.
   */
  private DfEditStudentBinding(@NonNull MyLayoutBox rootView, @NonNull AppCompatButton btnEditStudent,
      @NonNull ConstraintLayout constraintLayoutEditStudentInfo,
      @NonNull ConstraintLayout constraintLayoutParentInfo, @NonNull TextView dotDadName,
      @NonNull TextView dotDadPhone, @NonNull TextView dotMomName, @NonNull TextView dotMomPhone,
      @NonNull EditText etDadName, @NonNull EditText etDadPhone, @NonNull EditText etMomName,
      @NonNull EditText etMomPhone, @NonNull EditText etStudentName,
      @NonNull EditText etStudentNumber, @NonNull ImageView imageView4,
      @NonNull ImageView imgFsidHorizontalLine, @NonNull CircleImageView imgStudent,
      @NonNull TextView labelDadName, @NonNull TextView labelDadPhone,
      @NonNull TextView labelEditStudentClassName, @NonNull TextView labelEditStudentName,
      @NonNull TextView labelEditStudentNumber, @NonNull TextView labelFsidEditStudentInfo,
      @NonNull TextView labelFsidParentInfo, @NonNull TextView labelFsidTwoDot,
      @NonNull TextView labelFsidTwoDot1, @NonNull TextView labelFsidTwoDot2,
      @NonNull TextView labelMomName, @NonNull TextView labelMomPhone,
      @NonNull MyLayoutBox layoutBox, @NonNull SpinKitView loadingAnimSpin,
      @NonNull Spinner spinnerClasses) {
    this.rootView = rootView;
    this.btnEditStudent = btnEditStudent;
    this.constraintLayoutEditStudentInfo = constraintLayoutEditStudentInfo;
    this.constraintLayoutParentInfo = constraintLayoutParentInfo;
    this.dotDadName = dotDadName;
    this.dotDadPhone = dotDadPhone;
    this.dotMomName = dotMomName;
    this.dotMomPhone = dotMomPhone;
    this.etDadName = etDadName;
    this.etDadPhone = etDadPhone;
    this.etMomName = etMomName;
    this.etMomPhone = etMomPhone;
    this.etStudentName = etStudentName;
    this.etStudentNumber = etStudentNumber;
    this.imageView4 = imageView4;
    this.imgFsidHorizontalLine = imgFsidHorizontalLine;
    this.imgStudent = imgStudent;
    this.labelDadName = labelDadName;
    this.labelDadPhone = labelDadPhone;
    this.labelEditStudentClassName = labelEditStudentClassName;
    this.labelEditStudentName = labelEditStudentName;
    this.labelEditStudentNumber = labelEditStudentNumber;
    this.labelFsidEditStudentInfo = labelFsidEditStudentInfo;
    this.labelFsidParentInfo = labelFsidParentInfo;
    this.labelFsidTwoDot = labelFsidTwoDot;
    this.labelFsidTwoDot1 = labelFsidTwoDot1;
    this.labelFsidTwoDot2 = labelFsidTwoDot2;
    this.labelMomName = labelMomName;
    this.labelMomPhone = labelMomPhone;
    this.layoutBox = layoutBox;
    this.loadingAnimSpin = loadingAnimSpin;
    this.spinnerClasses = spinnerClasses;
  }

  /**
   * Narrowed from ViewBinding's View return type to MyLayoutBox, so callers get the root box
   * without casting.
   */
  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false here; a parent, when given, only supplies layout parameters, and
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.df_edit_student, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs bind on the freshly inflated root, so a layout missing any required view fails here
    // with the same error as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static DfEditStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so breaking out of this block leaves id naming the view that
    // was not found.
    missingId: {
      // Lookups follow the field order; with several views missing, the error reports only the
      // first, such as btnEditStudent before etDadName.
      id = R.id.btnEditStudent;
      AppCompatButton btnEditStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnEditStudent == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEditStudentInfo;
      ConstraintLayout constraintLayoutEditStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditStudentInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutParentInfo;
      ConstraintLayout constraintLayoutParentInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutParentInfo == null) {
        break missingId;
      }

      id = R.id.dotDadName;
      TextView dotDadName = ViewBindings.findChildViewById(rootView, id);
      if (dotDadName == null) {
        break missingId;
      }

      id = R.id.dotDadPhone;
      TextView dotDadPhone = ViewBindings.findChildViewById(rootView, id);
      if (dotDadPhone == null) {
        break missingId;
      }

      id = R.id.dotMomName;
      TextView dotMomName = ViewBindings.findChildViewById(rootView, id);
      if (dotMomName == null) {
        break missingId;
      }

      id = R.id.dotMomPhone;
      TextView dotMomPhone = ViewBindings.findChildViewById(rootView, id);
      if (dotMomPhone == null) {
        break missingId;
      }

      id = R.id.etDadName;
      EditText etDadName = ViewBindings.findChildViewById(rootView, id);
      if (etDadName == null) {
        break missingId;
      }

      id = R.id.etDadPhone;
      EditText etDadPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDadPhone == null) {
        break missingId;
      }

      id = R.id.etMomName;
      EditText etMomName = ViewBindings.findChildViewById(rootView, id);
      if (etMomName == null) {
        break missingId;
      }

      id = R.id.etMomPhone;
      EditText etMomPhone = ViewBindings.findChildViewById(rootView, id);
      if (etMomPhone == null) {
        break missingId;
      }

      id = R.id.etStudentName;
      EditText etStudentName = ViewBindings.findChildViewById(rootView, id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.etStudentNumber;
      EditText etStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStudentNumber == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgFsidHorizontalLine;
      ImageView imgFsidHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (imgFsidHorizontalLine == null) {
        break missingId;
      }

      id = R.id.imgStudent;
      // imgStudent must resolve to a CircleImageView; a plain ImageView under that ID is found by
      // the lookup but fails the implicit cast on assignment.
      CircleImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.labelDadName;
      TextView labelDadName = ViewBindings.findChildViewById(rootView, id);
      if (labelDadName == null) {
        break missingId;
      }

      id = R.id.labelDadPhone;
      TextView labelDadPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelDadPhone == null) {
        break missingId;
      }

      id = R.id.labelEditStudentClassName;
      TextView labelEditStudentClassName = ViewBindings.findChildViewById(rootView, id);
      if (labelEditStudentClassName == null) {
        break missingId;
      }

      id = R.id.labelEditStudentName;
      TextView labelEditStudentName = ViewBindings.findChildViewById(rootView, id);
      if (labelEditStudentName == null) {
        break missingId;
      }

      id = R.id.labelEditStudentNumber;
      TextView labelEditStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelEditStudentNumber == null) {
        break missingId;
      }

      id = R.id.labelFsidEditStudentInfo;
      TextView labelFsidEditStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelFsidEditStudentInfo == null) {
        break missingId;
      }

      id = R.id.labelFsidParentInfo;
      TextView labelFsidParentInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelFsidParentInfo == null) {
        break missingId;
      }

      id = R.id.labelFsidTwoDot;
      TextView labelFsidTwoDot = ViewBindings.findChildViewById(rootView, id);
      if (labelFsidTwoDot == null) {
        break missingId;
      }

      id = R.id.labelFsidTwoDot1;
      TextView labelFsidTwoDot1 = ViewBindings.findChildViewById(rootView, id);
      if (labelFsidTwoDot1 == null) {
        break missingId;
      }

      id = R.id.labelFsidTwoDot2;
      TextView labelFsidTwoDot2 = ViewBindings.findChildViewById(rootView, id);
      if (labelFsidTwoDot2 == null) {
        break missingId;
      }

      id = R.id.labelMomName;
      TextView labelMomName = ViewBindings.findChildViewById(rootView, id);
      if (labelMomName == null) {
        break missingId;
      }

      id = R.id.labelMomPhone;
      TextView labelMomPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelMomPhone == null) {
        break missingId;
      }

      // The cast runs between the labelMomPhone and loadingAnimSpin lookups, so a root that is not
      // a MyLayoutBox throws ClassCastException only after the first twenty-eight lookups succeed.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      // These last two lookups come after the cast, so they are never tried when the root has the
      // wrong type.
      id = R.id.loadingAnimSpin;
      SpinKitView loadingAnimSpin = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimSpin == null) {
        break missingId;
      }

      id = R.id.spinnerClasses;
      Spinner spinnerClasses = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClasses == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the root is passed once as rootView and
      // once as layoutBox.
      return new DfEditStudentBinding((MyLayoutBox) rootView, btnEditStudent,
          constraintLayoutEditStudentInfo, constraintLayoutParentInfo, dotDadName, dotDadPhone,
          dotMomName, dotMomPhone, etDadName, etDadPhone, etMomName, etMomPhone, etStudentName,
          etStudentNumber, imageView4, imgFsidHorizontalLine, imgStudent, labelDadName,
          labelDadPhone, labelEditStudentClassName, labelEditStudentName, labelEditStudentNumber,
          labelFsidEditStudentInfo, labelFsidParentInfo, labelFsidTwoDot, labelFsidTwoDot1,
          labelFsidTwoDot2, labelMomName, labelMomPhone, layoutBox, loadingAnimSpin, spinnerClasses);
    }
    // With etMomName absent, id is R.id.etMomName, and the message is "Missing required view with
    // ID: " followed by its full resource name in package:id/etMomName form.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException for every missing view; only the message says which
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
