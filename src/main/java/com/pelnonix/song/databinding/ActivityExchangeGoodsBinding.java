/*
 * Binds the exchange-goods list layout: either inflate overload builds the tree from
 * R.layout.activity_exchange_goods and passes its root to bind. bind looks up ten required child
 * views in field order and throws on the first one missing. Only bind reaches the private
 * constructor, so every instance holds all ten views plus the ConstraintLayout root that getRoot
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgChallengeBoard;

  @NonNull
  public final Guideline guidelineVertical5;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from R.id.layout_, whose id has a trailing underscore that the field name drops; search
   * the layout for layout_ to find this view.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * A plain View, so only View methods such as visibility or size changes are available on it
   * without a cast.
   */
  @NonNull
  public final View layoutStatusBar;

  /**
   * Both rvFlipper and rvGoods stay empty until a caller gives each its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvFlipper;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView topHeaderTitle;

  @NonNull
  public final TextView viewNoGoods;

  private ActivityExchangeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgChallengeBoard, @NonNull Guideline guidelineVertical5,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layout, @NonNull View layoutStatusBar,
      @NonNull RecyclerView rvFlipper, @NonNull RecyclerView rvGoods,
      @NonNull ConstraintLayout topHeader, @NonNull TextView topHeaderTitle,
      @NonNull TextView viewNoGoods) {
    this.rootView = rootView;
    this.bgChallengeBoard = bgChallengeBoard;
    this.guidelineVertical5 = guidelineVertical5;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layoutStatusBar = layoutStatusBar;
    this.rvFlipper = rvFlipper;
    this.rvGoods = rvGoods;
    this.topHeader = topHeader;
    this.topHeaderTitle = topHeaderTitle;
    this.viewNoGoods = viewNoGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches with addView, so bind receives the layout
   * root rather than parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so callers get either all ten views or an exception;
   * rootView must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityExchangeGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if rv_goods is missing, id holds R.id.rv_goods at the break, and the message
      // names that resource even when a later view such as view_no_goods is missing too.
      id = R.id.bg_challenge_board;
      View bgChallengeBoard = ViewBindings.findChildViewById(rootView, id);
      if (bgChallengeBoard == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_5;
      Guideline guidelineVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_flipper;
      RecyclerView rvFlipper = ViewBindings.findChildViewById(rootView, id);
      if (rvFlipper == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.top_header;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.top_header_title;
      TextView topHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_no_goods;
      TextView viewNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewNoGoods == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityExchangeGoodsBinding((ConstraintLayout) rootView, bgChallengeBoard,
          guidelineVertical5, ivBack, layout, layoutStatusBar, rvFlipper, rvGoods, topHeader,
          topHeaderTitle, viewNoGoods);
    }
    // Reached only through a break; id still holds the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
