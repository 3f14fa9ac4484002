/*
 * Binds the activity_popup_result_guess_review layout to five typed view references and its
 * top-level ConstraintLayout. Either inflate overload produces the layout's view and passes it to
 * bind. bind looks up guideline_center, iv_guess_review, tv_next_song, tv_note and view_root in
 * that order. It builds the instance only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityPopupResultGuessReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivGuessReview;

  @NonNull
  public final TextView tvNextSong;

  /**
   * Declared as StrokeTextView, so the view under tv_note in this layout must be that class or a
   * subclass. A plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvNote;

  @NonNull
  public final View viewRoot;

  /**
   * Private, so it is reached only from bind, once every lookup has succeeded.
   */
  private ActivityPopupResultGuessReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull ImageView ivGuessReview,
      @NonNull TextView tvNextSong, @NonNull StrokeTextView tvNote, @NonNull View viewRoot) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.ivGuessReview = ivGuessReview;
    this.tvNextSong = tvNextSong;
    this.tvNote = tvNote;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupResultGuessReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultGuessReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately, under
    // the attachToParent flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_popup_result_guess_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultGuessReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With five lookups, a layout lacking only view_root passes four checks and exits at the last
    // one, leaving id equal to R.id.view_root for the message below.
    missingId: {
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_guess_review;
      ImageView ivGuessReview = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessReview == null) {
        break missingId;
      }

      id = R.id.tv_next_song;
      TextView tvNextSong = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSong == null) {
        break missingId;
      }

      id = R.id.tv_note;
      StrokeTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout.
      return new ActivityPopupResultGuessReviewBinding((ConstraintLayout) rootView, guidelineCenter,
          ivGuessReview, tvNextSong, tvNote, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
