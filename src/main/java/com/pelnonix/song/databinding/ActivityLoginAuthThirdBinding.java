/*
 * Binds the view tree of R.layout.activity_login_auth_third, holding an ImageView, two TextViews
 * with btn ids, a ProgressBar and a note TextView. inflate creates the tree and hands it to bind.
 * bind resolves the five children in field order and builds the binding only when all of them
 * exist; otherwise it throws an exception naming the first missing id.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityLoginAuthThirdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView aboutLogo;

    /**
     * Declared as TextView rather than Button, so the element with btn_login_phone only needs to
     * be a TextView or a subclass such as Button.
     */
    @NonNull
    public final TextView btnLoginPhone;

    @NonNull
    public final TextView btnLoginWeixin;

    /**
     * Held as a plain reference; nothing in this class changes its visibility or progress.
     */
    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvNote;

    private ActivityLoginAuthThirdBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView aboutLogo, @NonNull TextView btnLoginPhone,
            @NonNull TextView btnLoginWeixin, @NonNull ProgressBar pbLoading,
            @NonNull TextView tvNote) {
        this.rootView = rootView;
        this.aboutLogo = aboutLogo;
        this.btnLoginPhone = btnLoginPhone;
        this.btnLoginWeixin = btnLoginWeixin;
        this.pbLoading = pbLoading;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginAuthThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginAuthThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachToRoot; if attaching is requested, it happens in
        // the next step through addView.
        View root = inflater.inflate(R.layout.activity_login_auth_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginAuthThirdBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run in the order about_logo, btn_login_phone, btn_login_weixin, pb_loading,
        // tv_note, and the first null ends the search.
        missingId: {
            id = R.id.about_logo;
            ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
            if (aboutLogo == null) {
                break missingId;
            }

            id = R.id.btn_login_phone;
            TextView btnLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginPhone == null) {
                break missingId;
            }

            id = R.id.btn_login_weixin;
            TextView btnLoginWeixin = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginWeixin == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // Reached only with all five children non-null, which matches the @NonNull fields.
            return new ActivityLoginAuthThirdBinding((ConstraintLayout) rootView, aboutLogo,
                    btnLoginPhone, btnLoginWeixin, pbLoading, tvNote);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_note yields a
        // message ending in id/tv_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
