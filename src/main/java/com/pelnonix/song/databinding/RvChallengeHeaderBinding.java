/*
 * Binds the rv_challenge_header layout to typed references for twenty child views under a
 * ConstraintLayout root. The children form an infinity group and a racing group that mirror each
 * other: each has four guidelines, a layout, an avatar list, a reward text and three plain views.
 * Callers either inflate the layout with one of the inflate overloads, which then call bind, or
 * pass an already inflated root straight to bind. bind resolves every child by id in a fixed order
 * and builds the instance only when all of them are found, so a returned binding never holds a
 * null field.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps the views of the one header it was built from and does not pick up later changes
 * to the tree.
 */
public final class RvChallengeHeaderBinding implements ViewBinding {
  /**
   * The header's outermost view, returned by getRoot; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Infinity-group guideline. Each of the eight guideline fields is looked up and checked like any
   * other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline infinityHorizontal2;

  @NonNull
  public final Guideline infinityHorizontal5;

  @NonNull
  public final Guideline infinityHorizontal7;

  @NonNull
  public final Guideline infinityVertical5;

  @NonNull
  public final ConstraintLayout layoutInfinity;

  @NonNull
  public final ConstraintLayout layoutRacing;

  @NonNull
  public final Guideline racingHorizontal2;

  @NonNull
  public final Guideline racingHorizontal5;

  @NonNull
  public final Guideline racingHorizontal7;

  @NonNull
  public final Guideline racingVertical5;

  /**
   * Avatar list of the infinity group; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvInfinityAvatar;

  @NonNull
  public final RecyclerView rvRacingAvatar;

  @NonNull
  public final TextView tvDiamondRewardInfinity;

  @NonNull
  public final TextView tvDiamondRewardRacing;

  @NonNull
  public final View viewInfinity;

  @NonNull
  public final View viewInfinityLogo;

  @NonNull
  public final View viewInfinityReward;

  @NonNull
  public final View viewRacing;

  @NonNull
  public final View viewRacingLogo;

  @NonNull
  public final View viewRacingReward;

  /**
   * Only stores the references it is given and checks none of them. It relies on bind to pass
   * twenty-one non-null views in exactly this parameter order.
   */
  private RvChallengeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline infinityHorizontal2, @NonNull Guideline infinityHorizontal5,
      @NonNull Guideline infinityHorizontal7, @NonNull Guideline infinityVertical5,
      @NonNull ConstraintLayout layoutInfinity, @NonNull ConstraintLayout layoutRacing,
      @NonNull Guideline racingHorizontal2, @NonNull Guideline racingHorizontal5,
      @NonNull Guideline racingHorizontal7, @NonNull Guideline racingVertical5,
      @NonNull RecyclerView rvInfinityAvatar, @NonNull RecyclerView rvRacingAvatar,
      @NonNull TextView tvDiamondRewardInfinity, @NonNull TextView tvDiamondRewardRacing,
      @NonNull View viewInfinity, @NonNull View viewInfinityLogo, @NonNull View viewInfinityReward,
      @NonNull View viewRacing, @NonNull View viewRacingLogo, @NonNull View viewRacingReward) {
    this.rootView = rootView;
    this.infinityHorizontal2 = infinityHorizontal2;
    this.infinityHorizontal5 = infinityHorizontal5;
    this.infinityHorizontal7 = infinityHorizontal7;
    this.infinityVertical5 = infinityVertical5;
    this.layoutInfinity = layoutInfinity;
    this.layoutRacing = layoutRacing;
    this.racingHorizontal2 = racingHorizontal2;
    this.racingHorizontal5 = racingHorizontal5;
    this.racingHorizontal7 = racingHorizontal7;
    this.racingVertical5 = racingVertical5;
    this.rvInfinityAvatar = rvInfinityAvatar;
    this.rvRacingAvatar = rvRacingAvatar;
    this.tvDiamondRewardInfinity = tvDiamondRewardInfinity;
    this.tvDiamondRewardRacing = tvDiamondRewardRacing;
    this.viewInfinity = viewInfinity;
    this.viewInfinityLogo = viewInfinityLogo;
    this.viewInfinityReward = viewInfinityReward;
    this.viewRacing = viewRacing;
    this.viewRacingLogo = viewRacingLogo;
    this.viewRacingReward = viewRacingReward;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view to place into a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static RvChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static RvChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the header root itself rather than the
    // parent. The parent is passed only so it can supply matching layout params.
    View root = inflater.inflate(R.layout.rv_challenge_header, parent, false);
    // The view is added before bind runs, so if bind throws for a missing child, the view stays in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds the required ids. The root must be a ConstraintLayout, or the
   * cast at the end throws ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static RvChallengeHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The labeled block gives one exit for every missing view: break skips the constructor call
    // and falls through to the throw, with id still holding the constant that failed.
    missingId: {
      // id is reassigned before each lookup, so when several views are missing the error names the
      // first one in this order. For example, if infinity_horizontal_2 and layout_racing are both
      // absent, the message cites infinity_horizontal_2.
      id = R.id.infinity_horizontal_2;
      // The result is assigned to the declared type, so a view that has this id but a different
      // class fails with ClassCastException instead of reaching the null check.
      Guideline infinityHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (infinityHorizontal2 == null) {
        break missingId;
      }

      id = R.id.infinity_horizontal_5;
      Guideline infinityHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (infinityHorizontal5 == null) {
        break missingId;
      }

      id = R.id.infinity_horizontal_7;
      Guideline infinityHorizontal7 = ViewBindings.findChildViewById(rootView, id);
      if (infinityHorizontal7 == null) {
        break missingId;
      }

      id = R.id.infinity_vertical_5;
      Guideline infinityVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (infinityVertical5 == null) {
        break missingId;
      }

      id = R.id.layout_infinity;
      ConstraintLayout layoutInfinity = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfinity == null) {
        break missingId;
      }

      id = R.id.layout_racing;
      ConstraintLayout layoutRacing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRacing == null) {
        break missingId;
      }

      id = R.id.racing_horizontal_2;
      Guideline racingHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (racingHorizontal2 == null) {
        break missingId;
      }

      id = R.id.racing_horizontal_5;
      Guideline racingHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (racingHorizontal5 == null) {
        break missingId;
      }

      id = R.id.racing_horizontal_7;
      Guideline racingHorizontal7 = ViewBindings.findChildViewById(rootView, id);
      if (racingHorizontal7 == null) {
        break missingId;
      }

      id = R.id.racing_vertical_5;
      Guideline racingVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (racingVertical5 == null) {
        break missingId;
      }

      id = R.id.rv_infinity_avatar;
      RecyclerView rvInfinityAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvInfinityAvatar == null) {
        break missingId;
      }

      id = R.id.rv_racing_avatar;
      RecyclerView rvRacingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvRacingAvatar == null) {
        break missingId;
      }

      id = R.id.tv_diamond_reward_infinity;
      TextView tvDiamondRewardInfinity = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondRewardInfinity == null) {
        break missingId;
      }

      id = R.id.tv_diamond_reward_racing;
      TextView tvDiamondRewardRacing = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondRewardRacing == null) {
        break missingId;
      }

      id = R.id.view_infinity;
      View viewInfinity = ViewBindings.findChildViewById(rootView, id);
      if (viewInfinity == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the underscore ids around it. The layout must
      // declare it with exactly this spelling, or the lookup returns null.
      id = R.id.viewInfinityLogo;
      View viewInfinityLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfinityLogo == null) {
        break missingId;
      }

      id = R.id.view_infinity_reward;
      View viewInfinityReward = ViewBindings.findChildViewById(rootView, id);
      if (viewInfinityReward == null) {
        break missingId;
      }

      id = R.id.view_racing;
      View viewRacing = ViewBindings.findChildViewById(rootView, id);
      if (viewRacing == null) {
        break missingId;
      }

      id = R.id.viewRacingLogo;
      View viewRacingLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewRacingLogo == null) {
        break missingId;
      }

      id = R.id.view_racing_reward;
      View viewRacingReward = ViewBindings.findChildViewById(rootView, id);
      if (viewRacingReward == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. Several parameters share a type,
      // so a swapped argument would still compile; the order must match the constructor's.
      return new RvChallengeHeaderBinding((ConstraintLayout) rootView, infinityHorizontal2,
          infinityHorizontal5, infinityHorizontal7, infinityVertical5, layoutInfinity, layoutRacing,
          racingHorizontal2, racingHorizontal5, racingHorizontal7, racingVertical5, rvInfinityAvatar,
          rvRacingAvatar, tvDiamondRewardInfinity, tvDiamondRewardRacing, viewInfinity,
          viewInfinityLogo, viewInfinityReward, viewRacing, viewRacingLogo, viewRacingReward);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message is
    // readable, such as com.pelnonix.song:id/view_racing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time rather than later, when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
