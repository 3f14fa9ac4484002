/*
 * Wraps the item_home_song_answer layout in a holder with typed fields for its three required
 * children and its ConstraintLayout root. The inflate methods build the tree and pass the root to
 * bind. bind looks up ivTip, layoutItem and tvAnswer in that order and fails with an exception
 * naming the first one absent. Fields are final and set only through the private constructor.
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

public final class ItemHomeSongAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvAnswer;

  private ItemHomeSongAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTip,
      @NonNull RelativeLayout layoutItem, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.layoutItem = layoutItem;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_song_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSongAnswerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress so a break can report it; if ivTip is found but layoutItem
    // is not, the message carries the resource name of layout_item.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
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

      // The root must be a ConstraintLayout; it is cast rather than looked up, so it needs no id.
      return new ItemHomeSongAnswerBinding((ConstraintLayout) rootView, ivTip, layoutItem,
          tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
