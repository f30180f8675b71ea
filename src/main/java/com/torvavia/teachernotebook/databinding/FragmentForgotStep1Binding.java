/*
 * Gives typed access to the views of the first forgot-password step layout, whose root is a
 * ScrollView. Callers either inflate the layout or pass an already inflated root to bind. bind
 * looks up each of the five required children by id, in turn, and builds the holder only if all of
 * them are found. Otherwise it throws an exception naming the first missing id. All fields are
 * final and set once in the private constructor, so a binding always refers to the view tree it
 * was built from.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvavia.teachernotebook.R;
import com.vinay.stepview.HorizontalStepView;

public final class FragmentForgotStep1Binding implements ViewBinding {

    @NonNull public final AppCompatButton btnReset;

    @NonNull public final TextInputEditText etMail;

    @NonNull public final HorizontalStepView horizontalStepView;

    @NonNull public final ImageView imageViewLogo;

    @NonNull public final LinearLayout linearLayoutUserLoginEdittext;

    /**
     * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
     * as a plain View.
     */
    @NonNull private final ScrollView rootView;

    private FragmentForgotStep1Binding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnReset, @NonNull TextInputEditText etMail, @NonNull HorizontalStepView horizontalStepView, @NonNull ImageView imageViewLogo, @NonNull LinearLayout linearLayoutUserLoginEdittext) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.etMail = etMail;
        this.horizontalStepView = horizontalStepView;
        this.imageViewLogo = imageViewLogo;
        this.linearLayoutUserLoginEdittext = linearLayoutUserLoginEdittext;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is returned detached, for the caller to add
        // wherever it needs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that layout params can be generated from it, but attachToRoot is
        // false. This way the inflater returns the layout's own root instead of the parent, and
        // the root is added by hand only when requested.
        View root = inflater.inflate(R.layout._fragment_forgot_step1, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotStep1Binding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out while id still holds the id that failed.
        // For example, if etMail is missing, id equals R.id.etMail when the message is built.
        missingId: {
            id = R.id.btnReset;
            AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.etMail;
            TextInputEditText etMail = ViewBindings.findChildViewById(rootView, id);
            if (etMail == null) {
                break missingId;
            }

            id = R.id.horizontalStepView;
            HorizontalStepView horizontalStepView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalStepView == null) {
                break missingId;
            }

            id = R.id.imageViewLogo;
            ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.linearLayoutUserLoginEdittext;
            LinearLayout linearLayoutUserLoginEdittext = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutUserLoginEdittext == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ScrollView.
            return new FragmentForgotStep1Binding((ScrollView) rootView, btnReset, etMail,
                    horizontalStepView, imageViewLogo, linearLayoutUserLoginEdittext);
        }
        // Turns the numeric id into its full resource name, so the message identifies the missing
        // view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
