/*
 * Binds the item_exchange_consumption layout to its root ConstraintLayout, one ImageView and two
 * TextViews. The inflate overloads inflate the layout and pass it to bind. bind checks
 * iv_condition, tv_condition and tv_condition_desc in that order and returns a fully populated
 * binding or throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ItemExchangeConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionDesc;

  /**
   * Stores references only; bind is the sole caller.
   */
  private ItemExchangeConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCondition, @NonNull TextView tvCondition,
      @NonNull TextView tvConditionDesc) {
    this.rootView = rootView;
    this.ivCondition = ivCondition;
    this.tvCondition = tvCondition;
    this.tvConditionDesc = tvConditionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that addView below is the only attachment; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_exchange_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeConsumptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_condition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      // The generic lookup casts to TextView, so a view of another type under tv_condition throws
      // ClassCastException instead of being reported as missing.
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_desc;
      TextView tvConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDesc == null) {
        break missingId;
      }

      return new ItemExchangeConsumptionBinding((ConstraintLayout) rootView, ivCondition,
          tvCondition, tvConditionDesc);
    }
    // Only a break reaches this point, so id is the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
