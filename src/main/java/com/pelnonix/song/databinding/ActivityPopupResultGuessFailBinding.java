/*
 * Holds typed references to the views of the activity_popup_result_guess_fail layout, so callers
 * reach them without repeated id lookups. Either inflate overload produces the layout's view and
 * passes it to bind, and bind can also be called directly on a view inflated elsewhere. bind finds
 * all fourteen child views by id in a fixed order and hands them to the private constructor. A
 * missing id stops binding with a NullPointerException naming the first absent view, so no
 * half-filled instance is ever returned.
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

public final class ActivityPopupResultGuessFailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Unlike the other fields it is not found by
   * id; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ConstraintLayout layoutRestart;

  @NonNull
  public final ConstraintLayout layoutSongFail;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvBtnRestart;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNote2;

  /**
   * Child found under the id view_root. It is a different object from rootView, which is the
   * layout's outer view.
   */
  @NonNull
  public final View viewRoot;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each argument is
   * stored as given.
   */
  private ActivityPopupResultGuessFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btnTip, @NonNull Guideline guideline4,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineTop, @NonNull ImageView ivGif,
      @NonNull ConstraintLayout layoutRestart, @NonNull ConstraintLayout layoutSongFail,
      @NonNull TextView popupCloseText, @NonNull TextView tvBtnNext, @NonNull TextView tvBtnRestart,
      @NonNull TextView tvNote, @NonNull TextView tvNote2, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnTip = btnTip;
    this.guideline4 = guideline4;
    this.guidelineCenter = guidelineCenter;
    this.guidelineTop = guidelineTop;
    this.ivGif = ivGif;
    this.layoutRestart = layoutRestart;
    this.layoutSongFail = layoutSongFail;
    this.popupCloseText = popupCloseText;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnRestart = tvBtnRestart;
    this.tvNote = tvNote;
    this.tvNote2 = tvNote2;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the same view that bind received, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes have no container to resolve
   * against and the returned view is not attached anywhere.
   */
  @NonNull
  public static ActivityPopupResultGuessFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultGuessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params suited to
    // it. attachToRoot is false, so attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_popup_result_guess_fail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all fourteen ids, each on a view of
   * the declared field type. A view of another type makes the assignment throw ClassCastException.
   */
  @NonNull
  public static ActivityPopupResultGuessFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup. For example, if ads_container is found but
    // btn_tip is not, the block exits at the second step with id equal to R.id.btn_tip, and the
    // later ids are never searched.
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      TextView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layout_restart;
      ConstraintLayout layoutRestart = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestart == null) {
        break missingId;
      }

      id = R.id.layout_song_fail;
      ConstraintLayout layoutSongFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSongFail == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_btn_restart;
      TextView tvBtnRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRestart == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ActivityPopupResultGuessFailBinding((ConstraintLayout) rootView, adsContainer,
          btnTip, guideline4, guidelineCenter, guidelineTop, ivGif, layoutRestart, layoutSongFail,
          popupCloseText, tvBtnNext, tvBtnRestart, tvNote, tvNote2, viewRoot);
    }
    // getResourceName gives the full name, of the form package:id/btn_tip in the example above,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
