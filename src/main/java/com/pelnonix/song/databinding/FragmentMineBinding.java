/*
 * Gives typed, non-null references to the views of the fragment_mine layout. The inflate methods
 * build the tree and pass its root to bind. bind finds each required child by id and hands them to
 * the private constructor to fill final public fields, and getRoot returns the ConstraintLayout
 * root for placing on screen. Every field is a view found by id under the root; none wraps the
 * binding of an included layout. A missing id makes bind throw rather than return a partial
 * binding.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * Instances come only from bind, and no field can be reassigned, so each reference stays tied to
 * the view tree the binding was built from.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout, the type bind casts the root to, so getRoot can return that
   * narrower type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, a ViewGroup, so child views can be added to or removed from it at
   * runtime.
   */
  @NonNull
  public final FrameLayout adsContainer;

  /**
   * The btn_ views are bound as TextView, not Button; click listeners are defined on View, so they
   * attach the same way.
   */
  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnExchangeOrder;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnGoExchange;

  /**
   * Guidelines are zero-size anchors for constraints; moving one shifts every view constrained to
   * it. They are views in the tree, so one removed from the XML fails bind like any visible
   * widget.
   */
  @NonNull
  public final Guideline guidelineHorizontal5;

  @NonNull
  public final Guideline guidelineVertical13;

  @NonNull
  public final Guideline guidelineVertical88;

  @NonNull
  public final View itemAgreement;

  @NonNull
  public final View itemPrivacy;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView labelMineDiamond;

  @NonNull
  public final TextView labelMineGold;

  @NonNull
  public final TextView labelMineGuess;

  /**
   * Nested ConstraintLayouts are bound alongside their children, so a whole section can be hidden
   * or shown by changing one view's visibility.
   */
  @NonNull
  public final ConstraintLayout layoutExchangeBottom;

  @NonNull
  public final ConstraintLayout layoutItem2;

  @NonNull
  public final ConstraintLayout layoutItemBalanceBottom;

  @NonNull
  public final ConstraintLayout layoutItemExchange;

  @NonNull
  public final ConstraintLayout layoutSign;

  /**
   * The home layout uses the same id name; each binding looks it up under its own root, so this
   * field refers to this layout's view.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final Guideline lineHorizontal15;

  @NonNull
  public final Guideline lineHorizontal45;

  @NonNull
  public final View linePrivacy;

  @NonNull
  public final Guideline lineVertical33;

  @NonNull
  public final Guideline lineVertical66;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLoginNote;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSongGuessed;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsContainer,
      @NonNull TextView btnAbout, @NonNull TextView btnExchangeOrder, @NonNull TextView btnFeedback,
      @NonNull TextView btnGoExchange, @NonNull Guideline guidelineHorizontal5,
      @NonNull Guideline guidelineVertical13, @NonNull Guideline guidelineVertical88,
      @NonNull View itemAgreement, @NonNull View itemPrivacy, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSetting, @NonNull TextView labelMineDiamond,
      @NonNull TextView labelMineGold, @NonNull TextView labelMineGuess,
      @NonNull ConstraintLayout layoutExchangeBottom, @NonNull ConstraintLayout layoutItem2,
      @NonNull ConstraintLayout layoutItemBalanceBottom,
      @NonNull ConstraintLayout layoutItemExchange, @NonNull ConstraintLayout layoutSign,
      @NonNull View layoutStatusBar, @NonNull Guideline lineHorizontal15,
      @NonNull Guideline lineHorizontal45, @NonNull View linePrivacy,
      @NonNull Guideline lineVertical33, @NonNull Guideline lineVertical66,
      @NonNull TextView tvDiamond, @NonNull TextView tvGold, @NonNull TextView tvLoginNote,
      @NonNull TextView tvName, @NonNull TextView tvSongGuessed) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnAbout = btnAbout;
    this.btnExchangeOrder = btnExchangeOrder;
    this.btnFeedback = btnFeedback;
    this.btnGoExchange = btnGoExchange;
    this.guidelineHorizontal5 = guidelineHorizontal5;
    this.guidelineVertical13 = guidelineVertical13;
    this.guidelineVertical88 = guidelineVertical88;
    this.itemAgreement = itemAgreement;
    this.itemPrivacy = itemPrivacy;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.labelMineDiamond = labelMineDiamond;
    this.labelMineGold = labelMineGold;
    this.labelMineGuess = labelMineGuess;
    this.layoutExchangeBottom = layoutExchangeBottom;
    this.layoutItem2 = layoutItem2;
    this.layoutItemBalanceBottom = layoutItemBalanceBottom;
    this.layoutItemExchange = layoutItemExchange;
    this.layoutSign = layoutSign;
    this.layoutStatusBar = layoutStatusBar;
    this.lineHorizontal15 = lineHorizontal15;
    this.lineHorizontal45 = lineHorizontal45;
    this.linePrivacy = linePrivacy;
    this.lineVertical33 = lineVertical33;
    this.lineVertical66 = lineVertical66;
    this.tvDiamond = tvDiamond;
    this.tvGold = tvGold;
    this.tvLoginNote = tvLoginNote;
    this.tvName = tvName;
    this.tvSongGuessed = tvSongGuessed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, which for the inflate methods is the newly inflated view
    // whether or not it was attached.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the XML root's layout_width and layout_height unresolved
    // and attaches nothing; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not the parent; parent
    // still supplies suitable LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // A break exits the labelled block with id still set to the lookup that failed, and the code
    // after the block reports it; the return is reached only when every lookup succeeds. The order
    // is alphabetical by id name, so if both tv_gold and ads_container are missing, ads_container
    // is reported because it is tried first.
    missingId: {
      id = R.id.ads_container;
      // findChildViewById hands back its result through an unchecked generic cast, so an
      // ads_container of another type in the XML throws ClassCastException here instead of
      // producing the missing-view message.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_about;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_exchange_order;
      TextView btnExchangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeOrder == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_go_exchange;
      TextView btnGoExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnGoExchange == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_5;
      Guideline guidelineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal5 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_13;
      Guideline guidelineVertical13 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical13 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_88;
      Guideline guidelineVertical88 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical88 == null) {
        break missingId;
      }

      // Declared as View, this lookup checks the id only; the element type in the XML can change
      // without breaking bind, but type-specific methods on the field need a cast.
      id = R.id.item_agreement;
      View itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.label_mine_diamond;
      TextView labelMineDiamond = ViewBindings.findChildViewById(rootView, id);
      if (labelMineDiamond == null) {
        break missingId;
      }

      id = R.id.label_mine_gold;
      TextView labelMineGold = ViewBindings.findChildViewById(rootView, id);
      if (labelMineGold == null) {
        break missingId;
      }

      id = R.id.label_mine_guess;
      TextView labelMineGuess = ViewBindings.findChildViewById(rootView, id);
      if (labelMineGuess == null) {
        break missingId;
      }

      id = R.id.layout_exchange_bottom;
      ConstraintLayout layoutExchangeBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangeBottom == null) {
        break missingId;
      }

      id = R.id.layout_item_2;
      ConstraintLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layout_item_balance_bottom;
      ConstraintLayout layoutItemBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemBalanceBottom == null) {
        break missingId;
      }

      id = R.id.layout_item_exchange;
      ConstraintLayout layoutItemExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemExchange == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      ConstraintLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.line_horizontal_15;
      Guideline lineHorizontal15 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal15 == null) {
        break missingId;
      }

      id = R.id.line_horizontal_45;
      Guideline lineHorizontal45 = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal45 == null) {
        break missingId;
      }

      // Also a plain View; like itemAgreement and itemPrivacy, it fails bind only if its id is
      // absent, never because of its type.
      id = R.id.line_privacy;
      View linePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.line_vertical_33;
      Guideline lineVertical33 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical33 == null) {
        break missingId;
      }

      id = R.id.line_vertical_66;
      Guideline lineVertical66 = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical66 == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_login_note;
      TextView tvLoginNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNote == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_song_guessed;
      TextView tvSongGuessed = ViewBindings.findChildViewById(rootView, id);
      if (tvSongGuessed == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is made only here, after all lookups, so a root
      // of another type fails with ClassCastException rather than the missing-view message.
      return new FragmentMineBinding((ConstraintLayout) rootView, adsContainer, btnAbout,
          btnExchangeOrder, btnFeedback, btnGoExchange, guidelineHorizontal5, guidelineVertical13,
          guidelineVertical88, itemAgreement, itemPrivacy, ivAvatar, ivSetting, labelMineDiamond,
          labelMineGold, labelMineGuess, layoutExchangeBottom, layoutItem2,
          layoutItemBalanceBottom, layoutItemExchange, layoutSign, layoutStatusBar,
          lineHorizontal15, lineHorizontal45, linePrivacy, lineVertical33, lineVertical66, tvDiamond,
          tvGold, tvLoginNote, tvName, tvSongGuessed);
    }
    // Reached only through a break; getResourceName turns the saved int id into the full
    // package:type/entry name, so a missing tv_login_note is reported by a name ending in
    // id/tv_login_note.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked exception instead of returning null keeps the @NonNull result promised
    // by bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
