/*
 * Holds the views of the mark-type selection screen under a ConstraintLayout root: an add button
 * and two RecyclerViews, one for default mark types and one for user mark types. inflate builds
 * the view tree and passes it to bind, which finds each required view by id in order. bind throws
 * a NullPointerException naming the first id it cannot find; otherwise every field is non-null.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class SelectMarkTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNewMarkType;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutSelectMarkType;

  @NonNull
  public final RecyclerView rvMarkTypesDefault;

  @NonNull
  public final RecyclerView rvMarkTypesUser;

  private SelectMarkTypeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNewMarkType, @NonNull ConstraintLayout layoutSelectMarkType,
      @NonNull RecyclerView rvMarkTypesDefault, @NonNull RecyclerView rvMarkTypesUser) {
    this.rootView = rootView;
    this.btnAddNewMarkType = btnAddNewMarkType;
    this.layoutSelectMarkType = layoutSelectMarkType;
    this.rvMarkTypesDefault = rvMarkTypesDefault;
    this.rvMarkTypesUser = rvMarkTypesUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMarkTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMarkTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens below so that bind
    // always receives the inflated root; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.select_mark_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMarkTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss breaks out with id set to that view's id, so
    // later views are not searched.
    missingId: {
      id = R.id.btnAddNewMarkType;
      Button btnAddNewMarkType = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewMarkType == null) {
        break missingId;
      }

      // Casting rootView needs the layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      ConstraintLayout layoutSelectMarkType = (ConstraintLayout) rootView;

      id = R.id.rvMarkTypesDefault;
      RecyclerView rvMarkTypesDefault = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkTypesDefault == null) {
        break missingId;
      }

      id = R.id.rvMarkTypesUser;
      RecyclerView rvMarkTypesUser = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkTypesUser == null) {
        break missingId;
      }

      return new SelectMarkTypeFragmentBinding((ConstraintLayout) rootView, btnAddNewMarkType,
          layoutSelectMarkType, rvMarkTypesDefault, rvMarkTypesUser);
    }
    // Reached only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
