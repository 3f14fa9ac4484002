/*
 * Gives typed access to the result popup layout's five child views under its ConstraintLayout
 * root. Inflate passes the new tree to bind, which resolves each id in order. Bind builds the
 * holder only if all five are found; otherwise it throws with the first missing view's name.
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

public final class ActivityPopupResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView popupLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * Typed as a plain View, so bind accepts any view class carrying view_popup; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View viewPopup;

  /**
   * Reached only from bind once all five views are found, so no field is ever null.
   */
  private ActivityPopupResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView popupLogo, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.popupLogo = popupLogo;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. The addView below does
    // that only when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_popup_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks here with id still naming that view, so the code after the
    // block only ever reports a failure.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.view_popup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      return new ActivityPopupResultBinding((ConstraintLayout) rootView, guideline, popupLogo,
          tvName, tvNote, viewPopup);
    }
    // Example: with guideline and popup_logo present and tv_name absent, the third lookup breaks
    // and id is R.id.tv_name, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
