/*
 * Binds the _cardfragment_curriculums_empty card. bind resolves an add button, a title and a
 * message text view by ID under a CardView root, which doubles as the cardView field, and throws
 * naming the first missing ID.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

@SuppressWarnings("unused")
public final class CardfragmentCurriculumsEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddNewCurriculum;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEmptyCurriculum;

  private CardfragmentCurriculumsEmptyBinding(@NonNull CardView rootView,
      @NonNull Button btnAddNewCurriculum, @NonNull CardView cardView, @NonNull TextView title,
      @NonNull TextView tvEmptyCurriculum) {
    this.rootView = rootView;
    this.btnAddNewCurriculum = btnAddNewCurriculum;
    this.cardView = cardView;
    this.title = title;
    this.tvEmptyCurriculum = tvEmptyCurriculum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardfragmentCurriculumsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardfragmentCurriculumsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the card root; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout._cardfragment_curriculums_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardfragmentCurriculumsEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so id is set before any break can reach the throw.
      id = R.id.btnAddNewCurriculum;
      Button btnAddNewCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCurriculum == null) {
        break missingId;
      }

      // The root cast sits between lookups and cannot break out; a root that is not a CardView
      // throws ClassCastException here instead.
      CardView cardView = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If both title and tvEmptyCurriculum were missing, only title would be reported, since the
      // check order decides which ID reaches the message.
      id = R.id.tvEmptyCurriculum;
      TextView tvEmptyCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCurriculum == null) {
        break missingId;
      }

      return new CardfragmentCurriculumsEmptyBinding((CardView) rootView, btnAddNewCurriculum,
          cardView, title, tvEmptyCurriculum);
    }
    // id is the ID of the lookup that failed. getResourceName turns it into a readable resource
    // name and throws Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
