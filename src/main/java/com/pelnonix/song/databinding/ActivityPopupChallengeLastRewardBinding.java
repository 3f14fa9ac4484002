/*
 * Wraps the tree of R.layout.activity_popup_challenge_last_reward and exposes twelve required
 * children: a FrameLayout for ads, a Guideline, three ImageViews, a LinearLayout, two nested
 * ConstraintLayouts, a RecyclerView and three TextViews. Both inflate overloads route through
 * bind, which resolves the ids in alphabetical order. bind builds the binding only if every id is
 * present; otherwise it throws an exception naming the first absent id.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityPopupChallengeLastRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsContainer;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing, yet it is still a View, so it
     * must carry this id and be found like any other child.
     */
    @NonNull
    public final Guideline guidelineHorizontal1;

    @NonNull
    public final ImageView labelLastRewardLogo;

    @NonNull
    public final ImageView lastReward;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final ConstraintLayout layoutRewardHeader;

    @NonNull
    public final ImageView popupClose;

    @NonNull
    public final RecyclerView rvReward;

    @NonNull
    public final TextView tvLastRewardPhase;

    @NonNull
    public final TextView tvRewardLabel;

    /**
     * viewLastReward and viewNoReward are both bound unconditionally; this class sets no
     * visibility, so which one is shown is left to callers.
     */
    @NonNull
    public final ConstraintLayout viewLastReward;

    /**
     * Typed as TextView despite its view prefix, so the element with view_no_reward must be a
     * TextView or a subclass.
     */
    @NonNull
    public final TextView viewNoReward;

    /**
     * Several parameters share a type (three ImageViews, three TextViews, two ConstraintLayouts),
     * so a misordered argument would still compile and silently bind the wrong view.
     */
    private ActivityPopupChallengeLastRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adsContainer, @NonNull Guideline guidelineHorizontal1,
            @NonNull ImageView labelLastRewardLogo, @NonNull ImageView lastReward,
            @NonNull LinearLayout layoutName, @NonNull ConstraintLayout layoutRewardHeader,
            @NonNull ImageView popupClose, @NonNull RecyclerView rvReward,
            @NonNull TextView tvLastRewardPhase, @NonNull TextView tvRewardLabel,
            @NonNull ConstraintLayout viewLastReward, @NonNull TextView viewNoReward) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.guidelineHorizontal1 = guidelineHorizontal1;
        this.labelLastRewardLogo = labelLastRewardLogo;
        this.lastReward = lastReward;
        this.layoutName = layoutName;
        this.layoutRewardHeader = layoutRewardHeader;
        this.popupClose = popupClose;
        this.rvReward = rvReward;
        this.tvLastRewardPhase = tvLastRewardPhase;
        this.tvRewardLabel = tvRewardLabel;
        this.viewLastReward = viewLastReward;
        this.viewNoReward = viewNoReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPopupChallengeLastRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPopupChallengeLastRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If parent is given, it only supplies layout params here; attachment waits until the
        // check below.
        View root = inflater.inflate(R.layout.activity_popup_challenge_last_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even when the root has just been added to parent, so a failed lookup leaves
        // the root attached when it throws.
        return bind(root);
    }

    @NonNull
    public static ActivityPopupChallengeLastRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks to the code after this block, and id keeps the value of the
        // lookup that failed.
        missingId: {
            id = R.id.ads_container;
            FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_1;
            // The generic lookup casts the result to Guideline, so a plain View with this id
            // throws ClassCastException rather than breaking out.
            Guideline guidelineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal1 == null) {
                break missingId;
            }

            id = R.id.label_last_reward_logo;
            ImageView labelLastRewardLogo = ViewBindings.findChildViewById(rootView, id);
            if (labelLastRewardLogo == null) {
                break missingId;
            }

            id = R.id.last_reward;
            ImageView lastReward = ViewBindings.findChildViewById(rootView, id);
            if (lastReward == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_reward_header;
            // layout_reward_header and, later, view_last_reward are ConstraintLayouts beneath the
            // root; neither one is the object cast at the return.
            ConstraintLayout layoutRewardHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutRewardHeader == null) {
                break missingId;
            }

            id = R.id.popup_close;
            ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
            if (popupClose == null) {
                break missingId;
            }

            id = R.id.rv_reward;
            RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
            if (rvReward == null) {
                break missingId;
            }

            id = R.id.tv_last_reward_phase;
            TextView tvLastRewardPhase = ViewBindings.findChildViewById(rootView, id);
            if (tvLastRewardPhase == null) {
                break missingId;
            }

            id = R.id.tv_reward_label;
            TextView tvRewardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardLabel == null) {
                break missingId;
            }

            id = R.id.view_last_reward;
            ConstraintLayout viewLastReward = ViewBindings.findChildViewById(rootView, id);
            if (viewLastReward == null) {
                break missingId;
            }

            id = R.id.view_no_reward;
            TextView viewNoReward = ViewBindings.findChildViewById(rootView, id);
            if (viewNoReward == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the root cast here can still
            // throw if the layout's root is not a ConstraintLayout.
            return new ActivityPopupChallengeLastRewardBinding((ConstraintLayout) rootView,
                    adsContainer, guidelineHorizontal1, labelLastRewardLogo, lastReward, layoutName,
                    layoutRewardHeader, popupClose, rvReward, tvLastRewardPhase, tvRewardLabel,
                    viewLastReward, viewNoReward);
        }
        // Example: if ads_container is absent, the very first lookup breaks out, none of the other
        // eleven ids is checked, and the message names ads_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
