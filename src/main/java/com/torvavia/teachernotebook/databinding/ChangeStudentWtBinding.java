/*
 * Binds the views of the change_student_wt layout into typed fields so callers reach them without
 * their own lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up ten child ids in a fixed order and builds the object only when all of them are found;
 * otherwise it throws, naming the first missing id. The root is held privately as a
 * ConstraintLayout and returned by getRoot, while the other views are public final fields set once
 * in the constructor.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChangeStudentWtBinding implements ViewBinding {
  /**
   * The root view, cast to ConstraintLayout by bind; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null once constructed, because bind checks every lookup
   * before it calls the private constructor.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etStudentValue;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final CircleImageView imgStudent;

  @NonNull
  public final LinearLayout layoutStudentName;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that builds an instance; it only stores the references it is
   * given.
   */
  private ChangeStudentWtBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnNext,
      @NonNull ConstraintLayout container, @NonNull EditText etStudentValue,
      @NonNull ImageView imgCancel, @NonNull ImageView imgNext, @NonNull CircleImageView imgStudent,
      @NonNull LinearLayout layoutStudentName, @NonNull LottieAnimationView loadingAnim,
      @NonNull TextView tvStudentName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.etStudentValue = etStudentValue;
    this.imgCancel = imgCancel;
    this.imgNext = imgNext;
    this.imgStudent = imgStudent;
    this.layoutStudentName = layoutStudentName;
    this.loadingAnim = loadingAnim;
    this.tvStudentName = tvStudentName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root, and nothing is
   * attached.
   */
  @NonNull
  public static ChangeStudentWtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeStudentWtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.change_student_wt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids in declaration order, and id always holds the id being checked. For
   * example, if the layout had btnNext, container and etStudentValue but no imgCancel, the fourth
   * check breaks with id set to R.id.imgCancel and the remaining views are never searched.
   */
  @NonNull
  public static ChangeStudentWtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etStudentValue;
      EditText etStudentValue = ViewBindings.findChildViewById(rootView, id);
      if (etStudentValue == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgStudent;
      CircleImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
      if (imgStudent == null) {
        break missingId;
      }

      id = R.id.layoutStudentName;
      LinearLayout layoutStudentName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentName == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, and only after every child was found.
      return new ChangeStudentWtBinding((ConstraintLayout) rootView, btnNext, container,
          etStudentValue, imgCancel, imgNext, imgStudent, layoutStudentName, loadingAnim,
          tvStudentName, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/imgCancel instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
