/*
 * Binds R.layout.activity_pay_third_loading and exposes only its ConstraintLayout root, since the
 * class declares no child view fields. inflate builds the tree, and bind wraps it without any id
 * lookups.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnonix.song.R;

public final class ActivityPayThirdLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPayThirdLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayThirdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayThirdLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_third_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayThirdLoadingBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit null test is the only check, and it gives the
        // exception the message rootView even though the parameter is marked @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
        return new ActivityPayThirdLoadingBinding((ConstraintLayout) rootView);
    }
}
