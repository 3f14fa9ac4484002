/*
 * Holds typed references to the fifteen child views of the challenge-result popup layout,
 * alongside its ConstraintLayout root. The children include three guidelines, two nested
 * ConstraintLayouts and two plain Views. Both inflate overloads lead into bind, which locates
 * every id in a fixed order. Bind then either builds the holder or throws a NullPointerException
 * naming the first view it could not find.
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

public final class ActivityPopupResultChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivGif;

  /**
   * A ConstraintLayout found by id among the root's descendants, held separately from the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class carrying view_bg passes bind's check.
   */
  @NonNull
  public final View viewBg;

  /**
   * Found below rootView by the id view_root and stored apart from the private rootView field,
   * which is what getRoot returns.
   */
  @NonNull
  public final View viewRoot;

  /**
   * Private, and called only after bind has found all fifteen views, so every public field is
   * non-null and fixed for the binding's lifetime.
   */
  private ActivityPopupResultChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btnAgain, @NonNull TextView btnEnd,
      @NonNull Guideline guideline4, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivGif,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView popupCloseText, @NonNull TextView tvDesc, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View viewBg, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnAgain = btnAgain;
    this.btnEnd = btnEnd;
    this.guideline4 = guideline4;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.ivGif = ivGif;
    this.layoutBtn = layoutBtn;
    this.layoutItem = layoutItem;
    this.popupCloseText = popupCloseText;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupResultChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent: the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The addView below performs it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_popup_result_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in declaration order, and each sets id first. The first null breaks out,
    // so the views after it are never searched.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_end;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ActivityPopupResultChallengeBinding((ConstraintLayout) rootView, adsContainer,
          btnAgain, btnEnd, guideline4, guidelineCenter, guidelineTop, ivGif, layoutBtn, layoutItem,
          popupCloseText, tvDesc, tvTip, tvTitle, viewBg, viewRoot);
    }
    // Example: if ads_container through iv_gif are found but layout_btn is not, the eighth lookup
    // breaks with id equal to R.id.layout_btn, and getResourceName supplies its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
