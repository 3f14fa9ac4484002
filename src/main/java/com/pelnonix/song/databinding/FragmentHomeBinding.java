/*
 * Gives typed, non-null references to the views of the fragment_home layout, so callers need no
 * findViewById calls or casts. The inflate methods build the view tree and pass its root to bind.
 * bind resolves each required child by id, wraps the included no-network layout in its own
 * binding, and hands the results to the private constructor. If any required id is absent, bind
 * throws rather than returning a partly filled binding.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The constructor is private and every field is final, so a binding always refers to the one view
 * tree that bind was given.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private so it is reached only through getRoot, which returns it as ConstraintLayout rather
   * than the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DanmakuView danmakuView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies the same
   * visibility to each view it references, so those views are shown or hidden together.
   */
  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final Group groupLogin;

  /**
   * A zero-size Guideline that only anchors constraints; moving it shifts every view constrained
   * to it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Holds the binding of the included layout rather than its root View; the included views are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutNoNetBinding includeNoData;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivMusicBox;

  @NonNull
  public final ImageView ivMusicPlaySweepPin;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivRedHits;

  @NonNull
  public final LinearLayout layoutGuessCombo;

  @NonNull
  public final ConstraintLayout layoutMusic;

  @NonNull
  public final ConstraintLayout layoutSongLimit;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ImageView popupLogo;

  @NonNull
  public final ProgressBar progressSong;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCurrentHits;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final TextView tvGuessComboMun;

  @NonNull
  public final TextView tvKeepGuessing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRedValue;

  @NonNull
  public final TextView tvSongGuessed;

  @NonNull
  public final TextView tvSongWhich;

  @NonNull
  public final TextView tvWhatName;

  @NonNull
  public final View viewPopup;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull DanmakuView danmakuView,
      @NonNull Group groupAnswer, @NonNull Group groupLogin, @NonNull Guideline guideline,
      @NonNull LayoutNoNetBinding includeNoData, @NonNull ImageView ivGold,
      @NonNull ImageView ivMusicBox, @NonNull ImageView ivMusicPlaySweepPin,
      @NonNull ImageView ivRed, @NonNull ImageView ivRedHits,
      @NonNull LinearLayout layoutGuessCombo, @NonNull ConstraintLayout layoutMusic,
      @NonNull ConstraintLayout layoutSongLimit, @NonNull View layoutStatusBar,
      @NonNull ImageView popupLogo, @NonNull ProgressBar progressSong, @NonNull RecyclerView rvData,
      @NonNull TextView tvCurrentHits, @NonNull TextView tvGoldValue,
      @NonNull TextView tvGuessComboMun, @NonNull TextView tvKeepGuessing, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvRedValue, @NonNull TextView tvSongGuessed,
      @NonNull TextView tvSongWhich, @NonNull TextView tvWhatName, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
    this.groupAnswer = groupAnswer;
    this.groupLogin = groupLogin;
    this.guideline = guideline;
    this.includeNoData = includeNoData;
    this.ivGold = ivGold;
    this.ivMusicBox = ivMusicBox;
    this.ivMusicPlaySweepPin = ivMusicPlaySweepPin;
    this.ivRed = ivRed;
    this.ivRedHits = ivRedHits;
    this.layoutGuessCombo = layoutGuessCombo;
    this.layoutMusic = layoutMusic;
    this.layoutSongLimit = layoutSongLimit;
    this.layoutStatusBar = layoutStatusBar;
    this.popupLogo = popupLogo;
    this.progressSong = progressSong;
    this.rvData = rvData;
    this.tvCurrentHits = tvCurrentHits;
    this.tvGoldValue = tvGoldValue;
    this.tvGuessComboMun = tvGuessComboMun;
    this.tvKeepGuessing = tvKeepGuessing;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvRedValue = tvRedValue;
    this.tvSongGuessed = tvSongGuessed;
    this.tvSongWhich = tvSongWhich;
    this.tvWhatName = tvWhatName;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height on the XML root are not turned into
    // LayoutParams and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies suitable LayoutParams here; attachToRoot is always false so inflate
    // returns the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves the labelled block with id still holding the id just tried, so the code
    // after it can name the absent view. Lookups go in alphabetical order of id name, so if
    // iv_gold and tv_name are both missing, iv_gold is reported.
    missingId: {
      id = R.id.danmaku_view;
      // findChildViewById returns its result through an unchecked generic cast, so a danmaku_view
      // of another type in the XML fails this assignment with ClassCastException, not with the
      // missing-view message.
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.group_answer;
      Group groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
        break missingId;
      }

      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_no_data;
      // Found as plain View because it is wrapped by its own binding below; the null check must
      // come first, since the wrap is given the found view directly.
      View includeNoData = ViewBindings.findChildViewById(rootView, id);
      if (includeNoData == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method at once and the lookups after
      // it never run.
      LayoutNoNetBinding binding_includeNoData = LayoutNoNetBinding.bind(includeNoData);

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_music_box;
      ImageView ivMusicBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicBox == null) {
        break missingId;
      }

      id = R.id.iv_music_play_sweep_pin;
      ImageView ivMusicPlaySweepPin = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlaySweepPin == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_red_hits;
      ImageView ivRedHits = ViewBindings.findChildViewById(rootView, id);
      if (ivRedHits == null) {
        break missingId;
      }

      id = R.id.layout_guess_combo;
      LinearLayout layoutGuessCombo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuessCombo == null) {
        break missingId;
      }

      id = R.id.layout_music;
      ConstraintLayout layoutMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.layout_song_limit;
      ConstraintLayout layoutSongLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSongLimit == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.popup_logo;
      ImageView popupLogo = ViewBindings.findChildViewById(rootView, id);
      if (popupLogo == null) {
        break missingId;
      }

      id = R.id.progress_song;
      ProgressBar progressSong = ViewBindings.findChildViewById(rootView, id);
      if (progressSong == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_current_hits;
      TextView tvCurrentHits = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHits == null) {
        break missingId;
      }

      id = R.id.tv_gold_value;
      TextView tvGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tv_guess_combo_mun;
      TextView tvGuessComboMun = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessComboMun == null) {
        break missingId;
      }

      id = R.id.tv_keep_guessing;
      TextView tvKeepGuessing = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepGuessing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_red_value;
      TextView tvRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedValue == null) {
        break missingId;
      }

      id = R.id.tv_song_guessed;
      TextView tvSongGuessed = ViewBindings.findChildViewById(rootView, id);
      if (tvSongGuessed == null) {
        break missingId;
      }

      id = R.id.tv_song_which;
      TextView tvSongWhich = ViewBindings.findChildViewById(rootView, id);
      if (tvSongWhich == null) {
        break missingId;
      }

      id = R.id.tv_what_name;
      TextView tvWhatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatName == null) {
        break missingId;
      }

      id = R.id.view_popup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type fails with ClassCastException once all children have been found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, danmakuView, groupAnswer,
          groupLogin, guideline, binding_includeNoData, ivGold, ivMusicBox, ivMusicPlaySweepPin,
          ivRed, ivRedHits, layoutGuessCombo, layoutMusic, layoutSongLimit, layoutStatusBar,
          popupLogo, progressSong, rvData, tvCurrentHits, tvGoldValue, tvGuessComboMun,
          tvKeepGuessing, tvName, tvNote, tvRedValue, tvSongGuessed, tvSongWhich, tvWhatName,
          viewPopup);
    }
    // Reached only by a break; getResourceName turns the saved id into the full package:type/entry
    // name, so a missing tv_note is reported by a name ending in id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and both inflate
    // methods; the message names the view that the XML and this class disagree on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
