/*
 * Wraps the exchange-confirmation layout and exposes each of its named child views as a typed,
 * non-null field, so callers reach views without looking them up by id. Either inflate overload
 * builds the view tree from R.layout.activity_exchange_good_confirm and passes its root to bind.
 * bind looks up all 40 required children in a fixed order and fails fast on the first one missing.
 * Only bind calls the private constructor, so every instance holds a complete set of views, all
 * found below the same root that getRoot returns.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * Implementing ViewBinding lets code that only knows the interface get the root view through
 * getRoot without knowing this concrete layout.
 */
public final class ActivityExchangeGoodConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as the ConstraintLayout type
   * that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClickBind;

  @NonNull
  public final TextView btnExchangeNow;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout, so this field is the handle for showing or hiding that set of views
   * together.
   */
  @NonNull
  public final Group groupRmb;

  /**
   * A Guideline is an invisible positioning aid for constraints; it is bound only because the
   * layout gives it an id, and it is never drawn.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivPayAliCheck;

  @NonNull
  public final ImageView ivPayWechatCheck;

  @NonNull
  public final TextView labelAndDiamond;

  @NonNull
  public final TextView labelAndRmb;

  @NonNull
  public final TextView labelConsumption;

  @NonNull
  public final TextView labelDiamondUnit;

  @NonNull
  public final TextView labelFreeShipping;

  @NonNull
  public final TextView labelGoldUnit;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final TextView labelPay;

  @NonNull
  public final TextView labelRmbUnit;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBindAlipay;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutConsumption;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutPayAli;

  @NonNull
  public final ConstraintLayout layoutPayWechat;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final LinearLayout layoutVirtualInfo;

  /**
   * The RecyclerView shows no rows until a caller attaches an adapter and a layout manager; this
   * binding only supplies the view.
   */
  @NonNull
  public final RecyclerView rvConsumption;

  @NonNull
  public final TextView totalDiamondValue;

  @NonNull
  public final TextView totalGoldValue;

  @NonNull
  public final TextView totalRmbValue;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvNote;

  /**
   * Typed as plain View because bind looks it up as View, so only View methods such as visibility
   * changes are available without a cast.
   */
  @NonNull
  public final View viewLineConsumption;

  @NonNull
  public final View viewLineInfo;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * parameter order must match the argument order in bind's constructor call: most parameters
   * share a type, so swapping two would still compile but would wire the wrong view to a field.
   */
  private ActivityExchangeGoodConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClickBind, @NonNull TextView btnExchangeNow, @NonNull Group groupRmb,
      @NonNull Guideline guideline5, @NonNull ImageView ivGoods, @NonNull ImageView ivPayAliCheck,
      @NonNull ImageView ivPayWechatCheck, @NonNull TextView labelAndDiamond,
      @NonNull TextView labelAndRmb, @NonNull TextView labelConsumption,
      @NonNull TextView labelDiamondUnit, @NonNull TextView labelFreeShipping,
      @NonNull TextView labelGoldUnit, @NonNull TextView labelInfo, @NonNull TextView labelNote,
      @NonNull TextView labelPay, @NonNull TextView labelRmbUnit, @NonNull TextView labelTotal,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutBindAlipay,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutConsumption,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutPay,
      @NonNull ConstraintLayout layoutPayAli, @NonNull ConstraintLayout layoutPayWechat,
      @NonNull ConstraintLayout layoutTips, @NonNull LinearLayout layoutVirtualInfo,
      @NonNull RecyclerView rvConsumption, @NonNull TextView totalDiamondValue,
      @NonNull TextView totalGoldValue, @NonNull TextView totalRmbValue, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressHint, @NonNull TextView tvAddressName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvNote,
      @NonNull View viewLineConsumption, @NonNull View viewLineInfo) {
    // Assignments only; no lookup or check happens here, which is why nothing but bind should
    // reach this constructor.
    this.rootView = rootView;
    this.btnClickBind = btnClickBind;
    this.btnExchangeNow = btnExchangeNow;
    this.groupRmb = groupRmb;
    this.guideline5 = guideline5;
    this.ivGoods = ivGoods;
    this.ivPayAliCheck = ivPayAliCheck;
    this.ivPayWechatCheck = ivPayWechatCheck;
    this.labelAndDiamond = labelAndDiamond;
    this.labelAndRmb = labelAndRmb;
    this.labelConsumption = labelConsumption;
    this.labelDiamondUnit = labelDiamondUnit;
    this.labelFreeShipping = labelFreeShipping;
    this.labelGoldUnit = labelGoldUnit;
    this.labelInfo = labelInfo;
    this.labelNote = labelNote;
    this.labelPay = labelPay;
    this.labelRmbUnit = labelRmbUnit;
    this.labelTotal = labelTotal;
    this.layoutAddress = layoutAddress;
    this.layoutBindAlipay = layoutBindAlipay;
    this.layoutBottom = layoutBottom;
    this.layoutConsumption = layoutConsumption;
    this.layoutInfo = layoutInfo;
    this.layoutPay = layoutPay;
    this.layoutPayAli = layoutPayAli;
    this.layoutPayWechat = layoutPayWechat;
    this.layoutTips = layoutTips;
    this.layoutVirtualInfo = layoutVirtualInfo;
    this.rvConsumption = rvConsumption;
    this.totalDiamondValue = totalDiamondValue;
    this.totalGoldValue = totalGoldValue;
    this.totalRmbValue = totalRmbValue;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvAddressName = tvAddressName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvNote = tvNote;
    this.viewLineConsumption = viewLineConsumption;
    this.viewLineInfo = viewLineInfo;
  }

  /**
   * Returns the exact root view that bind received, the ConstraintLayout at the top of the layout,
   * so attaching it anywhere attaches all the bound children with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes have no parent
   * to resolve against until the root is added somewhere, for example as an activity's content
   * view.
   */
  @NonNull
  public static ActivityExchangeGoodConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as attachToRoot, so parent only supplies fitting layout params for the
   * root. Attaching is done separately with addView, which keeps bind working on the layout root
   * itself; with attachToRoot true, inflate would return parent instead.
   */
  @NonNull
  public static ActivityExchangeGoodConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_good_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even when root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one inflated here. rootView must be
   * the ConstraintLayout at the top of the layout, because the final cast assumes that type. A
   * missing view raises NullPointerException rather than a null return, so a caller never gets a
   * partial binding.
   */
  @NonNull
  public static ActivityExchangeGoodConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order, and only the first missing view in this order is reported.
      // For example, if both tv_note and view_line_info are absent, id still holds R.id.tv_note at
      // the break, and the message names the tv_note resource.
      id = R.id.btn_click_bind;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when none has the id; each check below tests that null.
      TextView btnClickBind = ViewBindings.findChildViewById(rootView, id);
      if (btnClickBind == null) {
        break missingId;
      }

      id = R.id.btn_exchange_now;
      TextView btnExchangeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeNow == null) {
        break missingId;
      }

      id = R.id.group_rmb;
      Group groupRmb = ViewBindings.findChildViewById(rootView, id);
      if (groupRmb == null) {
        break missingId;
      }

      // The resource id keeps the underscore in guideline_5 while the field is guideline5; the
      // resource form is what appears in the error message if this lookup fails.
      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali_check;
      ImageView ivPayAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAliCheck == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat_check;
      ImageView ivPayWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWechatCheck == null) {
        break missingId;
      }

      id = R.id.label_and_diamond;
      TextView labelAndDiamond = ViewBindings.findChildViewById(rootView, id);
      if (labelAndDiamond == null) {
        break missingId;
      }

      id = R.id.label_and_rmb;
      TextView labelAndRmb = ViewBindings.findChildViewById(rootView, id);
      if (labelAndRmb == null) {
        break missingId;
      }

      id = R.id.label_consumption;
      TextView labelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (labelConsumption == null) {
        break missingId;
      }

      id = R.id.label_diamond_unit;
      TextView labelDiamondUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelDiamondUnit == null) {
        break missingId;
      }

      id = R.id.label_free_shipping;
      TextView labelFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (labelFreeShipping == null) {
        break missingId;
      }

      id = R.id.label_gold_unit;
      TextView labelGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelGoldUnit == null) {
        break missingId;
      }

      id = R.id.label_info;
      TextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_note;
      TextView labelNote = ViewBindings.findChildViewById(rootView, id);
      if (labelNote == null) {
        break missingId;
      }

      id = R.id.label_pay;
      TextView labelPay = ViewBindings.findChildViewById(rootView, id);
      if (labelPay == null) {
        break missingId;
      }

      id = R.id.label_rmb_unit;
      TextView labelRmbUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelRmbUnit == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_bind_alipay;
      ConstraintLayout layoutBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindAlipay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_consumption;
      ConstraintLayout layoutConsumption = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsumption == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_ali;
      ConstraintLayout layoutPayAli = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAli == null) {
        break missingId;
      }

      id = R.id.layout_pay_wechat;
      ConstraintLayout layoutPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWechat == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_virtual_info;
      LinearLayout layoutVirtualInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVirtualInfo == null) {
        break missingId;
      }

      id = R.id.rv_consumption;
      RecyclerView rvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumption == null) {
        break missingId;
      }

      id = R.id.total_diamond_value;
      TextView totalDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (totalDiamondValue == null) {
        break missingId;
      }

      id = R.id.total_gold_value;
      TextView totalGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (totalGoldValue == null) {
        break missingId;
      }

      id = R.id.total_rmb_value;
      TextView totalRmbValue = ViewBindings.findChildViewById(rootView, id);
      if (totalRmbValue == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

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

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.view_line_consumption;
      View viewLineConsumption = ViewBindings.findChildViewById(rootView, id);
      if (viewLineConsumption == null) {
        break missingId;
      }

      id = R.id.view_line_info;
      View viewLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineInfo == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, which is a separate failure from the missing-view exception
      // below.
      return new ActivityExchangeGoodConfirmBinding((ConstraintLayout) rootView, btnClickBind,
          btnExchangeNow, groupRmb, guideline5, ivGoods, ivPayAliCheck, ivPayWechatCheck,
          labelAndDiamond, labelAndRmb, labelConsumption, labelDiamondUnit, labelFreeShipping,
          labelGoldUnit, labelInfo, labelNote, labelPay, labelRmbUnit, labelTotal, layoutAddress,
          layoutBindAlipay, layoutBottom, layoutConsumption, layoutInfo, layoutPay, layoutPayAli,
          layoutPayWechat, layoutTips, layoutVirtualInfo, rvConsumption, totalDiamondValue,
          totalGoldValue, totalRmbValue, tvAddress, tvAddressHint, tvAddressName, tvGoodsName,
          tvGoodsNum, tvNote, viewLineConsumption, viewLineInfo);
    }
    // Reached only through a break, with id holding the resource id of the failing lookup;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here upholds the @NonNull promise on every field: a binding either holds all its
    // views or is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
