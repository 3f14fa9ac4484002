/*
 * Binds the activity_exchange_orders layout's seven child views to typed final fields. It is
 * created through inflate, which inflates the layout and hands its root to bind, or through bind
 * on an existing root. bind fails with the first missing id, so a returned binding never holds a
 * null view.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityExchangeOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout layoutOrderCancel;

  @NonNull
  public final TextView orderCancelNote;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView sureCancel;

  @NonNull
  public final View viewEditBg;

  @NonNull
  public final TextView viewNoOrder;

  /**
   * Private, so instances come only from bind, after all seven views were found.
   */
  private ActivityExchangeOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout layoutOrderCancel,
      @NonNull TextView orderCancelNote, @NonNull RecyclerView rvData, @NonNull TextView sureCancel,
      @NonNull View viewEditBg, @NonNull TextView viewNoOrder) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutOrderCancel = layoutOrderCancel;
    this.orderCancelNote = orderCancelNote;
    this.rvData = rvData;
    this.sureCancel = sureCancel;
    this.viewEditBg = viewEditBg;
    this.viewNoOrder = viewNoOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than parent. parent,
    // if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_exchange_orders, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in field order. For example, if sure_cancel is missing, view_edit_bg and
   * view_no_order are never looked up, and only sure_cancel is named in the error.
   */
  @NonNull
  public static ActivityExchangeOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layout_order_cancel;
      ConstraintLayout layoutOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCancel == null) {
        break missingId;
      }

      id = R.id.order_cancel_note;
      TextView orderCancelNote = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelNote == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sure_cancel;
      TextView sureCancel = ViewBindings.findChildViewById(rootView, id);
      if (sureCancel == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      id = R.id.view_no_order;
      TextView viewNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewNoOrder == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityExchangeOrdersBinding((ConstraintLayout) rootView, cancel,
          layoutOrderCancel, orderCancelNote, rvData, sureCancel, viewEditBg, viewNoOrder);
    }
    // id holds the failed lookup's id, which is turned into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
