/*
 * Wraps the activity_popup_result_resurrection layout, exposing its top-level ConstraintLayout and
 * three child views found by id: guideline, popup_logo and view_popup. Inflation runs through the
 * two inflate overloads into bind. bind checks the ids in that order and throws a
 * NullPointerException naming the first missing one, rather than returning a partial binding.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityPopupResultResurrectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView popupLogo;

  /**
   * Typed only as View, so any view class under view_popup is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View viewPopup;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private ActivityPopupResultResurrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView popupLogo, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.popupLogo = popupLogo;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupResultResurrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultResurrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives the root the parent's layout
    // params while letting attachToParent decide attachment. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_popup_result_resurrection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultResurrectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, a layout with guideline and popup_logo but no view_popup breaks on the third
    // check. The message then names view_popup.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.popup_logo;
      ImageView popupLogo = ViewBindings.findChildViewById(rootView, id);
      if (popupLogo == null) {
        break missingId;
      }

      id = R.id.view_popup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new ActivityPopupResultResurrectionBinding((ConstraintLayout) rootView, guideline,
          popupLogo, viewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
