/*
 * Binds the rv_challenge_theme_item layout to final typed fields. Its ConstraintLayout root holds
 * a cover image, a view under the id iv_item, an avatar RecyclerView, two TextViews and a plain
 * view. inflate passes the inflated root to bind. bind finds the six children by id, throwing for
 * the first one missing, before calling the private constructor.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class RvChallengeThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as View rather than ImageView, so the lookup accepts any view type under this id, and
   * only View members are available without a cast.
   */
  @NonNull
  public final View ivItem;

  /**
   * Nested list inside the item; this class only exposes it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewJoined;

  private RvChallengeThemeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull View ivItem, @NonNull RecyclerView rvAvatar, @NonNull TextView tvJoined,
      @NonNull TextView tvName, @NonNull View viewJoined) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivItem = ivItem;
    this.rvAvatar = rvAvatar;
    this.tvJoined = tvJoined;
    this.tvName = tvName;
    this.viewJoined = viewJoined;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChallengeThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is added before bind runs, so a
   * failed bind leaves it attached.
   */
  @NonNull
  public static RvChallengeThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.rv_challenge_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens only after all six lookups succeed, so a wrong root type
   * shows up as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  public static RvChallengeThemeItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if iv_cover and tv_name are both missing, the
      // message names iv_cover.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_item;
      View ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_joined;
      View viewJoined = ViewBindings.findChildViewById(rootView, id);
      if (viewJoined == null) {
        break missingId;
      }

      return new RvChallengeThemeItemBinding((ConstraintLayout) rootView, ivCover, ivItem, rvAvatar,
          tvJoined, tvName, viewJoined);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
