/*
 * Holds typed references to the views of the item_exchange_order layout, so callers skip repeated
 * lookups. Both inflate methods build the view tree from that layout and pass its root to bind.
 * bind finds each required child by id in a fixed order and builds the holder. The first child not
 * found stops the lookup and raises an exception naming its resource. Callers reach the tree
 * through getRoot and the public final fields, which are set once in the private constructor.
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

public final class ItemExchangeOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the cast in bind requires the layout's top
   * element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it and getRoot refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final View viewLineInfo;

  private ItemExchangeOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPriceValue, @NonNull View viewLineInfo) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.layoutInfo = layoutInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPriceValue = tvPriceValue;
    this.viewLineInfo = viewLineInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters are generated for the root until it
   * is added somewhere.
   */
  @NonNull
  public static ItemExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout parameters, and attaching is done separately
    // with addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id set to the first missing
    // view, which the code after the block reports.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.view_line_info;
      View viewLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemExchangeOrderBinding((ConstraintLayout) rootView, ivGoods, layoutInfo,
          tvGoodsName, tvGoodsNum, tvOrderCancel, tvOrderStatus, tvOrderTime, tvPriceValue,
          viewLineInfo);
    }
    // Turns the numeric id into its resource name for the message; for example, if tv_order_time
    // is absent, the first five lookups pass and the exception names tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
