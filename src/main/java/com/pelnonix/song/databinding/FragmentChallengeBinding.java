/*
 * Collects the required views of the fragment_challenge layout behind final fields, including an
 * included header bound through its own RvChallengeHeaderBinding. inflate produces the view tree
 * and passes it to bind, which resolves seventeen entries in declaration order. bind stops with a
 * NullPointerException naming the first ID not found and builds the object only when all are
 * present. The included header is the one entry that is not a view: its root view is found by ID
 * and then handed to RvChallengeHeaderBinding.bind, so that call runs in the middle of this
 * sequence.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelnonix.song.R;

public final class FragmentChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnExchange;

  /**
   * A nested binding object rather than a view, built from the view that carries the
   * challenge_item_include ID.
   */
  @NonNull
  public final RvChallengeHeaderBinding challengeItemInclude;

  @NonNull
  public final Guideline guidelineStaminaHorizontal6;

  @NonNull
  public final Guideline guidelineStaminaVertical6;

  @NonNull
  public final ImageView ivChallengeTitle;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final ConstraintLayout layoutChallengeHeader;

  @NonNull
  public final LinearLayout layoutDiamond;

  @NonNull
  public final ConstraintLayout layoutStamina;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final TextView tvDiamondValue;

  @NonNull
  public final TextView tvStaminaTimer;

  @NonNull
  public final TextView tvStaminaValue;

  @NonNull
  public final View viewStamina;

  /**
   * Private; bind is the only caller and passes references it has already null-checked, plus the
   * nested binding it built.
   */
  private FragmentChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnExchange,
      @NonNull RvChallengeHeaderBinding challengeItemInclude,
      @NonNull Guideline guidelineStaminaHorizontal6, @NonNull Guideline guidelineStaminaVertical6,
      @NonNull ImageView ivChallengeTitle, @NonNull TextView labelNote,
      @NonNull ConstraintLayout layoutChallengeHeader, @NonNull LinearLayout layoutDiamond,
      @NonNull ConstraintLayout layoutStamina, @NonNull View layoutStatusBar,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView rvChallenges,
      @NonNull TextView tvDiamondValue, @NonNull TextView tvStaminaTimer,
      @NonNull TextView tvStaminaValue, @NonNull View viewStamina) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnExchange = btnExchange;
    this.challengeItemInclude = challengeItemInclude;
    this.guidelineStaminaHorizontal6 = guidelineStaminaHorizontal6;
    this.guidelineStaminaVertical6 = guidelineStaminaVertical6;
    this.ivChallengeTitle = ivChallengeTitle;
    this.labelNote = labelNote;
    this.layoutChallengeHeader = layoutChallengeHeader;
    this.layoutDiamond = layoutDiamond;
    this.layoutStamina = layoutStamina;
    this.layoutStatusBar = layoutStatusBar;
    this.progressIndicator = progressIndicator;
    this.rvChallenges = rvChallenges;
    this.tvDiamondValue = tvDiamondValue;
    this.tvStaminaTimer = tvStaminaTimer;
    this.tvStaminaValue = tvStaminaValue;
    this.viewStamina = viewStamina;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the fragment's root gets no parent-derived layout parameters until
   * a container adds it.
   */
  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root itself rather than the
    // parent; attaching, when asked, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Updated before every lookup; the error path below reads it to name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.challenge_item_include;
      // Looked up as a plain View, since it is only checked for null here and then handed whole to
      // the nested binding's bind.
      View challengeItemInclude = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemInclude == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside RvChallengeHeaderBinding.bind
      // propagates straight out of this method without going through the missingId path. A nested
      // binding built here is dropped if a later view is missing.
      RvChallengeHeaderBinding binding_challengeItemInclude = RvChallengeHeaderBinding.bind(challengeItemInclude);

      // From here the checks resume on this layout's own views, still in declaration order.
      id = R.id.guideline_stamina_horizontal_6;
      Guideline guidelineStaminaHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStaminaHorizontal6 == null) {
        break missingId;
      }

      id = R.id.guideline_stamina_vertical_6;
      Guideline guidelineStaminaVertical6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStaminaVertical6 == null) {
        break missingId;
      }

      id = R.id.iv_challenge_title;
      ImageView ivChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeTitle == null) {
        break missingId;
      }

      id = R.id.label_note;
      TextView labelNote = ViewBindings.findChildViewById(rootView, id);
      if (labelNote == null) {
        break missingId;
      }

      id = R.id.layout_challenge_header;
      ConstraintLayout layoutChallengeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeHeader == null) {
        break missingId;
      }

      id = R.id.layout_diamond;
      LinearLayout layoutDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamond == null) {
        break missingId;
      }

      id = R.id.layout_stamina;
      ConstraintLayout layoutStamina = ViewBindings.findChildViewById(rootView, id);
      if (layoutStamina == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      // A view carrying this ID but of a class other than CircularProgressIndicator causes
      // ClassCastException at this assignment, not the missing-ID error.
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rv_challenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.tv_diamond_value;
      TextView tvDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondValue == null) {
        break missingId;
      }

      id = R.id.tv_stamina_timer;
      TextView tvStaminaTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvStaminaTimer == null) {
        break missingId;
      }

      id = R.id.tv_stamina_value;
      TextView tvStaminaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStaminaValue == null) {
        break missingId;
      }

      id = R.id.view_stamina;
      View viewStamina = ViewBindings.findChildViewById(rootView, id);
      if (viewStamina == null) {
        break missingId;
      }

      // Built only after every lookup and the nested bind succeeded; the cast to ConstraintLayout
      // fails with ClassCastException for any other root type.
      return new FragmentChallengeBinding((ConstraintLayout) rootView, appBarLayout, btnExchange,
          binding_challengeItemInclude, guidelineStaminaHorizontal6, guidelineStaminaVertical6,
          ivChallengeTitle, labelNote, layoutChallengeHeader, layoutDiamond, layoutStamina,
          layoutStatusBar, progressIndicator, rvChallenges, tvDiamondValue, tvStaminaTimer,
          tvStaminaValue, viewStamina);
    }
    // Entered only by break, never from the nested bind; if tv_stamina_timer is absent, the
    // message ends with id/tv_stamina_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
