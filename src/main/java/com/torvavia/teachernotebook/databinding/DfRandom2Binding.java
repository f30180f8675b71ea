/*
 * Holds direct references to the views of the df_random2 layout, whose root is a
 * MyLayoutBoxRandom. The layout has a student image and name, a spinner, an image value, a text
 * field, a save animation, a next button and several containers. Both inflate overloads inflate
 * the layout and pass the root to bind. bind treats every child as required and throws on the
 * first one it cannot find. When all are present it builds the instance through the private
 * constructor.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBoxRandom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DfRandom2Binding implements ViewBinding {
  @NonNull
  private final MyLayoutBoxRandom rootView;

  @NonNull
  public final LottieAnimationView animSave;

  @NonNull
  public final AppCompatImageButton btnImage;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final EditText etRandomForm3Value;

  @NonNull
  public final ImageView imgForm2Value;

  @NonNull
  public final CircleImageView imgRandomStudent;

  @NonNull
  public final MyLayoutBoxRandom layoutBox;

  @NonNull
  public final LinearLayout layoutForm2Spinner;

  @NonNull
  public final LinearLayout layoutForm2Value;

  @NonNull
  public final LinearLayout layoutForm3Save;

  @NonNull
  public final LinearLayout layoutForm3Value;

  @NonNull
  public final ConstraintLayout layoutRandom;

  /**
   * Typed as ConstraintLayout as it stands, so the view carrying this id must be a
   * ConstraintLayout or binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final TextView random2StudentName;

  @NonNull
  public final Spinner spnForm2Title;

  private DfRandom2Binding(@NonNull MyLayoutBoxRandom rootView,
      @NonNull LottieAnimationView animSave, @NonNull AppCompatImageButton btnImage,
      @NonNull LinearLayout btnNext, @NonNull EditText etRandomForm3Value,
      @NonNull ImageView imgForm2Value, @NonNull CircleImageView imgRandomStudent,
      @NonNull MyLayoutBoxRandom layoutBox, @NonNull LinearLayout layoutForm2Spinner,
      @NonNull LinearLayout layoutForm2Value, @NonNull LinearLayout layoutForm3Save,
      @NonNull LinearLayout layoutForm3Value, @NonNull ConstraintLayout layoutRandom,
      @NonNull ConstraintLayout linearLayout7, @NonNull LinearLayout linearLayout9,
      @NonNull LottieAnimationView loadingAnim, @NonNull TextView random2StudentName,
      @NonNull Spinner spnForm2Title) {
    this.rootView = rootView;
    this.animSave = animSave;
    this.btnImage = btnImage;
    this.btnNext = btnNext;
    this.etRandomForm3Value = etRandomForm3Value;
    this.imgForm2Value = imgForm2Value;
    this.imgRandomStudent = imgRandomStudent;
    this.layoutBox = layoutBox;
    this.layoutForm2Spinner = layoutForm2Spinner;
    this.layoutForm2Value = layoutForm2Value;
    this.layoutForm3Save = layoutForm3Save;
    this.layoutForm3Value = layoutForm3Value;
    this.layoutRandom = layoutRandom;
    this.linearLayout7 = linearLayout7;
    this.linearLayout9 = linearLayout9;
    this.loadingAnim = loadingAnim;
    this.random2StudentName = random2StudentName;
    this.spnForm2Title = spnForm2Title;
  }

  @Override
  @NonNull
  public MyLayoutBoxRandom getRoot() {
    return rootView;
  }

  @NonNull
  public static DfRandom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfRandom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.df_random2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfRandom2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Unlike df_random1, every lookup here ends in a break when it returns null, so no field of
      // this class can hold null.
      id = R.id.animSave;
      LottieAnimationView animSave = ViewBindings.findChildViewById(rootView, id);
      if (animSave == null) {
        break missingId;
      }

      id = R.id.btnImage;
      AppCompatImageButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etRandomForm3Value;
      // The generic lookup casts to the declared type. A view with this id that is not an EditText
      // causes ClassCastException instead of a missing-view error.
      EditText etRandomForm3Value = ViewBindings.findChildViewById(rootView, id);
      if (etRandomForm3Value == null) {
        break missingId;
      }

      id = R.id.imgForm2Value;
      ImageView imgForm2Value = ViewBindings.findChildViewById(rootView, id);
      if (imgForm2Value == null) {
        break missingId;
      }

      id = R.id.imgRandomStudent;
      CircleImageView imgRandomStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgRandomStudent == null) {
        break missingId;
      }

      // The root is reused as layoutBox, and the cast throws ClassCastException if the view passed
      // to bind is not a MyLayoutBoxRandom.
      MyLayoutBoxRandom layoutBox = (MyLayoutBoxRandom) rootView;

      id = R.id.layoutForm2Spinner;
      LinearLayout layoutForm2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm2Spinner == null) {
        break missingId;
      }

      id = R.id.layoutForm2Value;
      LinearLayout layoutForm2Value = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm2Value == null) {
        break missingId;
      }

      id = R.id.layoutForm3Save;
      LinearLayout layoutForm3Save = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm3Save == null) {
        break missingId;
      }

      id = R.id.layoutForm3Value;
      LinearLayout layoutForm3Value = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm3Value == null) {
        break missingId;
      }

      id = R.id.layoutRandom;
      ConstraintLayout layoutRandom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRandom == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The order of checks decides which id is reported. For example, if loadingAnim and
      // spnForm2Title are both absent, the message names loadingAnim.
      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.random2StudentName;
      TextView random2StudentName = ViewBindings.findChildViewById(rootView, id);
      if (random2StudentName == null) {
        break missingId;
      }

      id = R.id.spnForm2Title;
      Spinner spnForm2Title = ViewBindings.findChildViewById(rootView, id);
      if (spnForm2Title == null) {
        break missingId;
      }

      // The argument order must match the constructor. Many parameters share the LinearLayout or
      // ConstraintLayout types, so a swap would compile yet bind the wrong views.
      return new DfRandom2Binding((MyLayoutBoxRandom) rootView, animSave, btnImage, btnNext,
          etRandomForm3Value, imgForm2Value, imgRandomStudent, layoutBox, layoutForm2Spinner,
          layoutForm2Value, layoutForm3Save, layoutForm3Value, layoutRandom, linearLayout7,
          linearLayout9, loadingAnim, random2StudentName, spnForm2Title);
    }
    // Reached only through a break, so id holds the view that was not found. Its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
