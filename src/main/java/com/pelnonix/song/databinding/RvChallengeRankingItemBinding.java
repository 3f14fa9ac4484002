/*
 * Binds the rv_challenge_ranking_item layout to typed references for nine required children under
 * a ConstraintLayout root: two ImageViews, a LinearLayout, five TextViews and a plain View. Both
 * inflate overloads end in bind, which looks up each child by id and either constructs the binding
 * or throws for the first id it cannot find. It declares the same fields in the same order as
 * RvChallengeLastRankingItemBinding and differs only in the layout it inflates. Each of the two
 * layouts must therefore contain all nine ids for its binding to succeed.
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
 * Callers get instances only from bind or inflate, and the fields cannot be reassigned, so each
 * binding stays tied to the single view tree it was built from.
 */
public final class RvChallengeRankingItemBinding implements ViewBinding {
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
   * Plain assignment with no checks; the non-null guarantee comes entirely from bind.
   */
  private RvChallengeRankingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout layoutName, @NonNull TextView tvAnswer,
      @NonNull TextView tvReward, @NonNull TextView tvRewardGold, @NonNull TextView tvSort,
      @NonNull TextView tvUserName, @NonNull View viewChallenge) {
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
  public static RvChallengeRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView dereferences
   * it.
   */
  @NonNull
  public static RvChallengeRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root itself. If the inflater
    // attached it, the returned view would be the parent.
    View root = inflater.inflate(R.layout.rv_challenge_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up beneath the given view. A root that is not a ConstraintLayout passes every
   * lookup but fails at the cast.
   */
  @NonNull
  public static RvChallengeRankingItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Any break leaves the block with id still set to the failing constant, and the method
    // continues to the throw below.
    missingId: {
      // Lookup order decides which id is reported: if iv_user_avatar and view_challenge are both
      // missing, the message names iv_user_avatar.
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

      // Reached only when all nine lookups succeeded; keep the arguments in constructor order,
      // since the TextView parameters are interchangeable to the compiler.
      return new RvChallengeRankingItemBinding((ConstraintLayout) rootView, ivRank, ivUserAvatar,
          layoutName, tvAnswer, tvReward, tvRewardGold, tvSort, tvUserName, viewChallenge);
    }
    // getResourceName yields the readable package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
