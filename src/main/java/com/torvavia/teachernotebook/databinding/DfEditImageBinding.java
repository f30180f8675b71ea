/*
 * Binds the df_edit_image layout to a typed holder of its select button and root box. The inflate
 * overloads inflate the layout and pass the root to bind, which checks that the button exists and
 * that the root is a MyLayoutBox before building the instance.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfEditImageBinding implements ViewBinding {
  @NonNull
  private final MyLayoutBox rootView;

  @NonNull
  public final Button btnSelectImage;

  /**
   * Refers to the same view as rootView, taken from the root by a cast.
   */
  @NonNull
  public final MyLayoutBox layoutBox;

  private DfEditImageBinding(@NonNull MyLayoutBox rootView, @NonNull Button btnSelectImage,
      @NonNull MyLayoutBox layoutBox) {
    this.rootView = rootView;
    this.btnSelectImage = btnSelectImage;
    this.layoutBox = layoutBox;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent here only shapes layout parameters, and
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.df_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSelectImage;
      Button btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      // A root that is not a MyLayoutBox throws ClassCastException here, after the button lookup
      // has already succeeded.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      return new DfEditImageBinding((MyLayoutBox) rootView, btnSelectImage, layoutBox);
    }
    // Only reached when btnSelectImage is missing, so id is always R.id.btnSelectImage and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
