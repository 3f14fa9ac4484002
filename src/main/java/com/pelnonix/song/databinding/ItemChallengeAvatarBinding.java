/*
 * Binds the item_challenge_avatar layout, whose root FrameLayout also fills the headerRoot field,
 * together with one ImageView. bind casts the root first, then looks up iv_avatar and either
 * returns the binding or throws a NullPointerException naming that id.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ItemChallengeAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerRoot;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * rootView and headerRoot receive the same object from bind.
   */
  private ItemChallengeAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerRoot, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.headerRoot = headerRoot;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_challenge_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeAvatarBinding bind(@NonNull View rootView) {
    // The root view itself is the header.
    FrameLayout headerRoot = (FrameLayout) rootView;

    // Because the cast above runs first, a root that is not a FrameLayout throws
    // ClassCastException before iv_avatar is ever checked.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // With only one lookup, a failure here always reports iv_avatar.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ItemChallengeAvatarBinding((FrameLayout) rootView, headerRoot, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
