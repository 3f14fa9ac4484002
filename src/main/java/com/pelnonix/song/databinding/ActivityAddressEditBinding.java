/*
 * Ties the address edit layout's views to typed fields. inflate turns the layout into views and
 * passes the root to bind. bind looks up eight child views by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The constructor is private, so bind is the
 * only way to get an instance.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * Binds R.layout.activity_address_edit (AddressEditActivity): the contact, phone, region and detail
 * fields, the default-address switch and the save and delete buttons.
 */
public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAddressDetailed;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SwitchCompat switchDefault;

  /**
   * A TextView, unlike the three EditText fields.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ActivityAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull EditText etAddressDetailed,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull SwitchCompat switchDefault,
      @NonNull TextView tvAddress, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAddressDetailed = etAddressDetailed;
    this.etName = etName;
    this.etPhone = etPhone;
    this.switchDefault = switchDefault;
    this.tvAddress = tvAddress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no layout params to apply to the root, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies the layout params; the root is added
    // once below when asked.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    // attachToParent needs a non-null parent; passing true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // findChildViewById searches below the root, not the root itself.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so when two views are missing the earlier one is
      // reported, e.g. btn_delete before btn_save.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address_detailed;
      EditText etAddressDetailed = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetailed == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.switch_default;
      SwitchCompat switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws a ClassCastException
      // instead of the missing-view error.
      return new ActivityAddressEditBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          etAddressDetailed, etName, etPhone, switchDefault, tvAddress, tvTip);
    }
    // getResourceName gives the full name, e.g. com.pelnonix.song:id/tv_tip when the tip text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
