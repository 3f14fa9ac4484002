/*
 * Binds R.layout.activity_main, whose ConstraintLayout root must contain a FrameLayout with id
 * container and a project TabLayout with id tab_layout. Callers inflate through either overload,
 * and both end in bind. bind checks the two ids in that order and throws an exception carrying the
 * first missing id's resource name.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;
import com.pelnonix.song.core.view.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The constructor is private; bind passes the two children only after both lookups have
     * returned non-null.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.container = container;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without attaching;
        // attaching happens below, and only when asked for.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A missing container ends the block before tab_layout is ever looked up, so the message
        // then names container even if both are absent.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // The element with this id must be com.pelnonix.song.core.view.TabLayout, not another
            // tab widget.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only on this success path, so a wrong root type
            // is reported only once both children exist.
            return new ActivityMainBinding((ConstraintLayout) rootView, container, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
