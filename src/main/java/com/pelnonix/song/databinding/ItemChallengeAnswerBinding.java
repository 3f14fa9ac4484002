/*
 * Binds the item_challenge_answer layout: its root ConstraintLayout plus an ImageView, a
 * RelativeLayout and a TextView. Inflation through either inflate overload ends in bind. bind
 * checks the three ids in order and either returns a binding whose references are all non-null or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ItemChallengeAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Private, so every instance comes from bind with all three child views already checked.
   */
  private ItemChallengeAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswer, @NonNull RelativeLayout layoutItem, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.layoutItem = layoutItem;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment, if asked for, is the
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Example: if iv_answer is found but layout_item is not, the break leaves id at
    // R.id.layout_item, and that name is the one reported.
    missingId: {
      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout comes after the lookups, so a missing child is
      // reported before a wrongly typed root.
      return new ItemChallengeAnswerBinding((ConstraintLayout) rootView, ivAnswer, layoutItem,
          tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
