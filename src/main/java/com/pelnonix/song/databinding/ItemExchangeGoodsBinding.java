/*
 * Binds the item_exchange_goods layout to its root ConstraintLayout and seven child views, among
 * them a Guideline and a nested ConstraintLayout. Either inflate overload inflates the layout and
 * passes it to bind, which looks up the seven ids in a fixed order. A binding is built only when
 * all seven are found, so no field of a returned instance is null. Otherwise bind throws a
 * NullPointerException naming the first id that found nothing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ItemExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final Guideline horizontal85;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every lookup succeeds.
   */
  private ItemExchangeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExchange, @NonNull Guideline horizontal85, @NonNull ImageView ivGood,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvPriceValue, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.horizontal85 = horizontal85;
    this.ivGood = ivGood;
    this.layoutItem = layoutItem;
    this.tvPriceValue = tvPriceValue;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attachment is the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      // btnExchange is declared as TextView, so the generic lookup casts to TextView; the view
      // under btn_exchange must be a TextView or a subclass, or a ClassCastException is thrown.
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.horizontal_85;
      Guideline horizontal85 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal85 == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.layout_item;
      // The nested layout_item is also a ConstraintLayout and is kept in its own field besides the
      // root.
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemExchangeGoodsBinding((ConstraintLayout) rootView, btnExchange, horizontal85,
          ivGood, layoutItem, tvPriceValue, tvTip, tvTitle);
    }
    // Example: with btn_exchange and horizontal_85 present but iv_good absent, id holds
    // R.id.iv_good and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
