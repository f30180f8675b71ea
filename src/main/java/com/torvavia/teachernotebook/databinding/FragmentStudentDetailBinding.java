/*
 * Binds the student detail layout to typed fields. Each inflate overload builds the view tree from
 * R.layout._fragment_student_detail and hands its root to bind. Bind looks up each required child
 * by id, and the private constructor stores the found views in final fields. A caller can also
 * call bind directly on a view tree it already has; both paths end in bind, so the same lookups
 * and the same failure apply. Each instance holds only references to views inside the single root
 * that getRoot returns.
 */
package com.torvavia.teachernotebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavia.teachernotebook.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Because it implements ViewBinding, a caller can treat it through getRoot alone. Every field is
 * final and set once, so a binding stays tied to the view tree it was built from and must be
 * rebuilt for a new inflation.
 */
public final class FragmentStudentDetailBinding implements ViewBinding {
    /**
     * This is the same view object bind was given, stored after the cast to ConstraintLayout, and
     * getRoot hands it back.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDeleteStudent;

    @NonNull
    public final Button btnEditStudent;

    @NonNull
    public final ConstraintLayout constraintLayoutParentInfo;

    @NonNull
    public final ConstraintLayout constraintLayoutStudentInfo;

    @NonNull
    public final TextView dotFatherName;

    @NonNull
    public final TextView dotFatherPhone;

    @NonNull
    public final TextView dotMotherName;

    @NonNull
    public final TextView dotMotherPhone;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imgFsidHorizontalLine;

    @NonNull
    public final CircleImageView imgStudent;

    @NonNull
    public final TextView labelDadPhone;

    @NonNull
    public final TextView labelFatherName;

    @NonNull
    public final TextView labelFsidParentInfo;

    @NonNull
    public final TextView labelFsidStudentInfo;

    @NonNull
    public final TextView labelFsidTwoDot;

    @NonNull
    public final TextView labelFsidTwoDot1;

    @NonNull
    public final TextView labelFsidTwoDot2;

    @NonNull
    public final TextView labelMomPhone;

    @NonNull
    public final TextView labelMotherName;

    @NonNull
    public final TextView labelStudentClassName;

    @NonNull
    public final TextView labelStudentName;

    @NonNull
    public final TextView labelStudentNumber;

    @NonNull
    public final LinearLayout layoutCall;

    @NonNull
    public final LinearLayout layoutDeleteImage;

    @NonNull
    public final LinearLayout layoutRightMenu;

    @NonNull
    public final LinearLayout layoutSendMsg;

    @NonNull
    public final ScrollView layoutStudentDetail;

    @NonNull
    public final LinearLayout linearLayout10;

    /**
     * The binding only stores this LottieAnimationView; nothing here starts, stops or configures
     * the animation.
     */
    @NonNull
    public final LottieAnimationView loadingAnimStudentDetail;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvDadPhone;

    @NonNull
    public final TextView tvFatherName;

    @NonNull
    public final TextView tvFsidStudentName;

    @NonNull
    public final TextView tvFsidStudentNumber;

    @NonNull
    public final TextView tvMomPhone;

    @NonNull
    public final TextView tvMotherName;

    /**
     * The constructor is private, so instances come only from bind. Arguments must follow the
     * field order: swapping two parameters of the same type, such as two of the many TextViews,
     * would still compile but would wire the wrong view to a field.
     */
    private FragmentStudentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnDeleteStudent, @NonNull Button btnEditStudent,
            @NonNull ConstraintLayout constraintLayoutParentInfo,
            @NonNull ConstraintLayout constraintLayoutStudentInfo, @NonNull TextView dotFatherName,
            @NonNull TextView dotFatherPhone, @NonNull TextView dotMotherName,
            @NonNull TextView dotMotherPhone, @NonNull ImageView imageView4,
            @NonNull ImageView imgFsidHorizontalLine, @NonNull CircleImageView imgStudent,
            @NonNull TextView labelDadPhone, @NonNull TextView labelFatherName,
            @NonNull TextView labelFsidParentInfo, @NonNull TextView labelFsidStudentInfo,
            @NonNull TextView labelFsidTwoDot, @NonNull TextView labelFsidTwoDot1,
            @NonNull TextView labelFsidTwoDot2, @NonNull TextView labelMomPhone,
            @NonNull TextView labelMotherName, @NonNull TextView labelStudentClassName,
            @NonNull TextView labelStudentName, @NonNull TextView labelStudentNumber,
            @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutDeleteImage,
            @NonNull LinearLayout layoutRightMenu, @NonNull LinearLayout layoutSendMsg,
            @NonNull ScrollView layoutStudentDetail, @NonNull LinearLayout linearLayout10,
            @NonNull LottieAnimationView loadingAnimStudentDetail, @NonNull TextView tvClassName,
            @NonNull TextView tvDadPhone, @NonNull TextView tvFatherName,
            @NonNull TextView tvFsidStudentName, @NonNull TextView tvFsidStudentNumber,
            @NonNull TextView tvMomPhone, @NonNull TextView tvMotherName) {
        // These are plain reference copies; the binding creates and changes no views and only
        // remembers what bind found.
        this.rootView = rootView;
        this.btnDeleteStudent = btnDeleteStudent;
        this.btnEditStudent = btnEditStudent;
        this.constraintLayoutParentInfo = constraintLayoutParentInfo;
        this.constraintLayoutStudentInfo = constraintLayoutStudentInfo;
        this.dotFatherName = dotFatherName;
        this.dotFatherPhone = dotFatherPhone;
        this.dotMotherName = dotMotherName;
        this.dotMotherPhone = dotMotherPhone;
        this.imageView4 = imageView4;
        this.imgFsidHorizontalLine = imgFsidHorizontalLine;
        this.imgStudent = imgStudent;
        this.labelDadPhone = labelDadPhone;
        this.labelFatherName = labelFatherName;
        this.labelFsidParentInfo = labelFsidParentInfo;
        this.labelFsidStudentInfo = labelFsidStudentInfo;
        this.labelFsidTwoDot = labelFsidTwoDot;
        this.labelFsidTwoDot1 = labelFsidTwoDot1;
        this.labelFsidTwoDot2 = labelFsidTwoDot2;
        this.labelMomPhone = labelMomPhone;
        this.labelMotherName = labelMotherName;
        this.labelStudentClassName = labelStudentClassName;
        this.labelStudentName = labelStudentName;
        this.labelStudentNumber = labelStudentNumber;
        this.layoutCall = layoutCall;
        this.layoutDeleteImage = layoutDeleteImage;
        this.layoutRightMenu = layoutRightMenu;
        this.layoutSendMsg = layoutSendMsg;
        this.layoutStudentDetail = layoutStudentDetail;
        this.linearLayout10 = linearLayout10;
        this.loadingAnimStudentDetail = loadingAnimStudentDetail;
        this.tvClassName = tvClassName;
        this.tvDadPhone = tvDadPhone;
        this.tvFatherName = tvFatherName;
        this.tvFsidStudentName = tvFsidStudentName;
        this.tvFsidStudentNumber = tvFsidStudentNumber;
        this.tvMomPhone = tvMomPhone;
        this.tvMotherName = tvMotherName;
    }

    /**
     * Returns the stored root with its narrower ConstraintLayout type, which the ViewBinding
     * contract allows as a covariant return.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Layout attributes on the root then get no parent
     * to be resolved against, and the caller must add the view to a container itself.
     */
    @NonNull
    public static FragmentStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the new view is added to it
     * directly after inflation.
     */
    @NonNull
    public static FragmentStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // while still returning the inflated view itself. With attach true the inflater would
        // return the parent instead, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout._fragment_student_detail, parent, false);
        // Attaching here, after inflation, has the same effect as letting the inflater attach,
        // while root keeps pointing at the new view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so an inflated layout that lacks a required id fails at
        // once rather than later when a field is used.
        return bind(root);
    }

    /**
     * Works on any view tree, not only a freshly inflated one. rootView must itself be a
     * ConstraintLayout and must contain every required id among its descendants, or the method
     * throws.
     */
    @NonNull
    public static FragmentStudentDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block, leaving its id for the error below.
        int id;
        // Leaving this labelled block by break skips the return inside it, so the lines after the
        // block run only on failure and success always leaves through that return.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so when several views are
            // absent only the earliest in this sequence is reported. For example, with
            // btnEditStudent and tvMotherName both gone, the error names btnEditStudent.
            id = R.id.btnDeleteStudent;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when no view has the id. Its generic result is cast to the
            // declared local type, so a view of another class under the same id throws
            // ClassCastException here, before the null check.
            Button btnDeleteStudent = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteStudent == null) {
                break missingId;
            }

            id = R.id.btnEditStudent;
            Button btnEditStudent = ViewBindings.findChildViewById(rootView, id);
            if (btnEditStudent == null) {
                break missingId;
            }

            id = R.id.constraintLayoutParentInfo;
            ConstraintLayout constraintLayoutParentInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutParentInfo == null) {
                break missingId;
            }

            id = R.id.constraintLayoutStudentInfo;
            ConstraintLayout constraintLayoutStudentInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutStudentInfo == null) {
                break missingId;
            }

            id = R.id.dotFatherName;
            TextView dotFatherName = ViewBindings.findChildViewById(rootView, id);
            if (dotFatherName == null) {
                break missingId;
            }

            id = R.id.dotFatherPhone;
            TextView dotFatherPhone = ViewBindings.findChildViewById(rootView, id);
            if (dotFatherPhone == null) {
                break missingId;
            }

            id = R.id.dotMotherName;
            TextView dotMotherName = ViewBindings.findChildViewById(rootView, id);
            if (dotMotherName == null) {
                break missingId;
            }

            id = R.id.dotMotherPhone;
            TextView dotMotherPhone = ViewBindings.findChildViewById(rootView, id);
            if (dotMotherPhone == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imgFsidHorizontalLine;
            ImageView imgFsidHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (imgFsidHorizontalLine == null) {
                break missingId;
            }

            id = R.id.imgStudent;
            // The cast at this assignment enforces the CircleImageView type, so the layout must
            // declare that class for imgStudent.
            CircleImageView imgStudent = ViewBindings.findChildViewById(rootView, id);
            if (imgStudent == null) {
                break missingId;
            }

            id = R.id.labelDadPhone;
            TextView labelDadPhone = ViewBindings.findChildViewById(rootView, id);
            if (labelDadPhone == null) {
                break missingId;
            }

            id = R.id.labelFatherName;
            TextView labelFatherName = ViewBindings.findChildViewById(rootView, id);
            if (labelFatherName == null) {
                break missingId;
            }

            id = R.id.labelFsidParentInfo;
            TextView labelFsidParentInfo = ViewBindings.findChildViewById(rootView, id);
            if (labelFsidParentInfo == null) {
                break missingId;
            }

            id = R.id.labelFsidStudentInfo;
            TextView labelFsidStudentInfo = ViewBindings.findChildViewById(rootView, id);
            if (labelFsidStudentInfo == null) {
                break missingId;
            }

            id = R.id.labelFsidTwoDot;
            TextView labelFsidTwoDot = ViewBindings.findChildViewById(rootView, id);
            if (labelFsidTwoDot == null) {
                break missingId;
            }

            id = R.id.labelFsidTwoDot1;
            TextView labelFsidTwoDot1 = ViewBindings.findChildViewById(rootView, id);
            if (labelFsidTwoDot1 == null) {
                break missingId;
            }

            id = R.id.labelFsidTwoDot2;
            TextView labelFsidTwoDot2 = ViewBindings.findChildViewById(rootView, id);
            if (labelFsidTwoDot2 == null) {
                break missingId;
            }

            id = R.id.labelMomPhone;
            TextView labelMomPhone = ViewBindings.findChildViewById(rootView, id);
            if (labelMomPhone == null) {
                break missingId;
            }

            id = R.id.labelMotherName;
            TextView labelMotherName = ViewBindings.findChildViewById(rootView, id);
            if (labelMotherName == null) {
                break missingId;
            }

            id = R.id.labelStudentClassName;
            TextView labelStudentClassName = ViewBindings.findChildViewById(rootView, id);
            if (labelStudentClassName == null) {
                break missingId;
            }

            id = R.id.labelStudentName;
            TextView labelStudentName = ViewBindings.findChildViewById(rootView, id);
            if (labelStudentName == null) {
                break missingId;
            }

            id = R.id.labelStudentNumber;
            TextView labelStudentNumber = ViewBindings.findChildViewById(rootView, id);
            if (labelStudentNumber == null) {
                break missingId;
            }

            id = R.id.layoutCall;
            LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
            if (layoutCall == null) {
                break missingId;
            }

            id = R.id.layoutDeleteImage;
            LinearLayout layoutDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeleteImage == null) {
                break missingId;
            }

            id = R.id.layoutRightMenu;
            LinearLayout layoutRightMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightMenu == null) {
                break missingId;
            }

            id = R.id.layoutSendMsg;
            LinearLayout layoutSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (layoutSendMsg == null) {
                break missingId;
            }

            id = R.id.layoutStudentDetail;
            ScrollView layoutStudentDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutStudentDetail == null) {
                break missingId;
            }

            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.loadingAnimStudentDetail;
            LottieAnimationView loadingAnimStudentDetail = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimStudentDetail == null) {
                break missingId;
            }

            id = R.id.tvClassName;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tvDadPhone;
            TextView tvDadPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvDadPhone == null) {
                break missingId;
            }

            id = R.id.tvFatherName;
            TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
            if (tvFatherName == null) {
                break missingId;
            }

            id = R.id.tvFsidStudentName;
            TextView tvFsidStudentName = ViewBindings.findChildViewById(rootView, id);
            if (tvFsidStudentName == null) {
                break missingId;
            }

            id = R.id.tvFsidStudentNumber;
            TextView tvFsidStudentNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFsidStudentNumber == null) {
                break missingId;
            }

            id = R.id.tvMomPhone;
            TextView tvMomPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvMomPhone == null) {
                break missingId;
            }

            id = R.id.tvMotherName;
            TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
            if (tvMotherName == null) {
                break missingId;
            }

            // This is reached only after every lookup succeeded. The cast requires rootView itself
            // to be a ConstraintLayout, so a different root class throws ClassCastException even
            // when all children were found.
            return new FragmentStudentDetailBinding((ConstraintLayout) rootView, btnDeleteStudent,
                    btnEditStudent, constraintLayoutParentInfo, constraintLayoutStudentInfo,
                    dotFatherName, dotFatherPhone, dotMotherName, dotMotherPhone, imageView4,
                    imgFsidHorizontalLine, imgStudent, labelDadPhone, labelFatherName,
                    labelFsidParentInfo, labelFsidStudentInfo, labelFsidTwoDot, labelFsidTwoDot1,
                    labelFsidTwoDot2, labelMomPhone, labelMotherName, labelStudentClassName,
                    labelStudentName, labelStudentNumber, layoutCall, layoutDeleteImage,
                    layoutRightMenu, layoutSendMsg, layoutStudentDetail, linearLayout10,
                    loadingAnimStudentDetail, tvClassName, tvDadPhone, tvFatherName,
                    tvFsidStudentName, tvFsidStudentNumber, tvMomPhone, tvMotherName);
        }
        // id still holds the failing lookup's value because each step assigns it before searching.
        // getResourceName turns it into the package:type/entry form; for example, when
        // labelMomPhone is absent the name ends in id/labelMomPhone.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException rather than returning null keeps the @NonNull promise of
        // bind and of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
