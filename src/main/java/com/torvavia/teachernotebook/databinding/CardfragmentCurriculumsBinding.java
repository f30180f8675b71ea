/*
 * Maps the _cardfragment_curriculums card layout onto typed fields. bind treats the CardView root
 * as cardView and then resolves six children by ID: a completion image, its surrounding
 * ConstraintLayout and four text views. It returns a binding or throws with the first ID it could
 * not find, while inflate only builds the tree and defers to bind.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

@SuppressWarnings("unused")
public final class CardfragmentCurriculumsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgIsComplete;

  @NonNull
  public final ConstraintLayout layoutCurriculumIsComplete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIsComplete;

  @NonNull
  public final TextView tvWeekName;

  private CardfragmentCurriculumsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgIsComplete, @NonNull ConstraintLayout layoutCurriculumIsComplete,
      @NonNull TextView tvContent, @NonNull TextView tvDay, @NonNull TextView tvIsComplete,
      @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgIsComplete = imgIsComplete;
    this.layoutCurriculumIsComplete = layoutCurriculumIsComplete;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvIsComplete = tvIsComplete;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardfragmentCurriculumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardfragmentCurriculumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the card is added to it afterwards if asked, so bind
    // always gets the CardView itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout._cardfragment_curriculums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardfragmentCurriculumsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned, so no break may be placed above the first
      // lookup. The throw reads id, which would then not be definitely assigned and would not
      // compile.
      CardView cardView = (CardView) rootView;

      // Lookups go in this order; if tvDay and tvWeekName were both absent, the exception would
      // name tvDay.
      id = R.id.imgIsComplete;
      ImageView imgIsComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgIsComplete == null) {
        break missingId;
      }

      id = R.id.layoutCurriculumIsComplete;
      ConstraintLayout layoutCurriculumIsComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurriculumIsComplete == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvIsComplete;
      TextView tvIsComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvIsComplete == null) {
        break missingId;
      }

      id = R.id.tvWeekName;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot() and as cardView, so both refer to one
      // CardView.
      return new CardfragmentCurriculumsBinding((CardView) rootView, cardView, imgIsComplete,
          layoutCurriculumIsComplete, tvContent, tvDay, tvIsComplete, tvWeekName);
    }
    // getResourceName yields the full package:type/entry name of id for the message and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
