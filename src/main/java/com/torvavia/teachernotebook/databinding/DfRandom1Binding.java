/*
 * Holds direct references to the views of the df_random1 layout, whose root is a
 * MyLayoutBoxRandom. The layout has a student image, a student name, positive and negative counts,
 * next, positive and negative buttons, and a loading animation. Both inflate overloads inflate the
 * layout and pass the root to bind. bind requires most children but accepts four LinearLayouts
 * being absent. Those four are stored as nullable fields instead of causing a failure.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DfRandom1Binding implements ViewBinding {
  @NonNull
  private final MyLayoutBoxRandom rootView;

  @NonNull
  public final AppCompatImageButton btnImage;

  @NonNull
  public final LinearLayout btnNeg;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPos;

  @NonNull
  public final CircleImageView imgStudent;

  @NonNull
  public final MyLayoutBoxRandom layoutBox;

  @NonNull
  public final ConstraintLayout layoutForm1Value;

  /**
   * This field and the next three may be null because bind never checks their lookups. Callers
   * must test them before use.
   */
  @Nullable
  public final LinearLayout linearLayout2;

  @Nullable
  public final LinearLayout linearLayout3;

  @Nullable
  public final LinearLayout linearLayout5;

  @Nullable
  public final LinearLayout linearLayout6;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final TextView random1NegCount;

  @NonNull
  public final TextView random1PosCount;

  @NonNull
  public final TextView random1StudentName;

  private DfRandom1Binding(@NonNull MyLayoutBoxRandom rootView,
      @NonNull AppCompatImageButton btnImage, @NonNull LinearLayout btnNeg,
      @NonNull LinearLayout btnNext, @NonNull LinearLayout btnPos,
      @NonNull CircleImageView imgStudent, @NonNull MyLayoutBoxRandom layoutBox,
      @NonNull ConstraintLayout layoutForm1Value, @Nullable LinearLayout linearLayout2,
      @Nullable LinearLayout linearLayout3, @Nullable LinearLayout linearLayout5,
      @Nullable LinearLayout linearLayout6, @NonNull LottieAnimationView loadingAnim,
      @NonNull TextView random1NegCount, @NonNull TextView random1PosCount,
      @NonNull TextView random1StudentName) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnNeg = btnNeg;
    this.btnNext = btnNext;
    this.btnPos = btnPos;
    this.imgStudent = imgStudent;
    this.layoutBox = layoutBox;
    this.layoutForm1Value = layoutForm1Value;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.loadingAnim = loadingAnim;
    this.random1NegCount = random1NegCount;
    this.random1PosCount = random1PosCount;
    this.random1StudentName = random1StudentName;
  }

  @Override
  @NonNull
  public MyLayoutBoxRandom getRoot() {
    return rootView;
  }

  @NonNull
  public static DfRandom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfRandom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching happens in the branch
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.df_random1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfRandom1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Required views are checked in this order and the first missing one ends the search. The
      // exception names only that one, even if later views are also absent.
      id = R.id.btnImage;
      AppCompatImageButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnNeg;
      LinearLayout btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPos;
      LinearLayout btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.imgStudent;
      CircleImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      // The root view is itself the layout box, and the cast throws ClassCastException if the view
      // passed in is not a MyLayoutBoxRandom.
      MyLayoutBoxRandom layoutBox = (MyLayoutBoxRandom) rootView;

      id = R.id.layoutForm1Value;
      ConstraintLayout layoutForm1Value = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm1Value == null) {
        break missingId;
      }

      // The optional lookups reassign id but have no break, so a missing optional view is stored
      // as null and binding continues.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten here, so the error message can name only a required view. The last value
      // an optional lookup set never reaches the throw.
      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.random1NegCount;
      TextView random1NegCount = ViewBindings.findChildViewById(rootView, id);
      if (random1NegCount == null) {
        break missingId;
      }

      id = R.id.random1PosCount;
      TextView random1PosCount = ViewBindings.findChildViewById(rootView, id);
      if (random1PosCount == null) {
        break missingId;
      }

      id = R.id.random1StudentName;
      TextView random1StudentName = ViewBindings.findChildViewById(rootView, id);
      if (random1StudentName == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Many are LinearLayouts, so
      // swapping two of them would compile but bind the wrong views.
      return new DfRandom1Binding((MyLayoutBoxRandom) rootView, btnImage, btnNeg, btnNext, btnPos,
          imgStudent, layoutBox, layoutForm1Value, linearLayout2, linearLayout3, linearLayout5,
          linearLayout6, loadingAnim, random1NegCount, random1PosCount, random1StudentName);
    }
    // Runs only after a break. It turns the id that failed into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
