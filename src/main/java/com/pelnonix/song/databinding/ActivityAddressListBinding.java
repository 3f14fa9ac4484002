/*
 * Gives typed access to the views of one layout: either inflate path builds the view tree and
 * hands its root to bind, which finds each required child by id and then either constructs the
 * binding or throws, naming the absent id. The constructor is private and every field is final, so
 * a binding only comes out of bind, fully populated. Callers use getRoot for the top view and the
 * public fields for its children.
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

/**
 * Binds R.layout.activity_address_list (AddressListActivity): the address list, its empty-state
 * text and the add button.
 */
public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView viewNoAddress;

  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull RecyclerView rvData, @NonNull TextView viewNoAddress) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvData = rvData;
    this.viewNoAddress = viewNoAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root loses any layout params it declares for a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies the layout params; the root is added
    // once below when asked.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.view_no_address;
      TextView viewNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAddress == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((ConstraintLayout) rootView, btnAdd, rvData,
          viewNoAddress);
    }
    // Example: btn_add is found and rv_data is absent, so id still holds R.id.rv_data and the
    // message ends in '<package>:id/rv_data'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
