/*
 * Binds the views of the activity_exchange_order_detail layout to typed final fields, so callers
 * reach each one without repeated lookups. An instance comes from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or from calling bind directly on a root that
 * is already inflated. bind looks up thirty child ids in a fixed order and stops at the first one
 * absent. As a result, every field of a returned instance is non-null. The binding only holds
 * references to the views and does not observe or change them.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityExchangeOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after every child lookup has succeeded, so a root of another type fails
   * late, with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Changing its visibility also changes the visibility of the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupMoney;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivStatusLogo;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelAddressTitle;

  @NonNull
  public final TextView labelCreateTime;

  @NonNull
  public final TextView labelGoldUnit;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelLinkman;

  @NonNull
  public final TextView labelMoneyUnit;

  @NonNull
  public final TextView labelPhone;

  /**
   * Nested container. bind still finds views that sit inside containers like this one, because
   * findChildViewById searches below each direct child of the root and not just the direct
   * children.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * Declared as plain View, so bind accepts any view class under this id. Callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View lineAddressDetailed;

  @NonNull
  public final View lineLinkman;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvLinkman;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusNote;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView valueGold;

  @NonNull
  public final TextView valueMoney;

  @NonNull
  public final View viewLineAddress;

  @NonNull
  public final View viewLineInfo;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The arguments follow the field order, and every field is assigned exactly once here.
   */
  private ActivityExchangeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMoney, @NonNull ImageView ivGoods, @NonNull ImageView ivStatusLogo,
      @NonNull TextView labelAddress, @NonNull TextView labelAddressTitle,
      @NonNull TextView labelCreateTime, @NonNull TextView labelGoldUnit,
      @NonNull TextView labelInfo, @NonNull TextView labelLinkman, @NonNull TextView labelMoneyUnit,
      @NonNull TextView labelPhone, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutInfo, @NonNull View lineAddressDetailed,
      @NonNull View lineLinkman, @NonNull View linePhone, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvLinkman, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusNote, @NonNull TextView tvTip, @NonNull TextView valueGold,
      @NonNull TextView valueMoney, @NonNull View viewLineAddress, @NonNull View viewLineInfo,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.groupMoney = groupMoney;
    this.ivGoods = ivGoods;
    this.ivStatusLogo = ivStatusLogo;
    this.labelAddress = labelAddress;
    this.labelAddressTitle = labelAddressTitle;
    this.labelCreateTime = labelCreateTime;
    this.labelGoldUnit = labelGoldUnit;
    this.labelInfo = labelInfo;
    this.labelLinkman = labelLinkman;
    this.labelMoneyUnit = labelMoneyUnit;
    this.labelPhone = labelPhone;
    this.layoutAddress = layoutAddress;
    this.layoutInfo = layoutInfo;
    this.lineAddressDetailed = lineAddressDetailed;
    this.lineLinkman = lineLinkman;
    this.linePhone = linePhone;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLinkman = tvLinkman;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStatusNote = tvStatusNote;
    this.tvTip = tvTip;
    this.valueGold = valueGold;
    this.valueMoney = valueMoney;
    this.viewLineAddress = viewLineAddress;
    this.viewLineInfo = viewLineInfo;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same root that was passed to bind. This is the view an activity hands to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * parent when it is inflated.
   */
  @NonNull
  public static ActivityExchangeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to generate the root's layout params. Attaching, if asked for,
   * is done separately below.
   */
  @NonNull
  public static ActivityExchangeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself. With true it
    // would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_exchange_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Checks ids in declaration order and reports only the first one absent. For example, if
   * tv_goods_name is missing, the break at that step skips the remaining eleven lookups and the
   * constructor never runs.
   */
  @NonNull
  public static ActivityExchangeOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block. Since the block ends with a return, the
    // code after it runs only on failure.
    missingId: {
      id = R.id.group_money;
      // findChildViewById returns null when no view has this id. Its generic result is cast to the
      // declared type, so a view of the wrong class throws ClassCastException here instead of
      // producing null.
      Group groupMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupMoney == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_status_logo;
      ImageView ivStatusLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLogo == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_address_title;
      TextView labelAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressTitle == null) {
        break missingId;
      }

      id = R.id.label_create_time;
      TextView labelCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (labelCreateTime == null) {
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

      id = R.id.label_linkman;
      TextView labelLinkman = ViewBindings.findChildViewById(rootView, id);
      if (labelLinkman == null) {
        break missingId;
      }

      id = R.id.label_money_unit;
      TextView labelMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelMoneyUnit == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.line_address_detailed;
      View lineAddressDetailed = ViewBindings.findChildViewById(rootView, id);
      if (lineAddressDetailed == null) {
        break missingId;
      }

      id = R.id.line_linkman;
      View lineLinkman = ViewBindings.findChildViewById(rootView, id);
      if (lineLinkman == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tv_linkman;
      TextView tvLinkman = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkman == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_note;
      TextView tvStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNote == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.value_gold;
      TextView valueGold = ViewBindings.findChildViewById(rootView, id);
      if (valueGold == null) {
        break missingId;
      }

      id = R.id.value_money;
      TextView valueMoney = ViewBindings.findChildViewById(rootView, id);
      if (valueMoney == null) {
        break missingId;
      }

      id = R.id.view_line_address;
      View viewLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAddress == null) {
        break missingId;
      }

      id = R.id.view_line_info;
      View viewLineInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineInfo == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views. This is also the only point
      // where the root is cast.
      return new ActivityExchangeOrderDetailBinding((ConstraintLayout) rootView, groupMoney,
          ivGoods, ivStatusLogo, labelAddress, labelAddressTitle, labelCreateTime, labelGoldUnit,
          labelInfo, labelLinkman, labelMoneyUnit, labelPhone, layoutAddress, layoutInfo,
          lineAddressDetailed, lineLinkman, linePhone, tvAddress, tvCreateTime, tvGoodsName,
          tvGoodsNum, tvLinkman, tvPhone, tvStatus, tvStatusNote, tvTip, valueGold, valueMoney,
          viewLineAddress, viewLineInfo, viewStatus);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into text of the
    // form package:id/entry, such as package:id/tv_tip when tv_tip is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this NullPointerException and never by a null return, so callers can
    // rely on a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
