/*
 * Binds the views of the activity_popup_task_red layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand the result to
 * bind, which can also be called on a hierarchy that already exists. bind looks up nine required
 * descendants in a fixed order and requires the root to be a ConstraintLayout. If a view is
 * absent, it throws, naming the first missing ID.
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

public final class ActivityPopupTaskRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBtn;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView openBtn;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView popupRedMoney;

  @NonNull
  public final TextView popupRedNote;

  @NonNull
  public final ConstraintLayout viewPopup;

  /**
   * Private, so every instance comes from bind after all ten views, root included, were found.
   */
  private ActivityPopupTaskRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineBtn,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineTop,
      @NonNull ImageView openBtn, @NonNull ImageView popupClose, @NonNull TextView popupRedMoney,
      @NonNull TextView popupRedNote, @NonNull ConstraintLayout viewPopup) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineBtn = guidelineBtn;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.openBtn = openBtn;
    this.popupClose = popupClose;
    this.popupRedMoney = popupRedMoney;
    this.popupRedNote = popupRedNote;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means no layout parameters are built for the root, so its layout_
   * attributes from XML are ignored until some parent adds it.
   */
  @NonNull
  public static ActivityPopupTaskRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupTaskRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is left to addView below, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_popup_task_red, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupTaskRedBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early break, it holds the ID that failed.
    int id;
    // Any failed lookup breaks out of this block to the error path. Checks run in field order, so
    // if several views are absent only the first is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_btn;
      Guideline guidelineBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.open_btn;
      ImageView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_red_money;
      TextView popupRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (popupRedMoney == null) {
        break missingId;
      }

      id = R.id.popup_red_note;
      TextView popupRedNote = ViewBindings.findChildViewById(rootView, id);
      if (popupRedNote == null) {
        break missingId;
      }

      id = R.id.view_popup;
      ConstraintLayout viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      return new ActivityPopupTaskRedBinding((ConstraintLayout) rootView, guideline, guidelineBtn,
          guidelineCenter, guidelineTop, openBtn, popupClose, popupRedMoney, popupRedNote,
          viewPopup);
    }
    // getResourceName gives the full package:type/entry name, so a missing popup_close is reported
    // with a name ending in id/popup_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
