/*
 * Holds typed references to the views of R.layout.activity_login_verification: two EditTexts, four
 * TextViews (two with button ids), two ImageViews, a nested ConstraintLayout and three plain
 * Views. inflate builds the tree and passes it to bind, which fetches the twelve children one by
 * one. bind then either constructs the binding or throws an exception carrying the resource name
 * of the first id not found. Nothing is cached beyond the final fields, so every bind call
 * performs a fresh set of lookups.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityLoginVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView aboutLogo;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView codeBtn;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    /**
     * A ConstraintLayout found beneath the root; it is a separate object from rootView.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    /**
     * Typed as View, so any widget class may carry layout_status_bar in the layout and bind still
     * accepts it.
     */
    @NonNull
    public final View layoutStatusBar;

    @NonNull
    public final View lineCode;

    @NonNull
    public final View linePhone;

    @NonNull
    public final TextView loginPhone;

    @NonNull
    public final TextView tvNote;

    /**
     * The parameter order must match the call in bind. Several parameters share a type, such as
     * etCode and etPhone, so swapping two of them would still compile and bind the wrong view.
     */
    private ActivityLoginVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView aboutLogo, @NonNull TextView btnLogin, @NonNull TextView codeBtn,
            @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout layoutBottom, @NonNull View layoutStatusBar,
            @NonNull View lineCode, @NonNull View linePhone, @NonNull TextView loginPhone,
            @NonNull TextView tvNote) {
        this.rootView = rootView;
        this.aboutLogo = aboutLogo;
        this.btnLogin = btnLogin;
        this.codeBtn = codeBtn;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.layoutBottom = layoutBottom;
        this.layoutStatusBar = layoutStatusBar;
        this.lineCode = lineCode;
        this.linePhone = linePhone;
        this.loginPhone = loginPhone;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when a parent is given; parent then
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_login_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginVerificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each of the twelve lookups below assigns id, looks the view up, and breaks out on null;
        // a later lookup runs only if every earlier one succeeded.
        missingId: {
            id = R.id.about_logo;
            ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
            if (aboutLogo == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.code_btn;
            TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
            if (codeBtn == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            // The inferred type here is ConstraintLayout, so the element with layout_bottom must
            // be a ConstraintLayout or a subclass; otherwise the assignment throws
            // ClassCastException.
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_status_bar;
            // Assigning to a View variable cannot fail on type, so for this id and the two line
            // ids only a missing view breaks out.
            View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusBar == null) {
                break missingId;
            }

            id = R.id.line_code;
            View lineCode = ViewBindings.findChildViewById(rootView, id);
            if (lineCode == null) {
                break missingId;
            }

            id = R.id.line_phone;
            View linePhone = ViewBindings.findChildViewById(rootView, id);
            if (linePhone == null) {
                break missingId;
            }

            id = R.id.login_phone;
            TextView loginPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginPhone == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // The root cast is independent of layoutBottom; both the root and layout_bottom must
            // be ConstraintLayouts for bind to succeed.
            return new ActivityLoginVerificationBinding((ConstraintLayout) rootView, aboutLogo,
                    btnLogin, codeBtn, etCode, etPhone, ivBack, layoutBottom, layoutStatusBar,
                    lineCode, linePhone, loginPhone, tvNote);
        }
        // Example: with every view present except tv_note, eleven lookups succeed, the twelfth
        // breaks out, and the message names tv_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
