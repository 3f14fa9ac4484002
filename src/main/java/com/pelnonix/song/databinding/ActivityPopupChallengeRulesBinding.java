/*
 * Holds typed references to the six child views of the challenge-rules popup layout, plus its
 * root. Both inflate overloads end in bind, which finds each view by id in a fixed order. It then
 * either builds the holder through the private constructor or throws, naming the first view it
 * could not find.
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

public final class ActivityPopupChallengeRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout popupBg;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView tvRulesDesc;

  @NonNull
  public final TextView tvRulesTitle;

  private ActivityPopupChallengeRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Guideline guideline,
      @NonNull ConstraintLayout popupBg, @NonNull ImageView popupClose,
      @NonNull TextView tvRulesDesc, @NonNull TextView tvRulesTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.guideline = guideline;
    this.popupBg = popupBg;
    this.popupClose = popupClose;
    this.tvRulesDesc = tvRulesDesc;
    this.tvRulesTitle = tvRulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupChallengeRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no parent-derived layout params, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupChallengeRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by addView below instead, so when attachToParent is
    // true the parent must be non-null. The parent still lets the inflater build layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_popup_challenge_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupChallengeRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing resource. The
    // success path returns from inside, so the code after the block runs only on failure.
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

      id = R.id.popup_bg;
      ConstraintLayout popupBg = ViewBindings.findChildViewById(rootView, id);
      if (popupBg == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.tv_rules_desc;
      TextView tvRulesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesDesc == null) {
        break missingId;
      }

      id = R.id.tv_rules_title;
      TextView tvRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTitle == null) {
        break missingId;
      }

      return new ActivityPopupChallengeRulesBinding((ConstraintLayout) rootView, adsContainer,
          guideline, popupBg, popupClose, tvRulesDesc, tvRulesTitle);
    }
    // Example: if ads_container and guideline are found but popup_bg is not, id still equals
    // R.id.popup_bg, so the message carries that resource's full name. With several views absent,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
