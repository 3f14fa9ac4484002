/*
 * Binds the item_address layout to typed references for its root ConstraintLayout, a Guideline, an
 * ImageView and three TextViews. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up the five ids in order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivEidt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressName;

  /**
   * All fields are final and set once here; instances come only from bind.
   */
  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline5,
      @NonNull ImageView ivEidt, @NonNull TextView tvAddress, @NonNull TextView tvAddressDefault,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.ivEidt = ivEidt;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only in the explicit addView below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.guideline_5;
      // The generic lookup casts to Guideline, so a view of another type under guideline_5 throws
      // ClassCastException.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_eidt;
      ImageView ivEidt = ViewBindings.findChildViewById(rootView, id);
      if (ivEidt == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_default;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemAddressBinding((ConstraintLayout) rootView, guideline5, ivEidt, tvAddress,
          tvAddressDefault, tvAddressName);
    }
    // Reached only through a break, so id is the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
