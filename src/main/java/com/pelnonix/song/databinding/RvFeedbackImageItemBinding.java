/*
 * Binds the rv_feedback_image_item layout, a ConstraintLayout holding three ImageViews, to final
 * fields. The inflate overloads inflate the layout and call bind, which looks up iv_add, iv_item
 * and iv_pic_delete in that order and throws an exception naming the first one not found.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * All three image views must exist in the layout, even if a caller shows only some of them,
 * because bind rejects a tree that lacks any one.
 */
public final class RvFeedbackImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivPicDelete;

  private RvFeedbackImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivItem, @NonNull ImageView ivPicDelete) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivItem = ivItem;
    this.ivPicDelete = ivPicDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot stays false, so the returned view is
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.rv_feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFeedbackImageItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // If both iv_add and iv_pic_delete are missing, id still holds the iv_add constant at the
      // break, so that is the name reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_pic_delete;
      ImageView ivPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelete == null) {
        break missingId;
      }

      // All three arguments are ImageViews, so swapping any two would still compile; keep them in
      // the constructor's order.
      return new RvFeedbackImageItemBinding((ConstraintLayout) rootView, ivAdd, ivItem,
          ivPicDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
