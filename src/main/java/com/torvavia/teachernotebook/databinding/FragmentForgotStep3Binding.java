/*
 * Gives typed access to the views of the third forgot-password step layout: an update button, two
 * password fields, a step indicator, a logo and a field container under a ScrollView root. inflate
 * creates the view tree and hands it to bind. bind fetches the six required children in order and
 * builds the holder only when every lookup succeeds. If one fails, the method throws a
 * NullPointerException whose message names the first absent id, and no partly filled binding is
 * ever returned. The fields are final after the private constructor, so callers always read the
 * views of the tree they bound.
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

public final class FragmentForgotStep3Binding implements ViewBinding {

    @NonNull public final AppCompatButton btnUpdatePassword;

    /**
     * First of the two password fields. The second, etPassword2, is looked up separately and must
     * also be present for binding to succeed.
     */
    @NonNull public final TextInputEditText etPassword;

    @NonNull public final TextInputEditText etPassword2;

    @NonNull public final HorizontalStepView horizontalStepView;

    @NonNull public final ImageView imageViewLogo;

    @NonNull public final LinearLayout linearLayoutUserLoginEdittext;

    /**
     * Private root, returned as a ScrollView by getRoot.
     */
    @NonNull private final ScrollView rootView;

    private FragmentForgotStep3Binding(@NonNull ScrollView rootView,
            @NonNull AppCompatButton btnUpdatePassword, @NonNull TextInputEditText etPassword,
            @NonNull TextInputEditText etPassword2, @NonNull HorizontalStepView horizontalStepView,
            @NonNull ImageView imageViewLogo, @NonNull LinearLayout linearLayoutUserLoginEdittext) {
        this.rootView = rootView;
        this.btnUpdatePassword = btnUpdatePassword;
        this.etPassword = etPassword;
        this.etPassword2 = etPassword2;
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
    public static FragmentForgotStep3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and leaves the root unattached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself. If it
        // attached, it would return the parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout._fragment_forgot_step3, parent, false);
        if (attachToParent) {
            // The root is attached by hand only on request. parent must be non-null when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotStep3Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: button, first password, second password, step view, logo,
        // container. The first null one breaks out with id naming it. For example, if both
        // password fields are absent, only R.id.etPassword is reported.
        missingId: {
            id = R.id.btnUpdatePassword;
            AppCompatButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatePassword == null) {
                break missingId;
            }

            id = R.id.etPassword;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etPassword2;
            TextInputEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (etPassword2 == null) {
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

            // Casting the root to ScrollView throws ClassCastException if the bound tree has a
            // different root type.
            return new FragmentForgotStep3Binding((ScrollView) rootView, btnUpdatePassword,
                    etPassword, etPassword2, horizontalStepView, imageViewLogo,
                    linearLayoutUserLoginEdittext);
        }
        // The numeric id is resolved to its resource name, so the exception message names the view
        // instead of giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
