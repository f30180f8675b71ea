/*
 * Wraps the in-app billing fragment layout as typed fields, one for each view the screen code
 * reads or writes. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up all
 * sixteen required children by id in a fixed order. It builds the object only when every child is
 * present; otherwise it throws, naming the first id that was missing. All fields are final, so a
 * binding stays tied to one view tree for its whole life.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

public final class FragmentInAppBillingBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBilling;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field is typed as ConstraintLayout, so the view with this id in the layout must be a
   * ConstraintLayout or a subclass. Otherwise the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutBillingInfo;

  @NonNull
  public final ConstraintLayout layoutPremiumInfo;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBuyDetail;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvPurchaseDate;

  /**
   * The constructor is private so that instances come only from bind, which passes views found
   * under one root.
   */
  private FragmentInAppBillingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBilling,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout layoutBillingInfo,
      @NonNull ConstraintLayout layoutPremiumInfo, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull TextView textView11, @NonNull TextView textView14,
      @NonNull TextView textView18, @NonNull TextView textView5, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvBuyDetail, @NonNull TextView tvEndDay,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvPurchaseDate) {
    this.rootView = rootView;
    this.btnBilling = btnBilling;
    this.imageView2 = imageView2;
    this.layoutBillingInfo = layoutBillingInfo;
    this.layoutPremiumInfo = layoutPremiumInfo;
    this.line1 = line1;
    this.line2 = line2;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvBuyDetail = tvBuyDetail;
    this.tvEndDay = tvEndDay;
    this.tvExpirationDate = tvExpirationDate;
    this.tvPurchaseDate = tvPurchaseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentInAppBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, and the attach is done by hand below. When parent
    // is non-null, the inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout._fragment_in_app_billing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInAppBillingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block. When several views are
      // missing, only the earliest in this sequence is reported.
      id = R.id.btnBilling;
      Button btnBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnBilling == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutBillingInfo;
      ConstraintLayout layoutBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingInfo == null) {
        break missingId;
      }

      id = R.id.layoutPremiumInfo;
      ConstraintLayout layoutPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumInfo == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvBuyDetail;
      TextView tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tvEndDay;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentInAppBillingBinding((ConstraintLayout) rootView, btnBilling, imageView2,
          layoutBillingInfo, layoutPremiumInfo, line1, line2, textView11, textView14, textView18,
          textView5, textView8, textView9, tvBuyDetail, tvEndDay, tvExpirationDate, tvPurchaseDate);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the @NonNull return promise. The
    // message carries the name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
