/*
 * Wraps the df_add_lesson_time_table layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind can also be called on
 * a view inflated elsewhere. bind finds fourteen descendant views by id and casts the root to
 * MyLayoutBox. It then passes everything to the private constructor. If a required view is absent,
 * no binding is built and a NullPointerException names the first id that failed, in lookup order.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavia.teachernotebook.R;
import com.torvavia.teachernotebook.views.MyLayoutBox;

public final class DfAddLessonTimeTableBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the same object as layoutBox, because bind
   * passes the cast root into both parameters.
   */
  @NonNull
  private final MyLayoutBox rootView;

  /**
   * The ten colorN views are checked one by one from color0 to color9. If a layout lacks color4,
   * bind finds color0 through color3 and then stops at color4.
   */
  @NonNull
  public final ImageView color0;

  @NonNull
  public final ImageView color1;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final ImageView color3;

  @NonNull
  public final ImageView color4;

  @NonNull
  public final ImageView color5;

  @NonNull
  public final ImageView color6;

  @NonNull
  public final ImageView color7;

  @NonNull
  public final ImageView color8;

  @NonNull
  public final ImageView color9;

  @NonNull
  public final View divider2;

  /**
   * Unlike the other public fields, this refers to the root itself rather than a child, so
   * layoutBox == getRoot() for every instance.
   */
  @NonNull
  public final MyLayoutBox layoutBox;

  @NonNull
  public final ProgressBar progressLessons;

  @NonNull
  public final RecyclerView rvAddLessonTimeTable;

  @NonNull
  public final TextView tvEmptyLesson;

  /**
   * Private, so instances only come from bind, which has already rejected every null lookup result
   * before calling it.
   */
  private DfAddLessonTimeTableBinding(@NonNull MyLayoutBox rootView, @NonNull ImageView color0,
      @NonNull ImageView color1, @NonNull ImageView color2, @NonNull ImageView color3,
      @NonNull ImageView color4, @NonNull ImageView color5, @NonNull ImageView color6,
      @NonNull ImageView color7, @NonNull ImageView color8, @NonNull ImageView color9,
      @NonNull View divider2, @NonNull MyLayoutBox layoutBox, @NonNull ProgressBar progressLessons,
      @NonNull RecyclerView rvAddLessonTimeTable, @NonNull TextView tvEmptyLesson) {
    this.rootView = rootView;
    this.color0 = color0;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.divider2 = divider2;
    this.layoutBox = layoutBox;
    this.progressLessons = progressLessons;
    this.rvAddLessonTimeTable = rvAddLessonTimeTable;
    this.tvEmptyLesson = tvEmptyLesson;
  }

  @Override
  @NonNull
  public MyLayoutBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DfAddLessonTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere. The caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfAddLessonTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the inflater returns the layout's own root rather than the
    // parent. That root is what bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.df_add_lesson_time_table, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfAddLessonTimeTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the resource id of the lookup that failed.
    missingId: {
      // id is set before each lookup so that, on failure, it names exactly the view that was not
      // found rather than an earlier one.
      id = R.id.color0;
      // findChildViewById searches the root's descendants, not the root itself, so it returns null
      // when the id exists only on the root.
      ImageView color0 = ViewBindings.findChildViewById(rootView, id);
      if (color0 == null) {
        break missingId;
      }

      id = R.id.color1;
      ImageView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      ImageView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      ImageView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      ImageView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      ImageView color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      ImageView color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      ImageView color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      ImageView color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color9;
      ImageView color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. If the layout's root is not a
      // MyLayoutBox, this throws ClassCastException before the last three views are checked.
      MyLayoutBox layoutBox = (MyLayoutBox) rootView;

      id = R.id.progressLessons;
      ProgressBar progressLessons = ViewBindings.findChildViewById(rootView, id);
      if (progressLessons == null) {
        break missingId;
      }

      id = R.id.rvAddLessonTimeTable;
      RecyclerView rvAddLessonTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (rvAddLessonTimeTable == null) {
        break missingId;
      }

      id = R.id.tvEmptyLesson;
      TextView tvEmptyLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLesson == null) {
        break missingId;
      }

      return new DfAddLessonTimeTableBinding((MyLayoutBox) rootView, color0, color1, color2, color3,
          color4, color5, color6, color7, color8, color9, divider2, layoutBox, progressLessons,
          rvAddLessonTimeTable, tvEmptyLesson);
    }
    // Converts the numeric id into its full resource name. For example, when tvEmptyLesson is
    // missing, the message ends with com.torvavia.teachernotebook:id/tvEmptyLesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
