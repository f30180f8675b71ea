/*
 * Wraps widget_empty_text_view, whose root is itself a TextView, so the holder has no children to
 * look up. bind checks only for null. It then casts the root to TextView and stores that same
 * object twice, as rootView and as widgetTvEmpty.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvavia.teachernotebook.R;

public final class WidgetEmptyTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView widgetTvEmpty;

  private WidgetEmptyTextViewBinding(@NonNull TextView rootView, @NonNull TextView widgetTvEmpty) {
    this.rootView = rootView;
    this.widgetTvEmpty = widgetTvEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_empty_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmptyTextViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null, so this check turns that case
    // into a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView widgetTvEmpty = (TextView) rootView;

    return new WidgetEmptyTextViewBinding((TextView) rootView, widgetTvEmpty);
  }
}
