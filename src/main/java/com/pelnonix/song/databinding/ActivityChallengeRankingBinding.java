/*
 * Holds typed references to the views of the ranking-screen layout, each resolved once from an
 * inflated view tree. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or hand an already-inflated root straight to bind. bind looks up every
 * required id in a fixed order, wraps the included section in its own nested binding, and throws
 * an exception naming the first id it cannot find. A successful result exposes the views as final
 * fields and returns the root through getRoot.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnonix.song.R;
import com.pelnonix.song.core.view.StrokeTextView;

/**
 * Instances can only be produced by bind, through the private constructor, so a caller holding one
 * knows every field below was found in the tree. The class keeps no other state and has no methods
 * that change views.
 */
public final class ActivityChallengeRankingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
     * the root it was given to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as plain View, so the layout may use any view class under this id without a cast
     * failing here.
     */
    @NonNull
    public final View bgChallengeBoard;

    @NonNull
    public final LinearLayout btnChallengeStart;

    @NonNull
    public final TextView btnLastReward;

    @NonNull
    public final TextView btnRule;

    /**
     * A ConstraintLayout Group sets the visibility of all the widgets it references together, so
     * code can show or hide each of these sets with one call instead of touching each view.
     */
    @NonNull
    public final Group groupTop1;

    @NonNull
    public final Group groupTop2;

    @NonNull
    public final Group groupTop3;

    /**
     * Guidelines are invisible positioning references inside a ConstraintLayout; they are still
     * required by bind, so removing one from the layout makes binding fail.
     */
    @NonNull
    public final Guideline horizontal2Bottom;

    @NonNull
    public final Guideline horizontal3Bottom;

    @NonNull
    public final Guideline horizontal8;

    /**
     * A nested binding rather than a view, so the included layout's own views are reached through
     * this object's fields instead of being repeated here.
     */
    @NonNull
    public final ItemChallengeMineBinding includeChallengeMine;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChallengeTitle;

    @NonNull
    public final ImageView ivTop1;

    @NonNull
    public final ImageView ivTop1Label;

    @NonNull
    public final ImageView ivTop2;

    @NonNull
    public final ImageView ivTop2Label;

    @NonNull
    public final ImageView ivTop3;

    @NonNull
    public final ImageView ivTop3Label;

    @NonNull
    public final LinearLayout layoutName;

    /**
     * Every field is assigned once in the constructor and never reassigned, so a binding always
     * points at the tree it was built from; after a new inflate a new binding is needed.
     */
    @NonNull
    public final CoordinatorLayout layoutRanking;

    @NonNull
    public final ConstraintLayout layoutRankingHeader;

    /**
     * Also typed as plain View, like the board background, so no specific widget class is assumed
     * for it.
     */
    @NonNull
    public final View layoutStatusBar;

    /**
     * Only the reference is stored here; adapter and layout manager are not set by this class and
     * have to be attached by the code using the binding.
     */
    @NonNull
    public final RecyclerView rvRanking;

    @NonNull
    public final ConstraintLayout topHeader;

    @NonNull
    public final ImageView topHeaderTitle;

    @NonNull
    public final TextView tvChallengeDatePhase;

    @NonNull
    public final TextView tvChallengeStart;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvReward1;

    @NonNull
    public final TextView tvReward2;

    @NonNull
    public final TextView tvReward3;

    @NonNull
    public final TextView tvRewardLabel;

    @NonNull
    public final TextView tvStaminaPer;

    /**
     * A project view type; because findChildViewById is generic, the cast happens on assignment in
     * bind, so a layout using a different class under this id fails with ClassCastException there.
     */
    @NonNull
    public final StrokeTextView tvTop1;

    @NonNull
    public final StrokeTextView tvTop2;

    @NonNull
    public final StrokeTextView tvTop3;

    /**
     * These vertical guidelines, like the horizontal ones above, are kept as fields only because
     * bind treats every id as required.
     */
    @NonNull
    public final Guideline vertical1Left;

    @NonNull
    public final Guideline vertical1Right;

    @NonNull
    public final Guideline vertical2Left;

    @NonNull
    public final Guideline vertical2Right;

    @NonNull
    public final Guideline vertical3Left;

    @NonNull
    public final Guideline vertical3Right;

    @NonNull
    public final Guideline vertical5;

    /**
     * Whether this text or the ranking list is shown is not decided here; this class only supplies
     * the reference.
     */
    @NonNull
    public final TextView viewNoRanking;

    /**
     * Private so that bind is the sole way in: it calls this only after every lookup returned
     * non-null, which is what lets each parameter be marked NonNull.
     */
    private ActivityChallengeRankingBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppBarLayout appBarLayout, @NonNull View bgChallengeBoard,
                                            @NonNull LinearLayout btnChallengeStart, @NonNull TextView btnLastReward,
                                            @NonNull TextView btnRule, @NonNull Group groupTop1, @NonNull Group groupTop2,
                                            @NonNull Group groupTop3, @NonNull Guideline horizontal2Bottom,
                                            @NonNull Guideline horizontal3Bottom, @NonNull Guideline horizontal8,
                                            @NonNull ItemChallengeMineBinding includeChallengeMine,
                                            @NonNull ImageView ivBack, @NonNull ImageView ivChallengeTitle,
                                            @NonNull ImageView ivTop1, @NonNull ImageView ivTop1Label,
                                            @NonNull ImageView ivTop2, @NonNull ImageView ivTop2Label,
                                            @NonNull ImageView ivTop3, @NonNull ImageView ivTop3Label,
                                            @NonNull LinearLayout layoutName, @NonNull CoordinatorLayout layoutRanking,
                                            @NonNull ConstraintLayout layoutRankingHeader,
                                            @NonNull View layoutStatusBar, @NonNull RecyclerView rvRanking,
                                            @NonNull ConstraintLayout topHeader, @NonNull ImageView topHeaderTitle,
                                            @NonNull TextView tvChallengeDatePhase, @NonNull TextView tvChallengeStart,
                                            @NonNull TextView tvName1, @NonNull TextView tvName2,
                                            @NonNull TextView tvName3, @NonNull TextView tvReward1,
                                            @NonNull TextView tvReward2, @NonNull TextView tvReward3,
                                            @NonNull TextView tvRewardLabel, @NonNull TextView tvStaminaPer,
                                            @NonNull StrokeTextView tvTop1, @NonNull StrokeTextView tvTop2,
                                            @NonNull StrokeTextView tvTop3, @NonNull Guideline vertical1Left,
                                            @NonNull Guideline vertical1Right, @NonNull Guideline vertical2Left,
                                            @NonNull Guideline vertical2Right, @NonNull Guideline vertical3Left,
                                            @NonNull Guideline vertical3Right, @NonNull Guideline vertical5,
                                            @NonNull TextView viewNoRanking) {
        // Plain field copies with no checks; correctness rests entirely on bind having validated
        // each argument first.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bgChallengeBoard = bgChallengeBoard;
        this.btnChallengeStart = btnChallengeStart;
        this.btnLastReward = btnLastReward;
        this.btnRule = btnRule;
        this.groupTop1 = groupTop1;
        this.groupTop2 = groupTop2;
        this.groupTop3 = groupTop3;
        this.horizontal2Bottom = horizontal2Bottom;
        this.horizontal3Bottom = horizontal3Bottom;
        this.horizontal8 = horizontal8;
        this.includeChallengeMine = includeChallengeMine;
        this.ivBack = ivBack;
        this.ivChallengeTitle = ivChallengeTitle;
        this.ivTop1 = ivTop1;
        this.ivTop1Label = ivTop1Label;
        this.ivTop2 = ivTop2;
        this.ivTop2Label = ivTop2Label;
        this.ivTop3 = ivTop3;
        this.ivTop3Label = ivTop3Label;
        this.layoutName = layoutName;
        this.layoutRanking = layoutRanking;
        this.layoutRankingHeader = layoutRankingHeader;
        this.layoutStatusBar = layoutStatusBar;
        this.rvRanking = rvRanking;
        this.topHeader = topHeader;
        this.topHeaderTitle = topHeaderTitle;
        this.tvChallengeDatePhase = tvChallengeDatePhase;
        this.tvChallengeStart = tvChallengeStart;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvReward1 = tvReward1;
        this.tvReward2 = tvReward2;
        this.tvReward3 = tvReward3;
        this.tvRewardLabel = tvRewardLabel;
        this.tvStaminaPer = tvStaminaPer;
        this.tvTop1 = tvTop1;
        this.tvTop2 = tvTop2;
        this.tvTop3 = tvTop3;
        this.vertical1Left = vertical1Left;
        this.vertical1Right = vertical1Right;
        this.vertical2Left = vertical2Left;
        this.vertical2Right = vertical2Right;
        this.vertical3Left = vertical3Left;
        this.vertical3Right = vertical3Right;
        this.vertical5 = vertical5;
        this.viewNoRanking = viewNoRanking;
    }

    /**
     * Fulfils the ViewBinding contract; the returned view is the same object bind received,
     * suitable for passing to setContentView or returning from a fragment.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater discards the layout_ attributes of the layout's
     * root element and the caller supplies layout params when adding the view.
     */
    @NonNull
    public static ActivityChallengeRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, otherwise the addView call below
     * throws NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ActivityChallengeRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root itself; parent is still used
        // to generate layout params from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_challenge_ranking, parent, false);
        // Attaching here instead of through the inflater keeps root pointing at the layout's own
        // top view, which bind needs to cast and search.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw, so this overload either returns a complete binding or
        // propagates that exception.
        return bind(root);
    }

    /**
     * rootView must be the top of this layout and a ConstraintLayout, or the cast at construction
     * throws ClassCastException. Each lookup searches the views below rootView, and lookups run in
     * a fixed order, so when several ids are absent only the first one in that order is reported;
     * for example, with both btn_rule and rv_ranking missing the message names btn_rule.
     */
    @NonNull
    public static ActivityChallengeRankingBinding bind(@NonNull View rootView) {
        // Always holds the id most recently looked up, so when a break leaves the block it names
        // exactly the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw after it; a fully successful pass returns from inside the block.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bg_challenge_board;
            View bgChallengeBoard = ViewBindings.findChildViewById(rootView, id);
            if (bgChallengeBoard == null) {
                break missingId;
            }

            id = R.id.btn_challenge_start;
            LinearLayout btnChallengeStart = ViewBindings.findChildViewById(rootView, id);
            if (btnChallengeStart == null) {
                break missingId;
            }

            id = R.id.btn_last_reward;
            TextView btnLastReward = ViewBindings.findChildViewById(rootView, id);
            if (btnLastReward == null) {
                break missingId;
            }

            id = R.id.btn_rule;
            TextView btnRule = ViewBindings.findChildViewById(rootView, id);
            if (btnRule == null) {
                break missingId;
            }

            id = R.id.groupTop1;
            Group groupTop1 = ViewBindings.findChildViewById(rootView, id);
            if (groupTop1 == null) {
                break missingId;
            }

            id = R.id.groupTop2;
            Group groupTop2 = ViewBindings.findChildViewById(rootView, id);
            if (groupTop2 == null) {
                break missingId;
            }

            id = R.id.groupTop3;
            Group groupTop3 = ViewBindings.findChildViewById(rootView, id);
            if (groupTop3 == null) {
                break missingId;
            }

            id = R.id.horizontal_2_bottom;
            Guideline horizontal2Bottom = ViewBindings.findChildViewById(rootView, id);
            if (horizontal2Bottom == null) {
                break missingId;
            }

            id = R.id.horizontal_3_bottom;
            Guideline horizontal3Bottom = ViewBindings.findChildViewById(rootView, id);
            if (horizontal3Bottom == null) {
                break missingId;
            }

            id = R.id.horizontal_8;
            Guideline horizontal8 = ViewBindings.findChildViewById(rootView, id);
            if (horizontal8 == null) {
                break missingId;
            }

            // Looked up as a plain View because it is the root of an included layout, which is
            // then wrapped by its own binding class.
            id = R.id.include_challenge_mine;
            View includeChallengeMine = ViewBindings.findChildViewById(rootView, id);
            if (includeChallengeMine == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own required views and throws its own
            // exception if any is missing, before the lookups below are reached.
            ItemChallengeMineBinding binding_includeChallengeMine = ItemChallengeMineBinding.bind(includeChallengeMine);

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_challenge_title;
            ImageView ivChallengeTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivChallengeTitle == null) {
                break missingId;
            }

            id = R.id.iv_top_1;
            ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop1 == null) {
                break missingId;
            }

            id = R.id.iv_top_1_label;
            ImageView ivTop1Label = ViewBindings.findChildViewById(rootView, id);
            if (ivTop1Label == null) {
                break missingId;
            }

            id = R.id.iv_top_2;
            ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop2 == null) {
                break missingId;
            }

            id = R.id.iv_top_2_label;
            ImageView ivTop2Label = ViewBindings.findChildViewById(rootView, id);
            if (ivTop2Label == null) {
                break missingId;
            }

            id = R.id.iv_top_3;
            ImageView ivTop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop3 == null) {
                break missingId;
            }

            id = R.id.iv_top_3_label;
            ImageView ivTop3Label = ViewBindings.findChildViewById(rootView, id);
            if (ivTop3Label == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_ranking;
            CoordinatorLayout layoutRanking = ViewBindings.findChildViewById(rootView, id);
            if (layoutRanking == null) {
                break missingId;
            }

            id = R.id.layout_ranking_header;
            ConstraintLayout layoutRankingHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutRankingHeader == null) {
                break missingId;
            }

            id = R.id.layout_status_bar;
            View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusBar == null) {
                break missingId;
            }

            id = R.id.rv_ranking;
            RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
            if (rvRanking == null) {
                break missingId;
            }

            id = R.id.top_header;
            ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            id = R.id.top_header_title;
            ImageView topHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (topHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tv_challenge_date_phase;
            TextView tvChallengeDatePhase = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeDatePhase == null) {
                break missingId;
            }

            id = R.id.tv_challenge_start;
            TextView tvChallengeStart = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeStart == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_reward_1;
            TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward1 == null) {
                break missingId;
            }

            id = R.id.tv_reward_2;
            TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward2 == null) {
                break missingId;
            }

            id = R.id.tv_reward_3;
            TextView tvReward3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward3 == null) {
                break missingId;
            }

            id = R.id.tv_reward_label;
            TextView tvRewardLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardLabel == null) {
                break missingId;
            }

            id = R.id.tv_stamina_per;
            TextView tvStaminaPer = ViewBindings.findChildViewById(rootView, id);
            if (tvStaminaPer == null) {
                break missingId;
            }

            id = R.id.tv_top_1;
            StrokeTextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop1 == null) {
                break missingId;
            }

            id = R.id.tv_top_2;
            StrokeTextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop2 == null) {
                break missingId;
            }

            id = R.id.tv_top_3;
            StrokeTextView tvTop3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTop3 == null) {
                break missingId;
            }

            id = R.id.vertical_1_left;
            Guideline vertical1Left = ViewBindings.findChildViewById(rootView, id);
            if (vertical1Left == null) {
                break missingId;
            }

            id = R.id.vertical_1_right;
            Guideline vertical1Right = ViewBindings.findChildViewById(rootView, id);
            if (vertical1Right == null) {
                break missingId;
            }

            id = R.id.vertical_2_left;
            Guideline vertical2Left = ViewBindings.findChildViewById(rootView, id);
            if (vertical2Left == null) {
                break missingId;
            }

            id = R.id.vertical_2_right;
            Guideline vertical2Right = ViewBindings.findChildViewById(rootView, id);
            if (vertical2Right == null) {
                break missingId;
            }

            id = R.id.vertical_3_left;
            Guideline vertical3Left = ViewBindings.findChildViewById(rootView, id);
            if (vertical3Left == null) {
                break missingId;
            }

            id = R.id.vertical_3_right;
            Guideline vertical3Right = ViewBindings.findChildViewById(rootView, id);
            if (vertical3Right == null) {
                break missingId;
            }

            id = R.id.vertical_5;
            Guideline vertical5 = ViewBindings.findChildViewById(rootView, id);
            if (vertical5 == null) {
                break missingId;
            }

            id = R.id.view_no_ranking;
            TextView viewNoRanking = ViewBindings.findChildViewById(rootView, id);
            if (viewNoRanking == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast relies on the layout's root
            // being a ConstraintLayout, matching the type getRoot declares.
            return new ActivityChallengeRankingBinding((ConstraintLayout) rootView, appBarLayout,
                    bgChallengeBoard, btnChallengeStart, btnLastReward, btnRule, groupTop1, groupTop2,
                    groupTop3, horizontal2Bottom, horizontal3Bottom, horizontal8,
                    binding_includeChallengeMine, ivBack, ivChallengeTitle, ivTop1, ivTop1Label, ivTop2,
                    ivTop2Label, ivTop3, ivTop3Label, layoutName, layoutRanking, layoutRankingHeader,
                    layoutStatusBar, rvRanking, topHeader, topHeaderTitle, tvChallengeDatePhase,
                    tvChallengeStart, tvName1, tvName2, tvName3, tvReward1, tvReward2, tvReward3,
                    tvRewardLabel, tvStaminaPer, tvTop1, tvTop2, tvTop3, vertical1Left, vertical1Right,
                    vertical2Left, vertical2Right, vertical3Left, vertical3Right, vertical5, viewNoRanking);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message; it throws Resources.NotFoundException instead if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the readable id name, e.g. ending in id/btn_rule, so a layout edit
        // that drops or renames a view shows which one at first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
