/*
 * Binds a row of a check box and a default-value TextView under a LinearLayout root. It has the
 * same shape as the edit-text default-value binding, with tvDefault as a TextView where that
 * binding has an EditText. inflate passes the inflated root to bind, which checks checkBox and
 * then tvDefault and throws a NullPointerException naming the first absent id.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;

/**
 * The fields are final and are set only on bind's successful path, so callers can use them without
 * null checks.
 */
public final class LayoutDefaultValueTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvDefault;

  private LayoutDefaultValueTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultValueTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultValueTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root layout params from parent without attaching it; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_default_value_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultValueTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it pointing at the view that was
    // not found, for the code after the block to report.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, and this happens
      // only after both children have been found.
      return new LayoutDefaultValueTextViewBinding((LinearLayout) rootView, checkBox, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
