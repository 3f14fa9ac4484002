/*
 * Gives typed access to the views of the activity_challenge_ranking_theme layout, so callers don't
 * look each one up by id again. Both inflate overloads inflate that layout and then hand the root
 * to bind. bind finds every required child in a fixed order, stops at the first one that is
 * absent, and only then calls the private constructor. The included item layout is kept as an
 * ItemChallengeMineBinding rather than as a raw view. Every field is final and set once, and
 * getRoot returns the same view that bind was given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * Once an instance exists, every public field is non-null, because bind reaches the constructor
 * only after each lookup has returned a view.
 */
public final class ActivityChallengeRankingThemeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. If the layout's root were any other
   * type, bind would throw ClassCastException at that cast rather than the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnChallengeStart;

  @NonNull
  public final TextView btnLastReward;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final Guideline guidelineVertical13;

  @NonNull
  public final Guideline guidelineVertical85;

  /**
   * This is a binding object, not a View, so the included layout's own children are reached
   * through it. It comes from whatever view bind found under R.id.include_challenge_mine.
   */
  @NonNull
  public final ItemChallengeMineBinding includeChallengeMine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMusicBox;

  @NonNull
  public final ImageView ivMusicCover;

  @NonNull
  public final ConstraintLayout layoutMusicBox;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutRankingHeader;

  @NonNull
  public final ConstraintLayout layoutRankingTop;

  /**
   * It is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final TextView tvChallengeDatePhase;

  @NonNull
  public final TextView tvChallengeStart;

  @NonNull
  public final TextView tvRewardLabel;

  @NonNull
  public final TextView tvThemeNote;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView viewNoRanking;

  /**
   * Private, so bind is the only way to get an instance. The arguments are stored exactly as
   * given, with no further checks.
   */
  private ActivityChallengeRankingThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnChallengeStart, @NonNull TextView btnLastReward,
      @NonNull TextView btnRule, @NonNull Guideline guidelineVertical13,
      @NonNull Guideline guidelineVertical85, @NonNull ItemChallengeMineBinding includeChallengeMine,
      @NonNull ImageView ivBack, @NonNull ImageView ivMusicBox, @NonNull ImageView ivMusicCover,
      @NonNull ConstraintLayout layoutMusicBox, @NonNull LinearLayout layoutName,
      @NonNull ConstraintLayout layoutRankingHeader, @NonNull ConstraintLayout layoutRankingTop,
      @NonNull View layoutStatusBar, @NonNull RecyclerView rvRanking,
      @NonNull TextView tvChallengeDatePhase, @NonNull TextView tvChallengeStart,
      @NonNull TextView tvRewardLabel, @NonNull TextView tvThemeNote, @NonNull TextView tvThemeTitle,
      @NonNull TextView viewNoRanking) {
    this.rootView = rootView;
    this.btnChallengeStart = btnChallengeStart;
    this.btnLastReward = btnLastReward;
    this.btnRule = btnRule;
    this.guidelineVertical13 = guidelineVertical13;
    this.guidelineVertical85 = guidelineVertical85;
    this.includeChallengeMine = includeChallengeMine;
    this.ivBack = ivBack;
    this.ivMusicBox = ivMusicBox;
    this.ivMusicCover = ivMusicCover;
    this.layoutMusicBox = layoutMusicBox;
    this.layoutName = layoutName;
    this.layoutRankingHeader = layoutRankingHeader;
    this.layoutRankingTop = layoutRankingTop;
    this.layoutStatusBar = layoutStatusBar;
    this.rvRanking = rvRanking;
    this.tvChallengeDatePhase = tvChallengeDatePhase;
    this.tvChallengeStart = tvChallengeStart;
    this.tvRewardLabel = tvRewardLabel;
    this.tvThemeNote = tvThemeNote;
    this.tvThemeTitle = tvThemeTitle;
    this.viewNoRanking = viewNoRanking;
  }

  /**
   * Returns the exact view bind received. Whether it has a parent depends on which factory method
   * built the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no LayoutParams until it is
   * added to a hierarchy. Placing getRoot() somewhere is left to the caller.
   */
  @NonNull
  public static ActivityChallengeRankingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, so the parent only supplies LayoutParams, and then adds the root
   * itself when attachToParent is true. In that case parent must be non-null, or addView throws
   * NullPointerException. The add happens before bind, so if a required view is missing, the
   * exception comes with the root already inside parent.
   */
  @NonNull
  public static ActivityChallengeRankingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenge_ranking_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and once one is missing the later ones are never looked
   * up. ViewBindings.findChildViewById searches below rootView, so rootView itself is never
   * matched.
   */
  @NonNull
  public static ActivityChallengeRankingThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after any break, id names the view that was just
    // found missing.
    missingId: {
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

      id = R.id.guideline_vertical_13;
      Guideline guidelineVertical13 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical13 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_85;
      Guideline guidelineVertical85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical85 == null) {
        break missingId;
      }

      id = R.id.include_challenge_mine;
      View includeChallengeMine = ViewBindings.findChildViewById(rootView, id);
      if (includeChallengeMine == null) {
        break missingId;
      }
      // Bound straight after its own lookup, so anything ItemChallengeMineBinding.bind throws
      // surfaces before any later view is checked.
      ItemChallengeMineBinding binding_includeChallengeMine = ItemChallengeMineBinding.bind(includeChallengeMine);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_music_box;
      ImageView ivMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicBox == null) {
        break missingId;
      }

      id = R.id.iv_music_cover;
      ImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.layout_music_box;
      ConstraintLayout layoutMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicBox == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_ranking_header;
      ConstraintLayout layoutRankingHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankingHeader == null) {
        break missingId;
      }

      id = R.id.layout_ranking_top;
      ConstraintLayout layoutRankingTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankingTop == null) {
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

      id = R.id.tv_reward_label;
      TextView tvRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardLabel == null) {
        break missingId;
      }

      id = R.id.tv_theme_note;
      TextView tvThemeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNote == null) {
        break missingId;
      }

      id = R.id.tv_theme_title;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      id = R.id.view_no_ranking;
      TextView viewNoRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewNoRanking == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The arguments must follow the
      // constructor's parameter order; several neighbours share a type (for example tvRewardLabel
      // and tvThemeNote are both TextView), so a swap would still compile.
      return new ActivityChallengeRankingThemeBinding((ConstraintLayout) rootView,
          btnChallengeStart, btnLastReward, btnRule, guidelineVertical13, guidelineVertical85,
          binding_includeChallengeMine, ivBack, ivMusicBox, ivMusicCover, layoutMusicBox,
          layoutName, layoutRankingHeader, layoutRankingTop, layoutStatusBar, rvRanking,
          tvChallengeDatePhase, tvChallengeStart, tvRewardLabel, tvThemeNote, tvThemeTitle,
          viewNoRanking);
    }
    // Worked example: if btn_rule is absent, the third check breaks with id = R.id.btn_rule.
    // getResourceName then returns a name ending in ":id/btn_rule", so the message reads "Missing
    // required view with ID: …:id/btn_rule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
