/*
 * Wraps the views of one layout in a binding object: inflate creates the tree and ends by calling
 * bind, which resolves the two buttons by id in order before constructing the instance. A failed
 * lookup stops at the first missing view and throws, so a binding with a null field is never
 * returned. getRoot returns the ConstraintLayout at the top.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * Binds R.layout.activity_agreement_again_popup, the second prompt shown after the agreement is
 * declined: its two buttons.
 */
public final class ActivityAgreementAgainPopupBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnAgreeNot;

  private ActivityAgreementAgainPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnAgreeNot) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeNot = btnAgreeNot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's container layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies the layout params; the root is added
    // once below when asked.
    View root = inflater.inflate(R.layout.activity_agreement_again_popup, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_agree_not;
      TextView btnAgreeNot = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeNot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityAgreementAgainPopupBinding((ConstraintLayout) rootView, btnAgree,
          btnAgreeNot);
    }
    // getResourceName turns the remembered id into a full name, such as
    // '<package>:id/btn_agree_not' when only the second button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
