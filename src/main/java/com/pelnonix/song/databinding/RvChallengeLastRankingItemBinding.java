/*
 * Binds the rv_challenge_last_ranking_item layout to typed final fields. Its ConstraintLayout root
 * holds a rank image, an avatar, a name container, five text views and one plain view. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves each child by id in a
 * fixed order and either returns a fully populated binding or throws an exception naming the first
 * missing id. Its fields, ids and lookup order match those of RvChallengeRankingItemBinding; only
 * the layout resource it inflates differs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * Built only by bind through the private constructor, so every public field is non-null in any
 * instance a caller holds.
 */
public final class RvChallengeLastRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewChallenge;

  /**
   * Stores the root and nine child references without checking them; bind must pass non-null views
   * in this exact order.
   */
  private RvChallengeLastRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRank, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout layoutName,
      @NonNull TextView tvAnswer, @NonNull TextView tvReward, @NonNull TextView tvRewardGold,
      @NonNull TextView tvSort, @NonNull TextView tvUserName, @NonNull View viewChallenge) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutName = layoutName;
    this.tvAnswer = tvAnswer;
    this.tvReward = tvReward;
    this.tvRewardGold = tvRewardGold;
    this.tvSort = tvSort;
    this.tvUserName = tvUserName;
    this.viewChallenge = viewChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChallengeLastRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static RvChallengeLastRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the explicit addView below, so the inflater returns the item root itself.
    View root = inflater.inflate(R.layout.rv_challenge_last_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated instance of this layout. The root must be a ConstraintLayout, or the
   * final cast throws.
   */
  @NonNull
  public static RvChallengeLastRankingItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the error names the first missing view in this order; with
      // tv_reward and tv_sort both absent, it reports tv_reward.
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_challenge;
      View viewChallenge = ViewBindings.findChildViewById(rootView, id);
      if (viewChallenge == null) {
        break missingId;
      }

      // Six of the parameters are TextViews, so this argument order must match the constructor's
      // exactly; a swap would compile and bind the wrong views.
      return new RvChallengeLastRankingItemBinding((ConstraintLayout) rootView, ivRank, ivUserAvatar,
          layoutName, tvAnswer, tvReward, tvRewardGold, tvSort, tvUserName, viewChallenge);
    }
    // Converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
