/*
 * Gives typed, final access to the six child views of the exchange-fail popup layout and to its
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the result to bind.
 * Bind must find every listed id before the private constructor is used, and any gap ends in a
 * NullPointerException naming the view.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityPopupExchangeFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView popupBg;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only bind calls this, after each argument has been checked non-null, so each public field is
   * non-null for the life of the binding and is never reassigned.
   */
  private ActivityPopupExchangeFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCenter, @NonNull ImageView popupBg,
      @NonNull TextView popupCloseText, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.guideline = guideline;
    this.guidelineCenter = guidelineCenter;
    this.popupBg = popupBg;
    this.popupCloseText = popupCloseText;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupExchangeFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupExchangeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through addView only when asked, so
    // passing attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_popup_exchange_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupExchangeFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. Each one assigns id before searching, so a break leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.popup_bg;
      ImageView popupBg = ViewBindings.findChildViewById(rootView, id);
      if (popupBg == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root view to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new ActivityPopupExchangeFailBinding((ConstraintLayout) rootView, adsContainer,
          guideline, guidelineCenter, popupBg, popupCloseText, tvMsg);
    }
    // For instance, if only tv_msg is absent, the first five lookups pass and id is R.id.tv_msg,
    // whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
