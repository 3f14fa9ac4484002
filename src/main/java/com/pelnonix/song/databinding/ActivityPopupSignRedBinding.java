/*
 * Maps the activity_popup_sign_red layout onto typed fields: four guidelines, three image views,
 * two text views and an inner ConstraintLayout, plus the top-level root. Callers either inflate
 * the layout through one of the inflate overloads or hand an existing view to bind. Both paths end
 * in bind, which looks up the ten ids in a fixed order. If one is missing, bind throws a
 * NullPointerException with the first missing id's name rather than returning a partial object.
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

public final class ActivityPopupSignRedBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot. It is the view given to bind, not one of the
   * ten found by id, so it differs from viewPopup.
   */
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
  public final ImageView icLogo;

  @NonNull
  public final ImageView openBtn;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView popupRedMoney;

  @NonNull
  public final TextView popupRedNote;

  /**
   * Declared as ConstraintLayout, so the view under view_popup in this layout must be one. In the
   * resurrection layout, the same id only has to be a View.
   */
  @NonNull
  public final ConstraintLayout viewPopup;

  /**
   * Private; bind calls it only once all ten views are found.
   */
  private ActivityPopupSignRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineBtn,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineTop,
      @NonNull ImageView icLogo, @NonNull ImageView openBtn, @NonNull ImageView popupClose,
      @NonNull TextView popupRedMoney, @NonNull TextView popupRedNote,
      @NonNull ConstraintLayout viewPopup) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineBtn = guidelineBtn;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.icLogo = icLogo;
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

  @NonNull
  public static ActivityPopupSignRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned unattached and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupSignRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment waits for the flag check, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_popup_sign_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all ten ids, each on a view of its field's type,
   * or bind throws.
   */
  @NonNull
  public static ActivityPopupSignRedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if guideline through ic_logo are present but open_btn is absent, five checks
    // pass and the sixth exits with id equal to R.id.open_btn. popup_close and the later ids are
    // never searched.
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

      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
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

      // Reached only when all ten lookups returned non-null. The cast fails with
      // ClassCastException if the top-level view is not a ConstraintLayout.
      return new ActivityPopupSignRedBinding((ConstraintLayout) rootView, guideline, guidelineBtn,
          guidelineCenter, guidelineTop, icLogo, openBtn, popupClose, popupRedMoney, popupRedNote,
          viewPopup);
    }
    // The stored id is turned into its full resource name, of the form package:id/open_btn, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
