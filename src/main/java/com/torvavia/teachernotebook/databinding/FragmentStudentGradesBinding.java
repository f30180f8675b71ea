/*
 * Binds the student grades layout to typed fields. Each inflate overload builds the tree from
 * R.layout._fragment_student_grades and passes its root to bind. Bind finds the two charts, the
 * lesson spinner, the text views and the containers by id, and then the private constructor stores
 * them. Direct calls to bind share the same lookup path and the same failure, a
 * NullPointerException naming the first absent id.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.torvavia.teachernotebook.R;

/**
 * Each instance holds final references into one view tree. BarChart and PieChart come from the
 * charting library, and the binding only exposes them without setting any data on them.
 */
public final class FragmentStudentGradesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final ConstraintLayout constraintStudentNote;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final Spinner spinnerLessons;

    @NonNull
    public final TextView tvEmptyStudentNotes;

    @NonNull
    public final TextView tvStudentName;

    @NonNull
    public final TextView tvTotalAverage;

    /**
     * Reached only from bind, with every argument already checked to be non-null.
     */
    private FragmentStudentGradesBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarChart barChart, @NonNull ConstraintLayout constraintStudentNote,
            @NonNull LinearLayout linearLayout4, @NonNull PieChart pieChart,
            @NonNull Spinner spinnerLessons, @NonNull TextView tvEmptyStudentNotes,
            @NonNull TextView tvStudentName, @NonNull TextView tvTotalAverage) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.constraintStudentNote = constraintStudentNote;
        this.linearLayout4 = linearLayout4;
        this.pieChart = pieChart;
        this.spinnerLessons = spinnerLessons;
        this.tvEmptyStudentNotes = tvEmptyStudentNotes;
        this.tvStudentName = tvStudentName;
        this.tvTotalAverage = tvTotalAverage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudentGradesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudentGradesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned value the new root. The addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout._fragment_student_grades, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudentGradesBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its id for the error below.
        int id;
        // The first miss breaks out with id set to that view. For example, with spinnerLessons and
        // tvTotalAverage both missing, only spinnerLessons is reported.
        missingId: {
            id = R.id.barChart;
            BarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.constraintStudentNote;
            ConstraintLayout constraintStudentNote = ViewBindings.findChildViewById(rootView, id);
            if (constraintStudentNote == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.spinnerLessons;
            Spinner spinnerLessons = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLessons == null) {
                break missingId;
            }

            id = R.id.tvEmptyStudentNotes;
            TextView tvEmptyStudentNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyStudentNotes == null) {
                break missingId;
            }

            id = R.id.tvStudentName;
            TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentName == null) {
                break missingId;
            }

            id = R.id.tvTotalAverage;
            TextView tvTotalAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAverage == null) {
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout; a different root class throws
            // ClassCastException even when all eight children exist.
            return new FragmentStudentGradesBinding((ConstraintLayout) rootView, barChart,
                    constraintStudentNote, linearLayout4, pieChart, spinnerLessons,
                    tvEmptyStudentNotes, tvStudentName, tvTotalAverage);
        }
        // Builds the message from the resource name, such as one ending in id/pieChart, and throws
        // instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
