/*
 * Gives typed access to the fourteen views of the activity_popup_result_guess_success layout, plus
 * its top-level ConstraintLayout. The inflate overloads create the view hierarchy and delegate to
 * bind, and bind can also wrap a hierarchy inflated elsewhere. bind searches for each id in
 * declaration order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that id, so an instance exists only when every field is non-null.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityPopupResultGuessSuccessBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot. It is the view bind was given, not one of the fourteen found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivGif;

  /**
   * Typed as LinearLayout, so the view with id layout_guess_combo must be a LinearLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutGuessCombo;

  /**
   * This and layoutNextBtn must be ConstraintLayouts in the layout for the assignments in bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout layoutGuessSuccess;

  @NonNull
  public final ConstraintLayout layoutNextBtn;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvGuessComboMun;

  @NonNull
  public final TextView tvGuessSuccess;

  @NonNull
  public final TextView tvGuessSuccessNote;

  /**
   * Child found under the id view_root. It is a separate object from rootView.
   */
  @NonNull
  public final View viewRoot;

  /**
   * Private, so the only way to get an instance is through bind, after all fourteen lookups have
   * passed.
   */
  private ActivityPopupResultGuessSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivGif,
      @NonNull LinearLayout layoutGuessCombo, @NonNull ConstraintLayout layoutGuessSuccess,
      @NonNull ConstraintLayout layoutNextBtn, @NonNull TextView tvBtnNext,
      @NonNull TextView tvGuessComboMun, @NonNull TextView tvGuessSuccess,
      @NonNull TextView tvGuessSuccessNote, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.ivGif = ivGif;
    this.layoutGuessCombo = layoutGuessCombo;
    this.layoutGuessSuccess = layoutGuessSuccess;
    this.layoutNextBtn = layoutNextBtn;
    this.tvBtnNext = tvBtnNext;
    this.tvGuessComboMun = tvGuessComboMun;
    this.tvGuessSuccess = tvGuessSuccess;
    this.tvGuessSuccessNote = tvGuessSuccessNote;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the view handed to bind, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container to resolve against and
   * the view is returned unattached.
   */
  @NonNull
  public static ActivityPopupResultGuessSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultGuessSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_popup_result_guess_success, parent, false);
    // A true flag with a null parent throws at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below, each on a view of the matching
   * field type.
   */
  @NonNull
  public static ActivityPopupResultGuessSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if the layout has every view except tv_guess_success_note, twelve checks pass
    // and the thirteenth breaks with id set to R.id.tv_guess_success_note. view_root is then never
    // looked up.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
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

      id = R.id.layout_guess_combo;
      LinearLayout layoutGuessCombo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuessCombo == null) {
        break missingId;
      }

      id = R.id.layout_guess_success;
      ConstraintLayout layoutGuessSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuessSuccess == null) {
        break missingId;
      }

      id = R.id.layout_next_btn;
      ConstraintLayout layoutNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_guess_combo_mun;
      TextView tvGuessComboMun = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessComboMun == null) {
        break missingId;
      }

      id = R.id.tv_guess_success;
      TextView tvGuessSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessSuccess == null) {
        break missingId;
      }

      id = R.id.tv_guess_success_note;
      TextView tvGuessSuccessNote = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessSuccessNote == null) {
        break missingId;
      }

      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Only reached after all fourteen checks pass. The cast throws ClassCastException if the
      // top-level view is not a ConstraintLayout.
      return new ActivityPopupResultGuessSuccessBinding((ConstraintLayout) rootView, adsContainer,
          guideline4, guideline5, guidelineCenter, guidelineTop, ivGif, layoutGuessCombo,
          layoutGuessSuccess, layoutNextBtn, tvBtnNext, tvGuessComboMun, tvGuessSuccess,
          tvGuessSuccessNote, viewRoot);
    }
    // The id left by the failed step becomes a full resource name, such as
    // package:id/tv_guess_success_note, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
