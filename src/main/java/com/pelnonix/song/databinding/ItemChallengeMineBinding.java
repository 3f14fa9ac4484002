/*
 * Binds the item_challenge_mine layout to typed references for its root ConstraintLayout and eight
 * child views: an ImageView, a LinearLayout, five TextViews and a plain View. Either inflate
 * overload inflates the layout and hands it to bind, which looks the eight ids up in a fixed
 * order. Only when every lookup returns a view does bind construct the binding, so no field of a
 * returned instance is null. Otherwise the first id that found nothing is reported in a
 * NullPointerException.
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

public final class ItemChallengeMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind calls this, and only after all eight lookups succeed.
   */
  private ItemChallengeMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout layoutName,
      @NonNull TextView tvAnswer, @NonNull TextView tvReward, @NonNull TextView tvRewardGold,
      @NonNull TextView tvSort, @NonNull TextView tvUserName, @NonNull View viewChallenge) {
    this.rootView = rootView;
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
  public static ItemChallengeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root is attached at most once; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run in field order; a break from any of them skips the constructor call and leaves
    // id at the failing id.
    missingId: {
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
      // viewChallenge is typed as plain View, so any view type under view_challenge passes the
      // lookup.
      View viewChallenge = ViewBindings.findChildViewById(rootView, id);
      if (viewChallenge == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new ItemChallengeMineBinding((ConstraintLayout) rootView, ivUserAvatar, layoutName,
          tvAnswer, tvReward, tvRewardGold, tvSort, tvUserName, viewChallenge);
    }
    // Example: if every view but tv_sort is present, the five lookups before it succeed, id stays
    // R.id.tv_sort, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
