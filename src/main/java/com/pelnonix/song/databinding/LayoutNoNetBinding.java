/*
 * Binds the layout_no_net layout, giving typed access to a retry TextView, a Guideline, an image,
 * a description label and the root. bind checks four child ids in order and then uses the root
 * itself as viewNoData. If a lookup fails, it throws with the first missing id's resource name.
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

public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetry;

  /**
   * A constraint helper view that is still required here, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final TextView tvNetDesc;

  /**
   * The root view itself, cast in bind after the four lookups; it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewNoData;

  private LayoutNoNetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRetry,
      @NonNull Guideline guideline4, @NonNull ImageView ivNoNet, @NonNull TextView tvNetDesc,
      @NonNull ConstraintLayout viewNoData) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.guideline4 = guideline4;
    this.ivNoNet = ivNoNet;
    this.tvNetDesc = tvNetDesc;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching yields layout parameters; the addView call below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_no_net;
      ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = R.id.tv_net_desc;
      TextView tvNetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNetDesc == null) {
        break missingId;
      }

      // Cast only after all lookups succeed, so a missing child is reported before a wrong root
      // type would surface.
      ConstraintLayout viewNoData = (ConstraintLayout) rootView;

      return new LayoutNoNetBinding((ConstraintLayout) rootView, btnRetry, guideline4, ivNoNet,
          tvNetDesc, viewNoData);
    }
    // Any of btn_retry, guideline_4, iv_no_net or tv_net_desc can be named here; a wrong root type
    // fails with ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
