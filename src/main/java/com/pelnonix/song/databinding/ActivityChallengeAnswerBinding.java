/*
 * Binds the views of the activity_challenge_answer layout to typed final fields: labels, images, a
 * RecyclerView, a custom progress view, an ad container and a set of ConstraintLayout guidelines.
 * inflate builds the layout and hands its top view to bind; bind can also be called on a tree that
 * is already inflated. bind looks up every child by id in a fixed order and stops at the first one
 * that is absent, then throws with that id's resource name. Every field is required, including
 * guidelines, a Group and a Space that code may never touch, so any layout variant lacking one of
 * them fails at bind time.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;
import com.pelnonix.song.core.view.GradientProgressView;

public final class ActivityChallengeAnswerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is cast from the view given to bind, not found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references in the
   * layout, so it can show or hide several views in one call.
   */
  @NonNull
  public final Group groupMusic;

  /**
   * Guidelines are invisible helpers that only position other views through constraints. They are
   * still required here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVertical13;

  @NonNull
  public final Guideline guidelineVertical85;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMusicBox;

  @NonNull
  public final ImageView ivMusicCover;

  @NonNull
  public final ImageView ivMusicPin;

  @NonNull
  public final TextView labelGuess;

  @NonNull
  public final TextView labelSong;

  @NonNull
  public final TextView labelSongUnit;

  @NonNull
  public final TextView labelUnit;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutMusicBox;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Guideline lineHorizontal2;

  @NonNull
  public final Guideline lineHorizontal45;

  @NonNull
  public final Guideline lineHorizontal53;

  @NonNull
  public final Guideline lineHorizontal82;

  @NonNull
  public final Guideline lineHorizontal95;

  @NonNull
  public final Guideline lineHorizontalTop;

  @NonNull
  public final Guideline lineVertical5;

  @NonNull
  public final Guideline lineVertical6;

  /**
   * A project class whose code is not part of this binding. Only its type is fixed by the lookup
   * below.
   */
  @NonNull
  public final GradientProgressView progressView;

  /**
   * Shows no items until an adapter is set, and this binding sets none.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * A Space draws nothing and only takes up room in the layout. It is required like every other
   * field.
   */
  @NonNull
  public final Space spaceMusicBox;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAnswerCorrect;

  @NonNull
  public final TextView tvAnswerTotal;

  @NonNull
  public final TextView tvMusicLabel;

  /**
   * Private, so only bind creates instances. Every view argument has passed a null check before
   * reaching here, which is what backs the NonNull annotations on the fields.
   */
  private ActivityChallengeAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Group groupMusic,
      @NonNull Guideline guidelineVertical13, @NonNull Guideline guidelineVertical85,
      @NonNull ImageView ivBack, @NonNull ImageView ivMusicBox, @NonNull ImageView ivMusicCover,
      @NonNull ImageView ivMusicPin, @NonNull TextView labelGuess, @NonNull TextView labelSong,
      @NonNull TextView labelSongUnit, @NonNull TextView labelUnit,
      @NonNull ConstraintLayout layoutItem, @NonNull ConstraintLayout layoutMusicBox,
      @NonNull View layoutStatusBar, @NonNull Guideline lineHorizontal1,
      @NonNull Guideline lineHorizontal2, @NonNull Guideline lineHorizontal45,
      @NonNull Guideline lineHorizontal53, @NonNull Guideline lineHorizontal82,
      @NonNull Guideline lineHorizontal95, @NonNull Guideline lineHorizontalTop,
      @NonNull Guideline lineVertical5, @NonNull Guideline lineVertical6,
      @NonNull GradientProgressView progressView, @NonNull RecyclerView rvData,
      @NonNull Space spaceMusicBox, @NonNull ImageView titleImage, @NonNull TextView titleText,
      @NonNull TextView tvAnswerCorrect, @NonNull TextView tvAnswerTotal,
      @NonNull TextView tvMusicLabel) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.groupMusic = groupMusic;
    this.guidelineVertical13 = guidelineVertical13;
    this.guidelineVertical85 = guidelineVertical85;
    this.ivBack = ivBack;
    this.ivMusicBox = ivMusicBox;
    this.ivMusicCover = ivMusicCover;
    this.ivMusicPin = ivMusicPin;
    this.labelGuess = labelGuess;
    this.labelSong = labelSong;
    this.labelSongUnit = labelSongUnit;
    this.labelUnit = labelUnit;
    this.layoutItem = layoutItem;
    this.layoutMusicBox = layoutMusicBox;
    this.layoutStatusBar = layoutStatusBar;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal45 = lineHorizontal45;
    this.lineHorizontal53 = lineHorizontal53;
    this.lineHorizontal82 = lineHorizontal82;
    this.lineHorizontal95 = lineHorizontal95;
    this.lineHorizontalTop = lineHorizontalTop;
    this.lineVertical5 = lineVertical5;
    this.lineVertical6 = lineVertical6;
    this.progressView = progressView;
    this.rvData = rvData;
    this.spaceMusicBox = spaceMusicBox;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.tvAnswerCorrect = tvAnswerCorrect;
    this.tvAnswerTotal = tvAnswerTotal;
    this.tvMusicLabel = tvMusicLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only and makes inflate return the new top
    // view instead of parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_challenge_answer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeAnswerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of the lookups decides which id the error reports when several views are
      // missing: ads_container is checked first and tv_music_label last.
      id = R.id.ads_container;
      // The lookup is generic and its type is taken from the variable. A view with this id but of
      // another class throws ClassCastException at this assignment instead of giving null.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.group_music;
      Group groupMusic = ViewBindings.findChildViewById(rootView, id);
      if (groupMusic == null) {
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

      id = R.id.iv_music_pin;
      ImageView ivMusicPin = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPin == null) {
        break missingId;
      }

      id = R.id.label_guess;
      TextView labelGuess = ViewBindings.findChildViewById(rootView, id);
      if (labelGuess == null) {
        break missingId;
      }

      id = R.id.label_song;
      TextView labelSong = ViewBindings.findChildViewById(rootView, id);
      if (labelSong == null) {
        break missingId;
      }

      id = R.id.label_song_unit;
      TextView labelSongUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelSongUnit == null) {
        break missingId;
      }

      id = R.id.label_unit;
      TextView labelUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelUnit == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_music_box;
      ConstraintLayout layoutMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicBox == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      // Each guideline is checked one by one in the same way. Each one that is missing ends the
      // block with its own id.
      id = R.id.line_horizontal_1;
      Guideline lineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_2;
      Guideline lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_45;
      Guideline lineHorizontal45 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal45 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_53;
      Guideline lineHorizontal53 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal53 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_82;
      Guideline lineHorizontal82 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal82 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_95;
      Guideline lineHorizontal95 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal95 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_top;
      Guideline lineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.line_vertical_5;
      Guideline lineVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical5 == null) {
        break missingId;
      }

      id = R.id.line_vertical_6;
      Guideline lineVertical6 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical6 == null) {
        break missingId;
      }

      // The type check for the custom view happens only at this assignment, through the generic
      // lookup.
      id = R.id.progressView;
      GradientProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.space_music_box;
      Space spaceMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceMusicBox == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_answer_correct;
      TextView tvAnswerCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCorrect == null) {
        break missingId;
      }

      id = R.id.tv_answer_total;
      TextView tvAnswerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTotal == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all thirty-two looked-up fields are
      // non-null.
      id = R.id.tv_music_label;
      TextView tvMusicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicLabel == null) {
        break missingId;
      }

      // rootView is cast here without a check. If the top view is not a ConstraintLayout, this
      // throws ClassCastException even though every lookup succeeded.
      return new ActivityChallengeAnswerBinding((ConstraintLayout) rootView, adsContainer,
          groupMusic, guidelineVertical13, guidelineVertical85, ivBack, ivMusicBox, ivMusicCover,
          ivMusicPin, labelGuess, labelSong, labelSongUnit, labelUnit, layoutItem, layoutMusicBox,
          layoutStatusBar, lineHorizontal1, lineHorizontal2, lineHorizontal45, lineHorizontal53,
          lineHorizontal82, lineHorizontal95, lineHorizontalTop, lineVertical5, lineVertical6,
          progressView, rvData, spaceMusicBox, titleImage, titleText, tvAnswerCorrect,
          tvAnswerTotal, tvMusicLabel);
    }
    // Only reached through a break, so id holds the first missing view's id. If rv_data is absent,
    // for example, the message ends in id/rv_data and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
