/*
 * Binds the views of the activity_challenge_answer_infinite layout to typed final fields, so
 * callers reach 38 child views plus the root without repeated id lookups. The two inflate methods
 * build the view tree and then pass its root to bind. bind looks up each id in a fixed order and
 * returns an instance only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find. Instances are immutable after construction and only hold references to views
 * owned by the inflated tree.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelnonix.song.R;

public final class ActivityChallengeAnswerInfiniteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Empty FrameLayout slot in the layout; callers add child views into it at runtime rather than
   * reading content from it.
   */
  @NonNull
  public final FrameLayout adsContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility and elevation are applied to the
   * views it references in the layout. Setting one of these three groups therefore shows or hides
   * that whole set at once.
   */
  @NonNull
  public final Group groupMusic;

  @NonNull
  public final Group groupMv;

  @NonNull
  public final Group groupText;

  /**
   * Guidelines are invisible anchors that other views constrain to. Moving one at runtime, for
   * example with setGuidelinePercent, shifts every view attached to it.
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

  /**
   * Despite its name this is an ImageView, so it takes drawables and not text; the timer's text
   * goes through timerValue instead.
   */
  @NonNull
  public final ImageView labelAnswerTimer;

  @NonNull
  public final TextView labelGuess;

  @NonNull
  public final TextView labelUnit;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutMusicBox;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or layout params
   * apply to it.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutSurfaceView;

  /**
   * All ten line* fields below are Guidelines as well; like the two above, they carry no content
   * and serve only as constraint anchors.
   */
  @NonNull
  public final Guideline lineHorizontal1;

  @NonNull
  public final Guideline lineHorizontal18;

  @NonNull
  public final Guideline lineHorizontal2;

  @NonNull
  public final Guideline lineHorizontal50;

  @NonNull
  public final Guideline lineHorizontal54;

  @NonNull
  public final Guideline lineHorizontal62;

  @NonNull
  public final Guideline lineHorizontal82;

  @NonNull
  public final Guideline lineHorizontal95;

  @NonNull
  public final Guideline lineVertical5;

  @NonNull
  public final Guideline lineVertical6;

  /**
   * Material circular progress indicator; callers show or hide it around work on videoView, since
   * it has no link to the video by itself.
   */
  @NonNull
  public final CircularProgressIndicator mvLoading;

  /**
   * A RecyclerView shows nothing until the caller sets both a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceMusicBox;

  @NonNull
  public final TextView timerValue;

  @NonNull
  public final TextView tvAnswerTotal;

  @NonNull
  public final TextView tvMusicLabel;

  @NonNull
  public final TextView tvMvLabel;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * A VideoView plays only after a source is set, for example with setVideoURI, followed by start.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private so that bind is the only way to create an instance. Because bind rejects any null
   * lookup first, every field is non-null once construction finishes.
   */
  private ActivityChallengeAnswerInfiniteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Group groupMusic, @NonNull Group groupMv,
      @NonNull Group groupText, @NonNull Guideline guidelineVertical13,
      @NonNull Guideline guidelineVertical85, @NonNull ImageView ivBack,
      @NonNull ImageView ivMusicBox, @NonNull ImageView ivMusicCover, @NonNull ImageView ivMusicPin,
      @NonNull ImageView labelAnswerTimer, @NonNull TextView labelGuess,
      @NonNull TextView labelUnit, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutMusicBox, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutSurfaceView, @NonNull Guideline lineHorizontal1,
      @NonNull Guideline lineHorizontal18, @NonNull Guideline lineHorizontal2,
      @NonNull Guideline lineHorizontal50, @NonNull Guideline lineHorizontal54,
      @NonNull Guideline lineHorizontal62, @NonNull Guideline lineHorizontal82,
      @NonNull Guideline lineHorizontal95, @NonNull Guideline lineVertical5,
      @NonNull Guideline lineVertical6, @NonNull CircularProgressIndicator mvLoading,
      @NonNull RecyclerView rvData, @NonNull Space space, @NonNull Space spaceMusicBox,
      @NonNull TextView timerValue, @NonNull TextView tvAnswerTotal,
      @NonNull TextView tvMusicLabel, @NonNull TextView tvMvLabel, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionType, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.groupMusic = groupMusic;
    this.groupMv = groupMv;
    this.groupText = groupText;
    this.guidelineVertical13 = guidelineVertical13;
    this.guidelineVertical85 = guidelineVertical85;
    this.ivBack = ivBack;
    this.ivMusicBox = ivMusicBox;
    this.ivMusicCover = ivMusicCover;
    this.ivMusicPin = ivMusicPin;
    this.labelAnswerTimer = labelAnswerTimer;
    this.labelGuess = labelGuess;
    this.labelUnit = labelUnit;
    this.layoutItem = layoutItem;
    this.layoutMusicBox = layoutMusicBox;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutSurfaceView = layoutSurfaceView;
    this.lineHorizontal1 = lineHorizontal1;
    this.lineHorizontal18 = lineHorizontal18;
    this.lineHorizontal2 = lineHorizontal2;
    this.lineHorizontal50 = lineHorizontal50;
    this.lineHorizontal54 = lineHorizontal54;
    this.lineHorizontal62 = lineHorizontal62;
    this.lineHorizontal82 = lineHorizontal82;
    this.lineHorizontal95 = lineHorizontal95;
    this.lineVertical5 = lineVertical5;
    this.lineVertical6 = lineVertical6;
    this.mvLoading = mvLoading;
    this.rvData = rvData;
    this.space = space;
    this.spaceMusicBox = spaceMusicBox;
    this.timerValue = timerValue;
    this.tvAnswerTotal = tvAnswerTotal;
    this.tvMusicLabel = tvMusicLabel;
    this.tvMvLabel = tvMvLabel;
    this.tvQuestion = tvQuestion;
    this.tvQuestionType = tvQuestionType;
    this.videoView = videoView;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind. This is the view to pass to
   * setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, so the returned root
   * has no parent-derived LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ActivityChallengeAnswerInfiniteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeAnswerInfiniteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build LayoutParams for the root from the parent.
    // attachToParent stays false so that the returned view is the layout root itself; with true,
    // inflate would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_challenge_answer_infinite, parent, false);
    // A caller that asks to attach must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. The lookups search rootView's own subtree, so the
    // result is the same either way.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids, such as a root inflated elsewhere, provided
   * the root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityChallengeAnswerInfiniteBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The only normal exit from this labeled block is the return at its end. Reaching the code
    // after it means some lookup broke out, and id still holds that lookup's id.
    missingId: {
      id = R.id.ads_container;
      // findChildViewById is generic, so the result is cast to the declared type when assigned. A
      // view that has the right id but a different class fails here with ClassCastException, not
      // through the missing-id path.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.group_music;
      Group groupMusic = ViewBindings.findChildViewById(rootView, id);
      if (groupMusic == null) {
        break missingId;
      }

      id = R.id.group_mv;
      Group groupMv = ViewBindings.findChildViewById(rootView, id);
      if (groupMv == null) {
        break missingId;
      }

      id = R.id.group_text;
      Group groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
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

      id = R.id.label_answer_timer;
      ImageView labelAnswerTimer = ViewBindings.findChildViewById(rootView, id);
      if (labelAnswerTimer == null) {
        break missingId;
      }

      id = R.id.label_guess;
      TextView labelGuess = ViewBindings.findChildViewById(rootView, id);
      if (labelGuess == null) {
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

      id = R.id.layout_surface_view;
      ConstraintLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.line_horizontal_1;
      Guideline lineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_18;
      Guideline lineHorizontal18 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal18 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_2;
      Guideline lineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_50;
      Guideline lineHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_54;
      Guideline lineHorizontal54 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal54 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_62;
      Guideline lineHorizontal62 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal62 == null) {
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

      // The ids mvLoading and videoView are camelCase while the others use underscores. Each R.id
      // name must match the layout's id exactly, or the lookup returns null.
      id = R.id.mvLoading;
      CircularProgressIndicator mvLoading = ViewBindings.findChildViewById(rootView, id);
      if (mvLoading == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_music_box;
      Space spaceMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceMusicBox == null) {
        break missingId;
      }

      id = R.id.timer_value;
      TextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      id = R.id.tv_answer_total;
      TextView tvAnswerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTotal == null) {
        break missingId;
      }

      id = R.id.tv_music_label;
      TextView tvMusicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicLabel == null) {
        break missingId;
      }

      id = R.id.tv_mv_label;
      TextView tvMvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMvLabel == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is anything but a ConstraintLayout, even
      // when every child lookup succeeded.
      return new ActivityChallengeAnswerInfiniteBinding((ConstraintLayout) rootView, adsContainer,
          groupMusic, groupMv, groupText, guidelineVertical13, guidelineVertical85, ivBack,
          ivMusicBox, ivMusicCover, ivMusicPin, labelAnswerTimer, labelGuess, labelUnit, layoutItem,
          layoutMusicBox, layoutStatusBar, layoutSurfaceView, lineHorizontal1, lineHorizontal18,
          lineHorizontal2, lineHorizontal50, lineHorizontal54, lineHorizontal62, lineHorizontal82,
          lineHorizontal95, lineVertical5, lineVertical6, mvLoading, rvData, space, spaceMusicBox,
          timerValue, tvAnswerTotal, tvMusicLabel, tvMvLabel, tvQuestion, tvQuestionType, videoView);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if ads_container
    // is found but group_music is not, id equals R.id.group_music, the message ends in
    // ":id/group_music", and later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    // The exception names only the first id missing in lookup order, so a layout missing several
    // ids reports them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
