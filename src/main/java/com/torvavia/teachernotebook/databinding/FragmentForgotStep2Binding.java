/*
 * Gives typed access to the views of the second forgot-password step layout: a confirm button, a
 * password field, a step indicator, a logo and a field container inside a root ScrollView. The
 * holder is built in one of two ways: inflate creates the view tree and then delegates to bind, or
 * bind receives an existing root. bind checks each required child in a fixed order, and the first
 * one that is absent stops construction with an exception naming its id. The references are final,
 * so one binding instance serves a single inflated tree for its whole life.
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

public final class FragmentForgotStep2Binding implements ViewBinding {

    @NonNull public final AppCompatButton btnConfirmPassword;

    @NonNull public final TextInputEditText etPassword;

    @NonNull public final HorizontalStepView horizontalStepView;

    @NonNull public final ImageView imageViewLogo;

    @NonNull public final LinearLayout linearLayoutUserLoginEdittext;

    /**
     * The root stays private and is reached through getRoot, typed as ScrollView.
     */
    @NonNull private final ScrollView rootView;

    private FragmentForgotStep2Binding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton btnConfirmPassword, @NonNull TextInputEditText etPassword,
            @NonNull HorizontalStepView horizontalStepView, @NonNull ImageView imageViewLogo,
            @NonNull LinearLayout linearLayoutUserLoginEdittext) {
        this.rootView = rootView;
        this.btnConfirmPassword = btnConfirmPassword;
        this.etPassword = etPassword;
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
    public static FragmentForgotStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container; the caller attaches the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this layout's root rather than the
        // parent. The parent is still passed so that it can supply layout params.
        View root = inflater.inflate(R.layout._fragment_forgot_step2, parent, false);
        if (attachToParent) {
            // Adding the view manually keeps the same root for both outcomes. A null parent
            // combined with attachToParent true is not handled here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotStep2Binding bind(@NonNull View rootView) {
        int id;
        // Each null lookup leaves the labelled block with id pointing at the view that was not
        // found. Later lookups are skipped, so only the first missing view is reported.
        missingId: {
            id = R.id.btnConfirmPassword;
            AppCompatButton btnConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPassword == null) {
                break missingId;
            }

            id = R.id.etPassword;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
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

            // The root must really be a ScrollView, or this cast throws ClassCastException before
            // the holder exists.
            return new FragmentForgotStep2Binding((ScrollView) rootView, btnConfirmPassword,
                    etPassword, horizontalStepView, imageViewLogo, linearLayoutUserLoginEdittext);
        }
        // getResourceName converts the id into a name of the form package:type/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
