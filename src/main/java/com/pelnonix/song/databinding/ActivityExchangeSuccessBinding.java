/*
 * Binds the eleven child views of the activity_exchange_success layout to typed final fields. An
 * instance comes from inflate, which inflates the layout, optionally attaches it to a parent, and
 * passes the root to bind, or from bind on a root inflated elsewhere. bind looks up each id in
 * field order and throws on the first one not found. A returned binding therefore holds no null
 * view.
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
import com.pelnonix.song.core.view.StrokeTextView;

public final class ActivityExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as StrokeTextView, so the view under btn_back_home must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView btnBackHome;

  /**
   * A ConstraintLayout Guideline only positions other views and is not drawn, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelImportantHint;

  @NonNull
  public final TextView labelTitle;

  /**
   * Uses the same id name as a field of ActivityExchangeOrderDetailBinding. Each binding searches
   * only its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * Declared as plain View, so any view class under layout_status_bar is accepted.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final View viewHeader;

  /**
   * Private, so instances come only from bind, which passes views already checked for null, in
   * field order.
   */
  private ActivityExchangeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView btnBackHome, @NonNull Guideline guideline5, @NonNull ImageView ivBack,
      @NonNull TextView labelImportantHint, @NonNull TextView labelTitle,
      @NonNull ConstraintLayout layoutAddress, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutTip, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.guideline5 = guideline5;
    this.ivBack = ivBack;
    this.labelImportantHint = labelImportantHint;
    this.labelTitle = labelTitle;
    this.layoutAddress = layoutAddress;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTip = layoutTip;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_exchange_success, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while root is already attached to parent.
    return bind(root);
  }

  /**
   * Checks the eleven ids in field order. For example, if iv_back is missing, the eight lookups
   * after it never run, and the error names iv_back.
   */
  @NonNull
  public static ActivityExchangeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back_home;
      StrokeTextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      // The id name guideline_5 maps to the field guideline5. The underscore is dropped, and the
      // digit after it has no case to change.
      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_important_hint;
      TextView labelImportantHint = ViewBindings.findChildViewById(rootView, id);
      if (labelImportantHint == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast here, so a
      // non-ConstraintLayout root fails with ClassCastException.
      return new ActivityExchangeSuccessBinding((ConstraintLayout) rootView, btnBackHome,
          guideline5, ivBack, labelImportantHint, labelTitle, layoutAddress, layoutStatusBar,
          layoutTip, tvAddress, tvAddressName, viewHeader);
    }
    // id holds the id of the lookup that failed. getResourceName renders it as package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
