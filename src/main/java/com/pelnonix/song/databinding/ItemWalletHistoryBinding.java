/*
 * Holds the five required child views of the item_wallet_history layout, plus its ConstraintLayout
 * root, under typed fields. inflate produces the tree and bind resolves each id in order. bind
 * stops at the first id not found and throws with its resource name, so a returned binding always
 * has every field set.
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

public final class ItemWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under view_mine_step satisfies the lookup.
   */
  @NonNull
  public final View viewMineStep;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final TextView withdrawName;

  @NonNull
  public final TextView withdrawStatus;

  @NonNull
  public final TextView withdrawType;

  private ItemWalletHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View viewMineStep,
      @NonNull TextView withdrawMoney, @NonNull TextView withdrawName,
      @NonNull TextView withdrawStatus, @NonNull TextView withdrawType) {
    this.rootView = rootView;
    this.viewMineStep = viewMineStep;
    this.withdrawMoney = withdrawMoney;
    this.withdrawName = withdrawName;
    this.withdrawStatus = withdrawStatus;
    this.withdrawType = withdrawType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, but attaching is a separate addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup; if withdraw_money and withdraw_status are both missing,
    // only withdraw_money is reported because the block exits at the first failure.
    missingId: {
      id = R.id.view_mine_step;
      View viewMineStep = ViewBindings.findChildViewById(rootView, id);
      if (viewMineStep == null) {
        break missingId;
      }

      id = R.id.withdraw_money;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_name;
      TextView withdrawName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawName == null) {
        break missingId;
      }

      id = R.id.withdraw_status;
      TextView withdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStatus == null) {
        break missingId;
      }

      id = R.id.withdraw_type;
      TextView withdrawType = ViewBindings.findChildViewById(rootView, id);
      if (withdrawType == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-view exception.
      return new ItemWalletHistoryBinding((ConstraintLayout) rootView, viewMineStep, withdrawMoney,
          withdrawName, withdrawStatus, withdrawType);
    }
    // Builds the message from the resource name of the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
