/*
 * Typed holder for the red-wall popup layout's seven child views, three of them reward images, all
 * under a ConstraintLayout root. Inflate produces the view tree and hands it to bind. Bind checks
 * each id in order and either constructs the holder or throws a NullPointerException naming the
 * missing view.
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

public final class ActivityPopupRedWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivRewardTitle;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final ImageView popupRewardLeft;

  @NonNull
  public final ImageView popupRewardMid;

  @NonNull
  public final ImageView popupRewardRight;

  /**
   * Private, so instances come only from bind, after all seven views have been located and
   * checked.
   */
  private ActivityPopupRedWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Guideline guideline,
      @NonNull ImageView ivRewardTitle, @NonNull TextView popupCloseText,
      @NonNull ImageView popupRewardLeft, @NonNull ImageView popupRewardMid,
      @NonNull ImageView popupRewardRight) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.guideline = guideline;
    this.ivRewardTitle = ivRewardTitle;
    this.popupCloseText = popupCloseText;
    this.popupRewardLeft = popupRewardLeft;
    this.popupRewardMid = popupRewardMid;
    this.popupRewardRight = popupRewardRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupRedWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupRedWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the manual addView below handles it
    // instead. Passing true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_popup_red_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupRedWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are checked in a fixed order. A null result breaks out with id set to that view's
    // resource, so the code below can name it.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_reward_title;
      ImageView ivRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTitle == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.popup_reward_left;
      ImageView popupRewardLeft = ViewBindings.findChildViewById(rootView, id);
      if (popupRewardLeft == null) {
        break missingId;
      }

      id = R.id.popup_reward_mid;
      ImageView popupRewardMid = ViewBindings.findChildViewById(rootView, id);
      if (popupRewardMid == null) {
        break missingId;
      }

      id = R.id.popup_reward_right;
      ImageView popupRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (popupRewardRight == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityPopupRedWallBinding((ConstraintLayout) rootView, adsContainer, guideline,
          ivRewardTitle, popupCloseText, popupRewardLeft, popupRewardMid, popupRewardRight);
    }
    // For example, if popup_reward_left, popup_reward_mid and popup_reward_right are all missing,
    // the break fires at popup_reward_left, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
